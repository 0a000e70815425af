/*
 * Static null guards: checkNotNull throws NullPointerException carrying the name,
 * checkNotNullValue throws IllegalStateException carrying the message, and throwNpe always throws
 * a bare NullPointerException.
 */
package unnamed;

/**
 * 【作用】空值检查
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /**
     * 【作用】参数不可为 null
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /**
     * 【作用】取得的值不可为 null
     */
    public static void checkNotNullValue(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
