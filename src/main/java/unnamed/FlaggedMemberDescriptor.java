/*
 * Describes a callable member that carries two optional boolean flags beyond what DescriptorBase
 * holds. Copies are made through copyWith, which substitute wraps with a kind check and a flag
 * transfer. substituteWithTypes builds on substitute and then initializes the copy with new
 * receiver, parameter and return types. Both flags start unset and read as false until a setter
 * runs.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FlaggedMemberDescriptor extends DescriptorBase implements FlagAwareDescriptor {

    /**
     * Boxed so that null marks a flag that was never set; the getter reads null as false.
     */
    private Boolean stableFlag = null;

    private Boolean secondaryFlag = null;

    public FlaggedMemberDescriptor(
            @NotNull OwnerDeclaration containingDeclaration,
            @Nullable FlaggedMemberDescriptor original,
            @NotNull AnnotationSet annotations,
            boolean baseFlag,
            @NotNull CallableMemberDescriptor.Kind kind,
            @NotNull SourceInfo source
    ) {
        super(containingDeclaration, original, annotations, baseFlag, kind, source);
    }

    /**
     * Factory for a new declaration: it has no original and its kind is DECLARATION.
     */
    @NotNull
    public static FlaggedMemberDescriptor createDeclaration(
            @NotNull OwnerDeclaration containingDeclaration,
            @NotNull AnnotationSet annotations,
            boolean baseFlag,
            @NotNull SourceInfo source
    ) {
        return new FlaggedMemberDescriptor(containingDeclaration, null, annotations, baseFlag, CallableMemberDescriptor.Kind.DECLARATION, source);
    }

    @Override
    public boolean getSecondaryFlag() {
        return secondaryFlag != null && secondaryFlag;
    }

    @NotNull
    public FlaggedMemberDescriptor copyWith(
            @NotNull OwnerDeclaration newOwner,
            @Nullable FlaggedMemberDescriptor original,
            @NotNull CallableMemberDescriptor.Kind kind,
            @NotNull SourceInfo newSource,
            @NotNull AnnotationSet newAnnotations
    ) {
        // Carries over this descriptor's baseFlag but not the two flags; callers that need the
        // flags copy them afterwards, as substitute does.
        return new FlaggedMemberDescriptor(newOwner, original, newAnnotations, baseFlag, kind, newSource);
    }

    @NotNull
    @Override
    public FlaggedMemberDescriptor substitute(
            @NotNull Declaration newOwner,
            @Nullable CallableDeclaration original,
            @NotNull CallableMemberDescriptor.Kind kind,
            @Nullable SymbolName newName,
            @NotNull AnnotationSet mergedAnnotations,
            @NotNull SourceInfo mergedSource
    ) {
        // Only DECLARATION and SYNTHESIZED copies are allowed; any other kind fails with a message
        // naming this descriptor, the new owner and the kind.
        if (kind != CallableMemberDescriptor.Kind.DECLARATION && kind != CallableMemberDescriptor.Kind.SYNTHESIZED) {
            throw new IllegalStateException(StringDecoder.decode("")
                                            + this + "\n" + StringDecoder.decode("") + newOwner + "\n" + StringDecoder.decode("") + kind);
        }

        // The casts throw ClassCastException unless newOwner is an OwnerDeclaration and original
        // is null or a FlaggedMemberDescriptor.
        FlaggedMemberDescriptor substitutedCopy = copyWith(
                (OwnerDeclaration) newOwner,
                (FlaggedMemberDescriptor) original,
                kind, mergedSource, mergedAnnotations
        );

        // The values pass through the getters, so a flag that was unset here becomes an explicit
        // false on the copy.
        substitutedCopy.setStableFlag(getStableFlag());
        substitutedCopy.setSecondaryFlag(getSecondaryFlag());

        return substitutedCopy;
    }

    @NotNull
    @Override
    public FlaggedMemberDescriptor substituteWithTypes(
            @Nullable TypeRef substitutedReceiverType,
            @NotNull List<ParameterInfo> substitutedParameterTypes,
            @NotNull TypeRef substitutedReturnType,
            @Nullable Pair<CallableInfo.DataKey<?>, ?> userDataValue
    ) {
        // Makes a copy with the same owner and no original; substitute also transfers both flags
        // before the types are set below.
        FlaggedMemberDescriptor substituted = substitute(
                 getOwner(), null, getKind(), null, getAnnotations(), getSource()
         );

        // The receiver is rebuilt for the copy from the new type with empty annotations, or left
        // null when that type is null. The outer receiver, type parameters, modality and
        // visibility come from this descriptor, and ParameterCopier combines the substituted
        // parameter list with this descriptor's parameters for the copy.
        substituted.initialize(
                 substitutedReceiverType == null ? null
                         : ReceiverFactory.create(substituted, substitutedReceiverType, AnnotationSet.Defaults.empty()),
                 getOuterReceiver(),
                 getTypeParameters(),
                 ParameterCopier.copy(substitutedParameterTypes, getParameters(), substituted),
                 substitutedReturnType,
                 getModality(),
                 getVisibility()
        );

        // Optional user data is stored on the copy as a key and value pair, and only when it is
        // supplied.
        if (userDataValue != null) {
            substituted.putData(userDataValue.getFirst(), userDataValue.getSecond());
        }

        return substituted;
    }

    @Override
    public boolean getStableFlag() {
        return stableFlag != null && stableFlag;
    }

    @Override
    public void setStableFlag(boolean flag) {
        this.stableFlag = flag;
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }
}
