/*
 * Expands the classifier held in a TypeSubstitutionContext into a concrete type. substitute takes
 * the classifier's default type and rewrites each type argument through substituteProjection. That
 * method looks up replacements in the context and recurses through substituteNested and
 * substituteArguments for types that need expansion. Each recursive step passes a depth counter
 * that Companion checks. Variance conflicts, repeated annotations, recursive classifiers and bound
 * violations go to the TypeCheckReporter given at construction instead of stopping the walk.
 * Use-site annotations and nullability are merged onto substituted types, and the top-level result
 * is paired with the unexpanded classifier type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class TypeProjectionMapper {

    /**
     * Stateless helper holding the depth guard and the bound check; one shared instance lives in
     * boundChecker.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Static bridge to the private assertDepth on the given instance.
         */
        public static final void checkDepth(Companion companion, int depth, TypeParameter typeParameter) {
            companion.assertDepth(depth, typeParameter);
        }

        private final void assertDepth(int depth, TypeParameter typeParameter) {
            // Depth grows by one per nested argument or expansion, so level 100 is still accepted
            // and level 101 throws. The AssertionError carries the parameter's name and is not
            // routed to the reporter.
            if (depth > 100) {
                throw new AssertionError(Messages.get("") + typeParameter.getName());
            }
        }

        public final void checkBounds(@NotNull TypeCheckReporter typeCheckReporter, @NotNull KotlinType unsubstitutedArgument, @NotNull KotlinType typeArgument, @NotNull TypeParameterDescriptor typeParameterDescriptor, @NotNull TypeSubstitutor typeSubstitutor) {
            Preconditions2.checkNotNull(typeCheckReporter, Messages.get(""));
            Preconditions2.checkNotNull(unsubstitutedArgument, Messages.get(""));
            Preconditions2.checkNotNull(typeArgument, Messages.get(""));
            Preconditions2.checkNotNull(typeParameterDescriptor, Messages.get(""));
            Preconditions2.checkNotNull(typeSubstitutor, Messages.get(""));

            // Each upper bound is substituted with the final arguments and then tested. Checking
            // continues after a failure, so a type argument that fails two bounds produces two
            // separate reports.
            for (KotlinType upperBound : typeParameterDescriptor.getUpperBounds()) {
                KotlinType substitute = typeSubstitutor.substitute(upperBound, Variance.INVARIANT);
                Preconditions2.checkNotNullValue(substitute, Messages.get(""));
                if (!SubtypingChecker.DEFAULT.isSubtype(typeArgument, substitute)) {
                    typeCheckReporter.report(substitute, unsubstitutedArgument, typeArgument, typeParameterDescriptor);
                }
            }
        }

        /**
         * Ignores its marker argument and delegates to the private constructor, which lets
         * boundChecker be created by passing null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion boundChecker = new Companion(null);
    @NotNull
    private static final TypeProjectionMapper DEFAULT = new TypeProjectionMapper(TypeCheckReporter.Companion.DEFAULT, false);
    /**
     * Receives every report; the walk continues after each one, so a single expansion can produce
     * several reports.
     */
    private final TypeCheckReporter reporter;
    /**
     * Gates only the upper-bound check in reportBoundViolations; variance, annotation and
     * recursion reports are sent regardless.
     */
    private final boolean reportBounds;

    public TypeProjectionMapper(@NotNull TypeCheckReporter reporter, boolean reportBounds) {
        Preconditions2.checkNotNull(reporter, Messages.get(""));
        this.reporter = reporter;
        this.reportBounds = reportBounds;
    }

    /**
     * Special types come back unchanged; other types get the merged annotations from
     * effectiveAnnotations.
     */
    private final ChannelHandle withAnnotations(@NotNull ChannelHandle channelHandle, Annotations annotations) {
        return !TypeFilter.isSpecialType(channelHandle) ? SimpleTypeBuilder.replace$default(channelHandle, null, effectiveAnnotations(channelHandle, annotations), 1, null) : channelHandle;
    }

    private final TypeProjection substituteProjection(TypeProjection typeProjection, TypeSubstitutionContext typeSubstitutionContext, TypeParameterDescriptor typeParameterDescriptor, int depth) {
        // The depth is checked before anything else, so even a star projection nested too deep
        // throws.
        Companion.checkDepth(boundChecker, depth, typeSubstitutionContext.getClassifier());
        // A star projection cannot be substituted, so a fresh star projection is built for the
        // parameter; a null typeParameterDescriptor here ends in throwNpe.
        if (typeProjection.isStarProjection()) {
            if (typeParameterDescriptor == null) {
                Preconditions2.throwNpe();
            }
            TypeProjection starProjection = KotlinTypes.createStarProjection(typeParameterDescriptor);
            Preconditions2.checkNotNullValue(starProjection, Messages.get(""));
            return starProjection;
        }
        KotlinType kotlinType = typeProjection.getType();
        Preconditions2.checkNotNullValue(kotlinType, Messages.get(""));
        TypeProjection substitution = typeSubstitutionContext.getSubstitution(kotlinType.getConstructor());
        // No replacement means the argument is not one of the context's own parameters, so its
        // inner arguments are expanded instead.
        if (substitution == null) {
            return substituteNested(typeProjection, typeSubstitutionContext, depth);
        }
        if (substitution.isStarProjection()) {
            if (typeParameterDescriptor == null) {
                Preconditions2.throwNpe();
            }
            TypeProjection starProjection = KotlinTypes.createStarProjection(typeParameterDescriptor);
            Preconditions2.checkNotNullValue(starProjection, Messages.get(""));
            return starProjection;
        }
        UnwrappedType substitutedKotlinType = substitution.getType().unwrap();
        Variance variance = substitution.getProjectionKind();
        Preconditions2.checkNotNullValue(variance, Messages.get(""));
        Variance projectionVariance = typeProjection.getProjectionKind();
        Preconditions2.checkNotNullValue(projectionVariance, Messages.get(""));
        // Merges the use-site and substituted variance. An equal or invariant use site keeps the
        // substituted kind, and an invariant substitution takes the use-site kind. Two different
        // non-invariant kinds are reported and the substituted kind is kept. Example: use site out
        // T with T replaced by invariant String gives out String.
        if (!(projectionVariance == variance || projectionVariance == Variance.INVARIANT)) {
            if (variance == Variance.INVARIANT) {
                variance = projectionVariance;
            } else {
                reporter.reportVarianceConflict(typeSubstitutionContext.getClassifier(), typeParameterDescriptor, substitutedKotlinType);
            }
        }
        // A null descriptor, as passed by substituteTypeWithCapture, counts as an invariant
        // parameter, so the next conflict check never fires for it.
        Variance typeParameterVariance = typeParameterDescriptor != null ? typeParameterDescriptor.getVariance() : null;
        if (typeParameterVariance == null) {
            typeParameterVariance = Variance.INVARIANT;
        }
        Preconditions2.checkNotNullValue(typeParameterVariance, Messages.get(""));
        // Checks the merged variance against the declared variance of the parameter. An in
        // parameter receiving an out projection is reported, while an invariant projection passes.
        if (!(typeParameterVariance == variance || typeParameterVariance == Variance.INVARIANT)) {
            if (variance == Variance.INVARIANT) {
                variance = Variance.INVARIANT;
            } else {
                reporter.reportVarianceConflict(typeSubstitutionContext.getClassifier(), typeParameterDescriptor, substitutedKotlinType);
            }
        }
        // Annotations present on both the use-site type and the substituted type are reported
        // before the two sets are combined.
        checkRepeatedAnnotations(kotlinType.getAnnotations(), substitutedKotlinType.getAnnotations());
        // Flexible types keep their bounds and only get merged annotations. Other types also take
        // the use-site nullability, so a use site written T? passes true to withNullability.
        UnwrappedType substitutedType = substitutedKotlinType instanceof FlexibleTypeImpl
                ? replaceFlexibleAnnotations((FlexibleTypeImpl) substitutedKotlinType, kotlinType.getAnnotations())
                : applyTypeAnnotations(SimpleTypeBuilder.asSimpleType(substitutedKotlinType), kotlinType);
        return new TypeProjectionImpl(variance, substitutedType);
    }

    private final ChannelHandle applyTypeAnnotations(@NotNull ChannelHandle channelHandle, KotlinType kotlinType) {
        return withAnnotations(applyNullability(channelHandle, kotlinType), kotlinType.getAnnotations());
    }

    private final FlexibleTypeImpl replaceFlexibleAnnotations(@NotNull FlexibleTypeImpl flexibleTypeImpl, Annotations annotations) {
        return flexibleTypeImpl.replaceAnnotations(effectiveAnnotations(flexibleTypeImpl, annotations));
    }

    /**
     * Collects the fqNames of the existing annotations into a set, then reports each new
     * annotation whose fqName is in it. Two copies of one such name in newAnnotations are reported
     * twice.
     */
    private final void checkRepeatedAnnotations(Annotations existingAnnotations, Annotations newAnnotations) {
        HashSet<Object> fqNames = new HashSet<>();
        for (AnnotationDescriptor annotationDescriptor : existingAnnotations) {
            fqNames.add(annotationDescriptor.getFqName());
        }
        for (AnnotationDescriptor annotationDescriptor : newAnnotations) {
            if (fqNames.contains(annotationDescriptor.getFqName())) {
                reporter.reportRepeatedAnnotation(annotationDescriptor);
            }
        }
    }

    /**
     * Rewrites each argument against the constructor parameter at the same index. The parameter
     * list must be at least as long as the argument list, or List.get throws.
     */
    private final ChannelHandle substituteArguments(@NotNull ChannelHandle channelHandle, TypeSubstitutionContext typeSubstitutionContext, int depth) {
        ConfigHandle constructor = channelHandle.getConstructor();
        Iterable<TypeProjection> arguments = channelHandle.getArguments();
        ArrayList<TypeProjection> destination = new ArrayList<>(CollectionsUtil.sizeOrDefault(arguments, 10));
        int index = 0;
        for (TypeProjection argument : arguments) {
            int nextIndex = index + 1;
            // index only turns negative after an int overflow past Integer.MAX_VALUE arguments.
            if (index < 0) {
                CollectionsUtil.throwIndexOverflow();
            }
            TypeProjection substituteProjection = substituteProjection(argument, typeSubstitutionContext, constructor.getParameters().get(index), depth + 1);
            // Non-star results go through makeNullableIfNeeded with the original argument's
            // nullable marker and keep the substituted projection kind.
            if (!substituteProjection.isStarProjection()) {
                substituteProjection = new TypeProjectionImpl(substituteProjection.getProjectionKind(), KotlinTypes.makeNullableIfNeeded(substituteProjection.getType(), argument.getType().isMarkedNullable()));
            }
            destination.add(substituteProjection);
            index = nextIndex;
        }
        return SimpleTypeBuilder.replace$default(channelHandle, destination, null, 2, null);
    }

    /**
     * Builds the unexpanded classifier type from the context's raw arguments with an empty member
     * scope. It is the second half of the flexible type when an abbreviation is requested.
     */
    private final ChannelHandle createArgumentType(@NotNull TypeSubstitutionContext typeSubstitutionContext, Annotations annotations, boolean isNullable) {
        ConfigHandle typeConstructor = typeSubstitutionContext.getClassifier().getTypeConstructor();
        Preconditions2.checkNotNullValue(typeConstructor, Messages.get(""));
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(annotations, typeConstructor, typeSubstitutionContext.getArguments(), isNullable, MemberScope.Empty.INSTANCE);
    }

    private final ChannelHandle applyNullability(@NotNull ChannelHandle channelHandle, KotlinType kotlinType) {
        ChannelHandle result = KotlinTypes.withNullability(channelHandle, kotlinType.isMarkedNullable());
        Preconditions2.checkNotNullValue(result, Messages.get(""));
        return result;
    }

    /**
     * Special types keep only their own annotations and ignore the supplied ones. Other types get
     * the supplied annotations merged with their own, with the supplied set passed first.
     */
    private final Annotations effectiveAnnotations(@NotNull KotlinType kotlinType, Annotations annotations) {
        if (TypeFilter.isSpecialType(kotlinType)) {
            return kotlinType.getAnnotations();
        }
        return AnnotationsMerger.merge(annotations, kotlinType.getAnnotations());
    }

    /**
     * Substitutes the classifier's default type as an invariant projection with no parameter
     * descriptor. It then applies annotations and the requested nullability to the result.
     */
    private final ChannelHandle substituteTypeWithCapture(TypeSubstitutionContext typeSubstitutionContext, Annotations annotations, boolean isNullable, int depth, boolean withAbbreviation) {
        TypeProjection capturedArgument = substituteProjection(new TypeProjectionImpl(Variance.INVARIANT, typeSubstitutionContext.getClassifier().getDefaultType()), typeSubstitutionContext, null, depth);
        KotlinType kotlinType = capturedArgument.getType();
        Preconditions2.checkNotNullValue(kotlinType, Messages.get(""));
        ChannelHandle capturedSimpleType = SimpleTypeBuilder.asSimpleType(kotlinType);
        // Special results skip the annotation check, the annotations and the nullability change,
        // and are never wrapped in a flexible type.
        if (TypeFilter.isSpecialType(capturedSimpleType)) {
            return capturedSimpleType;
        }
        checkRepeatedAnnotations(capturedSimpleType.getAnnotations(), annotations);
        ChannelHandle result = KotlinTypes.withNullability(withAnnotations(capturedSimpleType, annotations), isNullable);
        Preconditions2.checkNotNullValue(result, Messages.get(""));
        // Only the public substitute passes withAbbreviation true. Nested expansions return the
        // plain result, while the top level pairs it with createArgumentType.
        return withAbbreviation ? FlexibleTypeFactory.createFlexible(result, createArgumentType(typeSubstitutionContext, annotations, isNullable)) : result;
    }

    private final TypeProjection substituteNested(TypeProjection typeProjection, TypeSubstitutionContext typeSubstitutionContext, int depth) {
        UnwrappedType unwrap = typeProjection.getType().unwrap();
        // Error types are passed back untouched, so nothing further is substituted or reported for
        // them.
        if (ErrorUtils.isErrorType(unwrap)) {
            return typeProjection;
        }
        ChannelHandle type = SimpleTypeBuilder.asSimpleType(unwrap);
        // Only non-special types that still need expansion are rewritten. A type whose constructor
        // is a TypeParameterDescriptor falls through and is returned as given.
        if (!TypeFilter.isSpecialType(type) && TypeUtilsKt.requiresTypeAliasExpansion(type)) {
            ConfigHandle constructor = type.getConstructor();
            ConfigSource declarationDescriptor = constructor.getDeclarationDescriptor();
            if (!(declarationDescriptor instanceof TypeParameterDescriptor)) {
                if (declarationDescriptor instanceof TypeParameter) {
                    TypeParameter typeParameter = (TypeParameter) declarationDescriptor;
                    // A classifier already under expansion in this context would recurse without
                    // end, so it is reported and replaced by an error type carrying its name.
                    if (typeSubstitutionContext.isRecursive(typeParameter)) {
                        reporter.reportRecursive(typeParameter);
                        return new TypeProjectionImpl(Variance.INVARIANT, ErrorTypes.createErrorType(Messages.get("") + typeParameter.getName()));
                    }
                    // Arguments are substituted first, so the child context built from them maps
                    // the nested classifier's parameters to already-substituted types.
                    Iterable<TypeProjection> arguments = type.getArguments();
                    ArrayList<TypeProjection> destination = new ArrayList<>(CollectionsUtil.sizeOrDefault(arguments, 10));
                    int index = 0;
                    for (TypeProjection argument : arguments) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsUtil.throwIndexOverflow();
                        }
                        destination.add(substituteProjection(argument, typeSubstitutionContext, constructor.getParameters().get(index), depth + 1));
                        index = nextIndex;
                    }
                    ChannelHandle expandedType = substituteTypeWithCapture(TypeSubstitutionContext.Companion.create(typeSubstitutionContext, typeParameter, destination), type.getAnnotations(), type.isMarkedNullable(), depth + 1, false);
                    ChannelHandle substitutedArguments = substituteArguments(type, typeSubstitutionContext, depth);
                    // The expansion and the argument-substituted form are paired as a flexible
                    // type. If the expansion is an error type, that error type is kept alone.
                    ChannelHandle resultType = !ErrorUtils.isErrorType(expandedType) ? FlexibleTypeFactory.createFlexible(expandedType, substitutedArguments) : expandedType;
                    typeProjection = new TypeProjectionImpl(typeProjection.getProjectionKind(), resultType);
                } else {
                    // Any other classifier is not expanded itself; only its arguments are
                    // substituted, and their bounds are then checked.
                    ChannelHandle substitutedArguments = substituteArguments(type, typeSubstitutionContext, depth);
                    reportBoundViolations(type, substitutedArguments);
                    typeProjection = new TypeProjectionImpl(typeProjection.getProjectionKind(), substitutedArguments);
                }
            }
        }
        return typeProjection;
    }

    private final void reportBoundViolations(KotlinType unsubstitutedType, KotlinType substitutedType) {
        // The substitutor is built from the substituted type, so upper bounds are checked against
        // the final arguments.
        TypeSubstitutor substitutor = TypeSubstitutor.create(substitutedType);
        Preconditions2.checkNotNullValue(substitutor, Messages.get(""));
        int index = 0;
        for (TypeProjection projection : substitutedType.getArguments()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsUtil.throwIndexOverflow();
            }
            // Star projections and arguments that still contain alias parameters are skipped
            // without any bound check.
            if (!projection.isStarProjection()) {
                KotlinType type = projection.getType();
                Preconditions2.checkNotNullValue(type, Messages.get(""));
                if (!TypeUtilsKt.containsTypeAliasParameters(type)) {
                    // The unsubstituted argument and parameter are read at the same index, so both
                    // types must have matching argument counts.
                    TypeProjection typeProjection = unsubstitutedType.getArguments().get(index);
                    TypeParameterDescriptor typeParameterDescriptor = unsubstitutedType.getConstructor().getParameters().get(index);
                    if (reportBounds) {
                        KotlinType unsubstitutedArgument = typeProjection.getType();
                        Preconditions2.checkNotNullValue(unsubstitutedArgument, Messages.get(""));
                        Preconditions2.checkNotNullValue(typeParameterDescriptor, Messages.get(""));
                        boundChecker.checkBounds(reporter, unsubstitutedArgument, type, typeParameterDescriptor, substitutor);
                    }
                }
            }
            index = nextIndex;
        }
    }

    /**
     * Public entry point. It starts at depth 0, with nullability false and withAbbreviation true,
     * so a non-special result is a flexible pair of the expansion and the unexpanded classifier
     * type.
     */
    @NotNull
    public final ChannelHandle substitute(@NotNull TypeSubstitutionContext typeSubstitutionContext, @NotNull Annotations annotations) {
        Preconditions2.checkNotNull(typeSubstitutionContext, Messages.get(""));
        Preconditions2.checkNotNull(annotations, Messages.get(""));
        return substituteTypeWithCapture(typeSubstitutionContext, annotations, false, 0, true);
    }
}
