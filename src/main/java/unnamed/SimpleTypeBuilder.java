/*
 * Builds modified simple types: replace swaps arguments and annotations but keeps nullability, and
 * asSimpleType reduces any type to a ChannelHandle.
 */
package unnamed;

import java.util.List;

/**
 * 【作用】简单类型的替换与转换
 */
public final class SimpleTypeBuilder {
    private SimpleTypeBuilder() {
    }

    public static ChannelHandle replace(ChannelHandle type, List<TypeProjection> arguments, Annotations annotations) {
        return type.copy(arguments, annotations, type.isMarkedNullable());
    }

    /**
     * 【作用】带默认参数的 replace：mask 第 1 位保留原实参，第 2 位保留原注解
     */
    public static ChannelHandle replace$default(ChannelHandle type, List<TypeProjection> arguments,
                                                Annotations annotations, int mask, Object marker) {
        // Example: mask 2 uses the passed arguments with the type's own annotations, and mask 3
        // keeps both originals, which gives a plain copy.
        if ((mask & 1) != 0) {
            arguments = type.getArguments();
        }
        if ((mask & 2) != 0) {
            annotations = type.getAnnotations();
        }
        return replace(type, arguments, annotations);
    }

    /**
     * 【作用】取简单类型；弹性类型取其下界
     */
    public static ChannelHandle asSimpleType(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleTypeImpl) {
            return ((FlexibleTypeImpl) unwrapped).getLowerBound();
        }
        // A non-flexible unwrapped type that is not a ChannelHandle makes this cast throw
        // ClassCastException.
        return (ChannelHandle) unwrapped;
    }
}
