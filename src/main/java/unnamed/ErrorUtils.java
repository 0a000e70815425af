/*
 * Detects error types by their ErrorClass declaration; a null type is never an error type.
 */
package unnamed;

/**
 * 【作用】判断错误类型
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static boolean isErrorType(KotlinType type) {
        return type != null && type.getConstructor().getDeclarationDescriptor() instanceof ErrorTypes.ErrorClass;
    }
}
