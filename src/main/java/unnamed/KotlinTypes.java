/*
 * Builds star projections and adds nullability to types, and never removes it. With nullable
 * false, or with a type already marked nullable, both helpers return the input unchanged.
 * makeNullableIfNeeded unwraps the type and makes both bounds of a flexible type nullable. Any
 * other unwrapped type is treated as a ChannelHandle and copied with the mark set through
 * withNullability.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * 【作用】类型工具：星投影与可空性（只会加上可空，不会去掉）
 */
public final class KotlinTypes {
    private KotlinTypes() {
    }

    /**
     * 【作用】类型参数的星投影，其类型为参数的第一个上界
     */
    public static TypeProjection createStarProjection(TypeParameterDescriptor typeParameter) {
        List<KotlinType> bounds = typeParameter.getUpperBounds();
        // A parameter with no upper bounds yields a projection whose type is null.
        KotlinType bound = bounds.isEmpty() ? null : bounds.get(0);
        return new TypeProjection() {
            @Override
            public boolean isStarProjection() {
                return true;
            }

            @Override
            public KotlinType getType() {
                return bound;
            }

            @Override
            public Variance getProjectionKind() {
                return Variance.OUT_VARIANCE;
            }

            @Override
            public String toString() {
                return "*";
            }
        };
    }

    public static KotlinType makeNullableIfNeeded(KotlinType type, boolean nullable) {
        if (!nullable || type.isMarkedNullable()) {
            return type;
        }
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleTypeImpl) {
            FlexibleTypeImpl flexible = (FlexibleTypeImpl) unwrapped;
            return new FlexibleTypeImpl(withNullability(flexible.getLowerBound(), true),
                    withNullability(flexible.getUpperBound(), true));
        }
        // A non-flexible unwrapped type that is not a ChannelHandle makes this cast throw
        // ClassCastException.
        return withNullability((ChannelHandle) unwrapped, true);
    }

    public static ChannelHandle withNullability(ChannelHandle type, boolean nullable) {
        if (!nullable || type.isMarkedNullable()) {
            return type;
        }
        return type.copy(type.getArguments(), type.getAnnotations(), true);
    }
}
