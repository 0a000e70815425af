/*
 * Delegates to Preconditions2: a null parameter throws NullPointerException with its name, and a
 * null value throws IllegalStateException with the message.
 */
package unnamed;

/**
 * 【作用】空值检查（与 Preconditions2 同一套）
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Preconditions2.checkNotNull(value, name);
    }

    public static void checkValueNotNull(Object value, String message) {
        Preconditions2.checkNotNullValue(value, message);
    }
}
