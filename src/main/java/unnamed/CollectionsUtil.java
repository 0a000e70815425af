/*
 * Collection helpers: a size estimate, and throwIndexOverflow, which always throws
 * ArithmeticException.
 */
package unnamed;

import java.util.Collection;

/**
 * 【作用】集合工具
 */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /**
     * Uses the real size for a Collection, such as 3 for a three-element list, and defaultSize for
     * any other Iterable, including null.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException(Messages.get(""));
    }
}
