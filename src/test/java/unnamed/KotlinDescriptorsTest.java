/*
 * Tests the hand-built descriptor classes. It covers DeclaredTypeParameter's collecting and
 * sealing of bounds, how ClassDescriptor.ClassData decodes the name, kind and inner flag from
 * proto flags, and the copies FlaggedMemberDescriptor makes through substitute and
 * substituteWithTypes. OWNER is a lambda container named Owner. The fixtures build owners from a
 * qualified name with empty tables. declaration makes a member with the stable flag on, the
 * secondary flag off, one Int parameter named a and a Unit return type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.junit.Test;

public class KotlinDescriptorsTest {

    private static final ContainingDeclaration OWNER = () -> "Owner";

    /**
     * fail throws an AssertionError, which the catch does not take, so an action that does not
     * throw fails the test; only IllegalStateException counts as expected.
     */
    private static void assertThrows(Runnable action) {
        try {
            action.run();
            fail();
        } catch (IllegalStateException expected) {
            // as expected
        }
    }

    @Test
    public void declaredTypeParameterTakesBoundsThenSeals() {
        List<KotlinType> sunk = new ArrayList<>();
        DeclaredTypeParameter parameter = DeclaredTypeParameter.createWithSink(OWNER, Annotations.EMPTY, false,
                Variance.OUT_VARIANCE, new TypeBounds("T"), 0, TypeParameterSource.DEFAULT,
                bound -> {
                    sunk.add(bound);
                    return null;
                }, TypeAnnotations.Empty.EMPTY);
        ChannelHandle charSequence = TypeProjectionMapperTest.type(TypeProjectionMapperTest.CHAR_SEQUENCE);
        parameter.addUpperBound(charSequence);
        parameter.addUpperBound(ErrorTypes.createErrorType("broken"));
        // Reading the supertypes before seal must throw.
        assertThrows(parameter::getSupertypes);

        parameter.seal();
        // After seal, the error bound is gone from the supertypes, the upper bounds and the sink,
        // leaving only the CharSequence type.
        assertEquals(List.of(charSequence), parameter.getSupertypes());
        assertEquals(List.of(charSequence), parameter.getUpperBounds());
        assertEquals(List.of(charSequence), sunk);
        // Once sealed, the parameter refuses both another bound and a second seal.
        assertThrows(() -> parameter.addUpperBound(charSequence));
        assertThrows(parameter::seal);

        // createResult gives a parameter whose first bound is the nullable Any type.
        KotlinType bound = DeclaredTypeParameter.createResult(OWNER, Annotations.EMPTY, false, Variance.INVARIANT,
                new TypeBounds("R"), 1).getUpperBounds().get(0);
        assertTrue(bound.isMarkedNullable());
        assertEquals("Any", bound.getConstructor().getDeclarationDescriptor().toString());
    }

    @Test
    public void classDataReadsNameKindAndInnerFromTheFlags() {
        NameTable names = new NameTable("x", "a/b/Outer.Inner");
        // In Kotlin metadata flags the class kind sits in bits 6 to 8 and the inner flag in bit 9,
        // so 1 << 6 stores kind 1 and 0b1111 only fills lower bits, which must not change either
        // reading.
        int interfaceKind = 1 << 6;
        int inner = 1 << 9;
        ClassDescriptor.ClassData data = new ClassDescriptor.ClassData(
                new ProtoBuf.Class(interfaceKind | inner | 0b1111, 1), names, new TypeLookup(), null, null);
        // The proto's name index 1 picks the second NameTable entry, and the slashes in
        // a/b/Outer.Inner come back as dots.
        assertEquals(new QualifiedName("a.b.Outer.Inner"), data.getMemberScope());
        assertEquals(ProtoBuf.Class.Kind.INTERFACE, data.getKind());
        assertTrue(data.isInner());
        assertTrue(data.toString().endsWith("a.b.Outer.Inner"));

        ClassDescriptor.ClassData noKind = new ClassDescriptor.ClassData(
                new ProtoBuf.Class(7 << 6, 1), names, new TypeLookup(), null, null);
        assertEquals(ProtoBuf.Class.Kind.CLASS, noKind.getKind());
        assertFalse(noKind.isInner());
    }

    private static ClassDescriptor owner(String name) {
        return new ClassDescriptor.DescriptorData(new QualifiedName(name), new NameTable(), new TypeLookup(), null);
    }

    private static FlaggedMemberDescriptor declaration() {
        FlaggedMemberDescriptor member = FlaggedMemberDescriptor.createDeclaration(owner("p.A"),
                AnnotationSet.Defaults.empty(), true, new SourceInfo());
        member.setStableFlag(true);
        member.setSecondaryFlag(false);
        member.initialize(null, null, List.of(),
                List.of(new ParameterInfo(member, 0, new SymbolName("a"), new TypeRef("Int"))),
                new TypeRef("Unit"), "final", "public");
        return member;
    }

    @Test
    public void substituteKeepsBothFlagsUnsetOnesFalseAndRefusesOtherKinds() {
        FlaggedMemberDescriptor member = declaration();
        ClassDescriptor newOwner = owner("p.B");
        // Copying into a new owner as SYNTHESIZED keeps the kind asked for and both flags as set
        // on the original.
        FlaggedMemberDescriptor copy = member.substitute(newOwner, null, CallableMemberDescriptor.Kind.SYNTHESIZED,
                null, AnnotationSet.Defaults.empty(), new SourceInfo());
        assertSame(newOwner, copy.getOwner());
        assertEquals(CallableMemberDescriptor.Kind.SYNTHESIZED, copy.getKind());
        assertTrue(copy.getStableFlag());
        assertFalse(copy.getSecondaryFlag());

        // FAKE_OVERRIDE is refused with IllegalStateException.
        assertThrows(() -> member.substitute(newOwner, null, CallableMemberDescriptor.Kind.FAKE_OVERRIDE,
                null, AnnotationSet.Defaults.empty(), new SourceInfo()));

        FlaggedMemberDescriptor unflagged = FlaggedMemberDescriptor.createDeclaration(owner("p.C"),
                AnnotationSet.Defaults.empty(), true, new SourceInfo()).substitute(newOwner, null,
                CallableMemberDescriptor.Kind.DECLARATION, null, AnnotationSet.Defaults.empty(), new SourceInfo());
        // Flags that were never set come through the copy as false.
        assertFalse(unflagged.getStableFlag());
        assertFalse(unflagged.getSecondaryFlag());
    }

    @Test
    public void substituteWithTypesGivesTheNewTypesAndKeepsUserData() {
        FlaggedMemberDescriptor member = declaration();
        CallableInfo.DataKey<String> key = new CallableInfo.DataKey<>();
        TypeRef receiver = new TypeRef("Recv");
        TypeRef string = new TypeRef("String");
        TypeRef returned = new TypeRef("Long");
        FlaggedMemberDescriptor copy = member.substituteWithTypes(receiver,
                List.of(new ParameterInfo(null, 0, null, string)), returned, new Pair<>(key, "data"));

        // The owner, modality, visibility and stable flag carry over, while the receiver,
        // parameter type and return type are the ones just passed.
        assertSame(member.getOwner(), copy.getOwner());
        assertSame(receiver, copy.getReceiver().getType());
        assertSame(returned, copy.getReturnType());
        ParameterInfo parameter = copy.getParameters().get(0);
        assertSame(string, parameter.getType());
        assertEquals("a", parameter.getName().toString());
        assertSame(copy, parameter.getOwner());
        assertEquals("final", copy.getModality());
        assertEquals("public", copy.getVisibility());
        assertEquals("data", copy.getData(key));
        assertTrue(copy.getStableFlag());
    }
}
