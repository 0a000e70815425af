/*
 * Creates error types: a non-nullable, unannotated simple type whose constructor declares an
 * ErrorClass holding the message, with no parameters and no supertypes.
 */
package unnamed;

import java.util.Collections;

/**
 * 【作用】错误类型：无法得到的类型（例如递归的类型别名）
 */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static ChannelHandle createErrorType(String message) {
        // A new constructor is made on every call, so two error types never compare equal, even
        // when their messages are the same.
        ConfigHandle constructor = new ConfigHandle(new ErrorClass(message), Collections.emptyList(), Collections::emptyList);
        return new ChannelHandle(constructor, Collections.emptyList(), Annotations.EMPTY, false);
    }

    static final class ErrorClass extends ConfigSource {
        ErrorClass(String message) {
            super(message);
        }
    }
}
