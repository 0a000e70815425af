/*
 * Immutable simple type: a type constructor, argument projections, annotations and nullability,
 * plus an optional abbreviation that records the type-alias form it was expanded from. copy and
 * withAbbreviation return new instances instead of mutating, and both carry over the fields they
 * do not replace.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 【作用】简单类型；由类型别名展开而来时，带着别名形式（abbreviation）
 */
public class ChannelHandle extends UnwrappedType {
    private final ConfigHandle constructor;
    private final List<TypeProjection> arguments;
    private final Annotations annotations;
    private final boolean nullable;
    private final ChannelHandle abbreviation;

    public ChannelHandle(ConfigHandle constructor, List<TypeProjection> arguments, Annotations annotations, boolean nullable) {
        this(constructor, arguments, annotations, nullable, null);
    }

    private ChannelHandle(ConfigHandle constructor, List<TypeProjection> arguments, Annotations annotations,
                          boolean nullable, ChannelHandle abbreviation) {
        this.constructor = constructor;
        // The arguments are copied into an unmodifiable list, so later changes to the caller's
        // list are not seen, and the list from getArguments cannot be modified.
        this.arguments = Collections.unmodifiableList(new ArrayList<>(arguments));
        this.annotations = annotations;
        this.nullable = nullable;
        this.abbreviation = abbreviation;
    }

    /**
     * 【作用】换掉实参、注解与可空性，保留类型构造器和别名形式
     */
    public ChannelHandle copy(List<TypeProjection> arguments, Annotations annotations, boolean nullable) {
        // Keeps the abbreviation, so the alias form survives changes to arguments, annotations or
        // nullability.
        return new ChannelHandle(constructor, arguments, annotations, nullable, abbreviation);
    }

    public ChannelHandle withAbbreviation(ChannelHandle abbreviation) {
        return new ChannelHandle(constructor, arguments, annotations, nullable, abbreviation);
    }

    /**
     * 【作用】展开前的类型别名形式，没有时为 null
     */
    public ChannelHandle getAbbreviation() {
        return abbreviation;
    }

    @Override
    public ConfigHandle getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelHandle)) return false;
        ChannelHandle other = (ChannelHandle) o;
        // Constructors compare by identity. Annotations and abbreviation are ignored, so the same
        // type with different annotations or alias forms counts as equal.
        return constructor == other.constructor && nullable == other.nullable && arguments.equals(other.arguments);
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the identity comparison of constructors in equals, so equal
        // types always produce equal hashes.
        return Objects.hash(System.identityHashCode(constructor), arguments, nullable);
    }

    @Override
    public String toString() {
        // Prints the declaration, then the arguments in angle brackets, then "?" if nullable; for
        // example, a nullable List with one argument Int prints as "List<Int>?".
        StringBuilder text = new StringBuilder(String.valueOf(constructor.getDeclarationDescriptor()));
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                text.append(i == 0 ? "" : ", ").append(arguments.get(i));
            }
            text.append('>');
        }
        return nullable ? text.append('?').toString() : text.toString();
    }
}
