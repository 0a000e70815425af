/*
 * Describes a type parameter whose upper bounds are built in two phases: bounds are added while
 * unsealed, then seal fixes the list, and only after that may it be read. A call made in the wrong
 * phase throws IllegalStateException with a message naming the parameter and its container. The
 * factories either pass no sink or a caller's sink, which receives each supertype reported through
 * onSupertypeAdded. createResult builds an already sealed parameter whose only bound is the
 * built-in default bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeclaredTypeParameter extends TypeParameterBase {
    /**
     * Holds accepted bounds in insertion order; getSupertypes hands out this list itself rather
     * than a copy.
     */
    private final List<KotlinType> supertypes = new ArrayList<KotlinType>(1);
    /**
     * False until seal; addUpperBound requires false, getSupertypes requires true, and nothing
     * sets it back to false.
     */
    private boolean initialized = false;
    /**
     * Optional receiver for onSupertypeAdded; createDefault leaves it null, and then notifications
     * are dropped.
     */
    @Nullable
    private final TypeSink<KotlinType, Void> declaredTypes;

    private DeclaredTypeParameter(
            @NotNull ContainingDeclaration containingDeclaration,
            @NotNull Annotations annotations,
            boolean reified,
            @NotNull Variance variance,
            @NotNull TypeBounds name,
            int index,
            @NotNull TypeParameterSource source,
            @Nullable TypeSink<KotlinType, Void> declaredTypesSink,
            @NotNull TypeAnnotations nullabilityAnnotations) {
        super(
                LockBasedStorageManager.NO_LOCKS,
                containingDeclaration,
                annotations,
                name,
                variance,
                reified,
                index,
                source,
                nullabilityAnnotations
        );
        this.declaredTypes = declaredTypesSink;
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException(Messages.text("") + describeName());
        }
    }

    private void checkNotInitialized() {
        if (initialized) {
            throw new IllegalStateException(Messages.text("") + describeName());
        }
    }


    /**
     * Shorthand for createWithSink with no sink and empty nullability annotations; the result is
     * unsealed, so callers must add bounds and call seal before reading supertypes.
     */
    public static DeclaredTypeParameter createDefault(
            @NotNull ContainingDeclaration containingDeclaration,
            @NotNull Annotations annotations,
            boolean reified,
            @NotNull Variance variance,
            @NotNull TypeBounds name,
            int index,
            @NotNull TypeParameterSource source) {
        return createWithSink(
                containingDeclaration,
                annotations,
                reified,
                variance,
                name,
                index,
                source,
                null,
                TypeAnnotations.Empty.EMPTY
        );
    }

    public static DeclaredTypeParameter createWithSink(
            @NotNull ContainingDeclaration containingDeclaration,
            @NotNull Annotations annotations,
            boolean reified,
            @NotNull Variance variance,
            @NotNull TypeBounds name,
            int index,
            @NotNull TypeParameterSource source,
            @Nullable TypeSink<KotlinType, Void> declaredTypesSink,
            @NotNull TypeAnnotations nullabilityAnnotations) {
        return new DeclaredTypeParameter(
                containingDeclaration,
                annotations,
                reified,
                variance,
                name,
                index,
                source,
                declaredTypesSink,
                nullabilityAnnotations
        );
    }

    @NotNull
    public static TypeParameterDescriptor createResult(
            @NotNull ContainingDeclaration containingDeclaration,
            @NotNull Annotations annotations,
            boolean reified,
            @NotNull Variance variance,
            @NotNull TypeBounds name,
            int index) {
        DeclaredTypeParameter typeParameter =
                createDefault(containingDeclaration, annotations, reified, variance, name, index, TypeParameterSource.DEFAULT);
        // The bound is added before seal because addUpperBound throws once sealed; swapping these
        // two lines would make this call fail.
        typeParameter.addUpperBound(DescriptorUtilsKt.getBuiltIns(containingDeclaration).getDefaultBound());
        typeParameter.seal();
        return typeParameter;
    }

    private void addSupertype(KotlinType bound) {
        // Bounds that TypeFilter.isIgnored reports are skipped silently, so the list can stay
        // empty even after addUpperBound.
        if (TypeFilter.isIgnored(bound)) return;
        supertypes.add(bound);
    }

    private String describeName() {
        return getName() + Messages.text("") + NameRenderer.render(getContainer());
    }


    @Override
    public void onSupertypeAdded(@NotNull KotlinType supertype) {
        TypeSink<KotlinType, Void> declaredTypes = this.declaredTypes;

        // Without a sink the supertype goes nowhere; this method never adds to the supertypes
        // list.
        if (declaredTypes == null) return;

        declaredTypes.invoke(supertype);
    }

    @Override
    @NotNull
    public List<KotlinType> getSupertypes() {
        // Throws until seal has been called, so a list still being filled is never read.
        checkInitialized();
        return supertypes;
    }

    public void addUpperBound(@NotNull KotlinType bound) {
        checkNotInitialized();
        addSupertype(bound);
    }

    /**
     * Works only once; a second call throws because initialized is already true.
     */
    public void seal() {
        checkNotInitialized();
        initialized = true;
    }
}
