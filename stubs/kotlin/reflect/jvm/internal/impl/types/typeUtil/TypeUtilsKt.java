/*
 * Stand-in for types.typeUtil.TypeUtilsKt from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. requiresTypeAliasExpansion: the type needs alias expansion; containsTypeAliasParameters: it holds an alias's parameter.
 */
package kotlin.reflect.jvm.internal.impl.types.typeUtil;

import java.util.function.Predicate;

import unnamed.ConfigSource;
import unnamed.KotlinType;
import unnamed.TypeParameter;
import unnamed.TypeParameterDescriptor;
import unnamed.TypeProjection;

public final class TypeUtilsKt {

    private TypeUtilsKt() {
    }

    /** Whether the type, or a type among its arguments, is an alias or a type parameter. */
    public static boolean requiresTypeAliasExpansion(KotlinType type) {
        return contains(type, source -> source instanceof TypeParameter || source instanceof TypeParameterDescriptor);
    }

    /** Whether the type, or a type among its arguments, is a type alias's parameter. */
    public static boolean containsTypeAliasParameters(KotlinType type) {
        return contains(type, source -> source instanceof TypeParameterDescriptor
                && ((TypeParameterDescriptor) source).getContainer() instanceof TypeParameter);
    }

    private static boolean contains(KotlinType type, Predicate<ConfigSource> test) {
        if (test.test(type.getConstructor().getDeclarationDescriptor())) {
            return true;
        }
        for (TypeProjection argument : type.getArguments()) {
            if (!argument.isStarProjection() && contains(argument.getType(), test)) {
                return true;
            }
        }
        return false;
    }
}
