/*
 * Decides subtyping in order. Error types on either side always pass, and a nullable subtype never
 * fits a non-nullable supertype. Equal constructors defer to argumentsFit. Otherwise each direct
 * supertype of the subtype's constructor is substituted with the subtype's arguments and tested
 * recursively. isSubtype and argumentsFit call each other, so arguments obey the same rules.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * 【作用】子类型判断：可空性、类型构造器的超类型链与实参的型变
 */
public class SubtypingChecker {
    public static final SubtypingChecker DEFAULT = new SubtypingChecker();

    public boolean isSubtype(KotlinType subtype, KotlinType supertype) {
        if (ErrorUtils.isErrorType(subtype) || ErrorUtils.isErrorType(supertype)) {
            return true;
        }
        if (subtype.isMarkedNullable() && !supertype.isMarkedNullable()) {
            return false;
        }
        // Constructors are compared by reference, so equal but distinct constructor objects take
        // the supertype walk instead.
        if (subtype.getConstructor() == supertype.getConstructor()) {
            return argumentsFit(subtype, supertype);
        }
        TypeSubstitutor substitutor = TypeSubstitutor.create(subtype);
        for (KotlinType direct : subtype.getConstructor().getSupertypes()) {
            KotlinType substituted = substitutor.substitute(direct, Variance.INVARIANT);
            // Supertypes the substitutor cannot map come back null and are skipped. The subtype's
            // nullable mark is carried up, so the nullability rule still applies at each step.
            if (substituted != null && isSubtype(
                    KotlinTypes.makeNullableIfNeeded(substituted, subtype.isMarkedNullable()), supertype)) {
                return true;
            }
        }
        return false;
    }

    private boolean argumentsFit(KotlinType subtype, KotlinType supertype) {
        List<TypeParameterDescriptor> parameters = subtype.getConstructor().getParameters();
        List<TypeProjection> subArguments = subtype.getArguments();
        List<TypeProjection> superArguments = supertype.getArguments();
        // Only positions present in both lists are compared, so a length mismatch passes on the
        // common prefix alone.
        for (int i = 0; i < superArguments.size() && i < subArguments.size(); i++) {
            TypeProjection superArgument = superArguments.get(i);
            TypeProjection subArgument = subArguments.get(i);
            if (superArgument.isStarProjection()) {
                continue;
            }
            if (subArgument.isStarProjection()) {
                return false;
            }
            Variance variance = superArgument.getProjectionKind();
            // An invariant use-site projection takes the declared parameter variance, so an out
            // parameter makes this position covariant.
            if (variance == Variance.INVARIANT && i < parameters.size()) {
                variance = parameters.get(i).getVariance();
            }
            boolean fits;
            if (variance == Variance.OUT_VARIANCE) {
                fits = isSubtype(subArgument.getType(), superArgument.getType());
            } else if (variance == Variance.IN_VARIANCE) {
                fits = isSubtype(superArgument.getType(), subArgument.getType());
            } else {
                fits = isSubtype(subArgument.getType(), superArgument.getType())
                        && isSubtype(superArgument.getType(), subArgument.getType());
            }
            if (!fits) {
                return false;
            }
        }
        return true;
    }
}
