/*
 * Represents a flexible type bounded by two simple types and answers every type query
 * (constructor, arguments, annotations and nullability) from the lower bound alone.
 * replaceAnnotations rebuilds both bounds with the new annotations while each bound keeps its own
 * arguments and nullability. toString prints the pair as (lower..upper).
 */
package unnamed;

import java.util.List;

/**
 * 【作用】弹性类型：介于下界与上界两个简单类型之间
 */
public final class FlexibleTypeImpl extends UnwrappedType {
    private final ChannelHandle lowerBound;
    private final ChannelHandle upperBound;

    public FlexibleTypeImpl(ChannelHandle lowerBound, ChannelHandle upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public ChannelHandle getLowerBound() {
        return lowerBound;
    }

    public ChannelHandle getUpperBound() {
        return upperBound;
    }

    public FlexibleTypeImpl replaceAnnotations(Annotations annotations) {
        return new FlexibleTypeImpl(
                lowerBound.copy(lowerBound.getArguments(), annotations, lowerBound.isMarkedNullable()),
                upperBound.copy(upperBound.getArguments(), annotations, upperBound.isMarkedNullable()));
    }

    @Override
    public ConfigHandle getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public Annotations getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public boolean isMarkedNullable() {
        // Only the lower bound's mark counts, so a type whose upper bound alone is nullable
        // reports false.
        return lowerBound.isMarkedNullable();
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
