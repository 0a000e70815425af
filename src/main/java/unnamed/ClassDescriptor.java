/*
 * Holds the shared context for describing a class from protobuf metadata: a name table, a type
 * lookup and an optional type-parameter source. Two nested final subclasses differ in where the
 * member scope comes from. DescriptorData takes the scope directly. ClassData derives it from a
 * ProtoBuf.Class by resolving the proto's fully qualified name through the name table, decodes the
 * class kind and inner flag from the proto's flags once at construction, and can link to an
 * enclosing ClassData.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract base whose only abstract method is getMemberScope, so each subclass decides how the
 * qualified name is obtained.
 */
public abstract class ClassDescriptor implements OwnerDeclaration {
    @NotNull
    private final NameTable nameResolver;

    @NotNull
    private final TypeLookup typeTable;

    /**
     * Nullable, unlike the other two fields, and neither subclass constructor null-checks it.
     */
    @Nullable
    private final SourceRef typeParameterSource;

    //=========
    // init
    //=========

    @NotNull
    public final TypeLookup getTypeTable() {
        return typeTable;
    }

    @Nullable
    public final SourceRef getTypeParameterSource() {
        return typeParameterSource;
    }

    /**
     * Reached only through the marker overload below, which both nested subclasses call with a
     * null marker.
     */
    private ClassDescriptor(
            @NotNull NameTable nameResolver,
            @NotNull TypeLookup typeTable,
            @Nullable SourceRef typeParameterSource
    ) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.typeParameterSource = typeParameterSource;
    }

    //=========
    // override
    //=========

    @Override
    @NotNull
    public String toString() {
        // Calls getMemberScope each time, so for ClassData the qualified-name lookup and its null
        // check run here too.
        return getClass().getSimpleName() + StringDecoder.decode("") + getMemberScope();
    }

    /**
     * DescriptorData returns its stored value, while ClassData reads it from typeRef on every
     * call.
     */
    @NotNull
    public abstract QualifiedName getMemberScope();

    @NotNull
    public final NameTable getNameResolver() {
        return nameResolver;
    }

    // Used by the nested subclasses; the marker argument is ignored.
    public ClassDescriptor(NameTable nameResolver, TypeLookup typeTable, SourceRef typeParameterSource,
            ConstructorMarker marker) {
        // Delegates to the private constructor, the only place the three shared fields are
        // assigned.
        this(nameResolver, typeTable, typeParameterSource);
    }

    //=========
    // inner
    //=========

    public static final class DescriptorData extends ClassDescriptor {
        @NotNull
        private final QualifiedName memberScope;

        //=========
        // init
        //=========

        public DescriptorData(
                @NotNull QualifiedName memberScope,
                @NotNull NameTable nameResolver,
                @NotNull TypeLookup typeTable,
                @Nullable SourceRef typeParameterSource
        ) {
            // The non-null arguments are checked before the superclass constructor runs, so a null
            // is rejected before any field is assigned; typeParameterSource is nullable and left
            // unchecked.
            NullChecks.checkParameterNotNull(memberScope, StringDecoder.decode(""));
            NullChecks.checkParameterNotNull(nameResolver, StringDecoder.decode(""));
            NullChecks.checkParameterNotNull(typeTable, StringDecoder.decode(""));
            super(nameResolver, typeTable, typeParameterSource, null);
            this.memberScope = memberScope;
        }

        //=========
        // getter
        //=========

        @Override
        @NotNull
        public QualifiedName getMemberScope() {
            return memberScope;
        }
    }

    /**
     * Describes a class backed by its ProtoBuf.Class message; the type ref, kind and inner flag
     * are computed once here and never change.
     */
    public static final class ClassData extends ClassDescriptor {
        @NotNull
        private final ProtoBuf.Class classProto;
        @NotNull
        private final ClassRef typeRef;
        @NotNull
        private final ProtoBuf.Class.Kind kind;
        /**
         * 是否为内部类
         */
        private final boolean isInner;
        /**
         * Link to another ClassData, so descriptors can form a chain; null ends the chain.
         */
        @Nullable
        private final ClassData outerClass;

        //=========
        // init
        //=========

        public ClassData(
                @NotNull ProtoBuf.Class classProto,
                @NotNull NameTable nameResolver,
                @NotNull TypeLookup typeTable,
                @Nullable SourceRef typeParameterSource,
                @Nullable ClassData outerClass
        ) {
            // Same pre-super checks as DescriptorData, with classProto in place of memberScope.
            NullChecks.checkParameterNotNull(classProto, StringDecoder.decode(""));
            NullChecks.checkParameterNotNull(nameResolver, StringDecoder.decode(""));
            NullChecks.checkParameterNotNull(typeTable, StringDecoder.decode(""));

            super(nameResolver, typeTable, typeParameterSource, null);
            this.classProto = classProto;
            this.outerClass = outerClass;

            // The name table turns the proto's fqName into a ClassRef, which is stored so later
            // getMemberScope calls need no name-table lookup.
            this.typeRef = ClassRefs.resolve(nameResolver, classProto.getFqName());
            // CLASS_KIND may yield null for the flag bits, and the kind then defaults to CLASS;
            // both flags are read from the same getFlags() value.
            @Nullable var kindValue = ProtoFlags.CLASS_KIND.get(classProto.getFlags());
            this.kind = kindValue == null
                    ? ProtoBuf.Class.Kind.CLASS
                    : kindValue;
            // The boxed flag is null-checked before it is unboxed into the primitive field.
            @NotNull var innerValue = ProtoFlags.IS_INNER.get(classProto.getFlags());
            NullChecks.checkValueNotNull(innerValue, StringDecoder.decode(""));
            this.isInner = innerValue;
        }

        //=========
        // getter
        //=========

        @NotNull
        public ProtoBuf.Class getClassProto() {
            return classProto;
        }

        @Override
        @NotNull
        public QualifiedName getMemberScope() {
            // Not cached: every call, including each toString, re-reads the qualified name from
            // typeRef and null-checks it.
            @NotNull var memberScope = typeRef.getQualifiedName();
            NullChecks.checkValueNotNull(memberScope, StringDecoder.decode(""));
            return memberScope;
        }

        @NotNull
        public ProtoBuf.Class.Kind getKind() {
            return kind;
        }

        public boolean isInner() {
            return isInner;
        }

        @NotNull
        public ClassRef getTypeRef() {
            return typeRef;
        }

        @Nullable
        public ClassData getOuterClass() {
            return outerClass;
        }
    }
}
