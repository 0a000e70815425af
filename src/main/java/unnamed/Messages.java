/*
 * Three identity helpers: decode, text and get each return their argument unchanged, null
 * included.
 */
package unnamed;

/**
 * 【作用】隐藏字符串的取值入口：原样返回给定的文本
 */
public final class Messages {

    private Messages() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String text(String text) {
        return text;
    }

    public static String get(String text) {
        return text;
    }
}
