/*
 * Holds DataKey, a typed key for callable user data; keys compare by identity.
 */
package unnamed;

/**
 * 【作用】可调用成员附带的用户数据
 */
public final class CallableInfo {
    private CallableInfo() {
    }

    /**
     * 【作用】用户数据的键
     */
    public static final class DataKey<V> {
    }
}
