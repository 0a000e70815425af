/*
 * Holds a type argument that is never a star projection, as a variance plus a type, and compares
 * by both.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * 【作用】带投影方式的类型实参
 */
public class TypeProjectionImpl implements TypeProjection {
    private final Variance projectionKind;
    private final KotlinType type;

    public TypeProjectionImpl(Variance projectionKind, KotlinType type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypeProjectionImpl)) return false;
        TypeProjectionImpl other = (TypeProjectionImpl) o;
        // Variance constants are enums, so == is enough for them, while the types are compared
        // with equals.
        return projectionKind == other.projectionKind && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectionKind, type);
    }

    @Override
    public String toString() {
        // Invariant projections print only the type; any other variance is printed with its label
        // first, so an out projection of String prints as "out String".
        return projectionKind == Variance.INVARIANT ? String.valueOf(type) : projectionKind.getLabel() + " " + type;
    }
}
