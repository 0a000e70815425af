/*
 * Stand-in for types.TypeSubstitutor from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. create(type) makes the substitutor of a type's own arguments for its constructor's parameters; substitute(type, variance) applies it.
 */
package kotlin.reflect.jvm.internal.impl.types;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChannelHandle;
import unnamed.ConfigHandle;
import unnamed.FlexibleTypeImpl;
import unnamed.KotlinType;
import unnamed.KotlinTypes;
import unnamed.SimpleTypeBuilder;
import unnamed.TypeProjection;
import unnamed.TypeProjectionImpl;
import unnamed.UnwrappedType;

public final class TypeSubstitutor {

    private final Map<ConfigHandle, TypeProjection> substitution;

    private TypeSubstitutor(Map<ConfigHandle, TypeProjection> substitution) {
        this.substitution = substitution;
    }

    /** The substitutor of the type's arguments for its constructor's parameters. */
    public static TypeSubstitutor create(KotlinType type) {
        return new TypeSubstitutor(type.getConstructor().substitutionFor(type.getArguments()));
    }

    /** The type with each parameter replaced by its argument; a star argument stands as its bound. */
    public KotlinType substitute(KotlinType type, Variance howThisTypeIsUsed) {
        // The variance is ignored, so a clash between it and an argument's projection never gives
        // null here, while kotlin-reflect's substitute returns null when substitution fails.
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleTypeImpl) {
            FlexibleTypeImpl flexible = (FlexibleTypeImpl) unwrapped;
            return new FlexibleTypeImpl(substituteSimple(flexible.getLowerBound()),
                    substituteSimple(flexible.getUpperBound()));
        }
        return substituteSimple((ChannelHandle) unwrapped);
    }

    private ChannelHandle substituteSimple(ChannelHandle type) {
        TypeProjection replacement = substitution.get(type.getConstructor());
        if (replacement != null) {
            KotlinType replaced = replacement.getType();
            if (replaced == null) {
                return type;
            }
            return SimpleTypeBuilder.asSimpleType(KotlinTypes.makeNullableIfNeeded(replaced, type.isMarkedNullable()));
        }
        List<TypeProjection> arguments = new ArrayList<>();
        for (TypeProjection argument : type.getArguments()) {
            arguments.add(argument.isStarProjection() ? argument
                    : new TypeProjectionImpl(argument.getProjectionKind(), substitute(argument.getType(), argument.getProjectionKind())));
        }
        return type.copy(arguments, type.getAnnotations(), type.isMarkedNullable());
    }
}
