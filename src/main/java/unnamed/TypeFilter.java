/*
 * Treats error types as both special and ignored, so both checks give the same answer through
 * ErrorUtils.isErrorType.
 */
package unnamed;

/**
 * 【作用】需跳过的特殊类型：错误类型
 */
public final class TypeFilter {
    private TypeFilter() {
    }

    public static boolean isSpecialType(KotlinType type) {
        return ErrorUtils.isErrorType(type);
    }

    public static boolean isIgnored(KotlinType type) {
        return ErrorUtils.isErrorType(type);
    }
}
