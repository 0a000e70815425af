/*
 * Identity helper: decode returns its argument unchanged, null included.
 */
package unnamed;

/**
 * 【作用】隐藏字符串的取值入口：原样返回给定的文本
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
