/*
 * A type argument: either a star projection, or a type with a variance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * 【作用】类型实参：带投影方式的类型，或星投影
 */
public interface TypeProjection {
    boolean isStarProjection();

    KotlinType getType();

    Variance getProjectionKind();
}
