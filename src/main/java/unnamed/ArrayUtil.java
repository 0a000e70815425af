/*
 * Array helper: isEmpty is true for a null array or a zero-length array.
 */
package unnamed;

/**
 * 【作用】数组工具
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
