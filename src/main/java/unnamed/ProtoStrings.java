/*
 * Maps null to an empty string and returns any other string unchanged.
 */
package unnamed;

/**
 * 【作用】protobuf 字符串字段不接受 null：null 转为空串
 */
public final class ProtoStrings {

    private ProtoStrings() {
    }

    public static String wrap(String value) {
        return value == null ? "" : value;
    }
}
