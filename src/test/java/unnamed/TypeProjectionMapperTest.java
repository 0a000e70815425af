/*
 * Builds a tiny type world by hand and checks how TypeProjectionMapper expands type aliases. The
 * expanded type keeps the alias form as its abbreviation, and nullability of both the use and the
 * body survives. Bound violations are reported only when the mapper's flag is true, star arguments
 * stay star projections, and a self-referencing alias or a repeated annotation is reported. Every
 * test goes through expand, which wraps an alias and its arguments in a TypeSubstitutionContext
 * with no outer context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.junit.Test;

public class TypeProjectionMapperTest {

    /**
     * The supertype lists give String <: CharSequence <: Any and Int <: Any, so Int fails BOX's
     * CharSequence bound while String meets it.
     */
    static final ConfigHandle ANY = classOf("Any");
    static final ConfigHandle CHAR_SEQUENCE = classOf("CharSequence", type(ANY));
    static final ConfigHandle STRING = classOf("String", type(CHAR_SEQUENCE));
    static final ConfigHandle INT = classOf("Int", type(ANY));
    /**
     * LIST's parameter E is bounded by nullable Any, so every argument here, nullable or not,
     * meets it.
     */
    static final ConfigHandle LIST = classOf("List", List.of(parameter(() -> "List", "E", nullable(type(ANY)))));
    static final ConfigHandle BOX = classOf("Box", List.of(parameter(() -> "Box", "B", type(CHAR_SEQUENCE))));
    static final AnnotationDescriptor ANN = new AnnotationDescriptor("a.Ann");

    static ConfigHandle classOf(String name, KotlinType... supertypes) {
        return classOf(name, List.of(), supertypes);
    }

    /**
     * Supertypes are handed over as a supplier over the given array rather than as a ready list.
     */
    static ConfigHandle classOf(String name, List<TypeParameterDescriptor> parameters, KotlinType... supertypes) {
        return new ConfigHandle(new ConfigSource(name), parameters, () -> Arrays.asList(supertypes));
    }

    /**
     * Every parameter sits at index 0, which holds because each class and alias in these tests has
     * exactly one parameter; its bound is added before seal.
     */
    static DeclaredTypeParameter parameter(ContainingDeclaration container, String name, KotlinType bound) {
        DeclaredTypeParameter parameter = DeclaredTypeParameter.createDefault(container, Annotations.EMPTY, false,
                Variance.INVARIANT, new TypeBounds(name), 0, TypeParameterSource.DEFAULT);
        parameter.addUpperBound(bound);
        parameter.seal();
        return parameter;
    }

    /**
     * Non-nullable with no annotations, each argument wrapped as an invariant projection; the
     * asserts compare such values with the mapper's output, so they rely on equals.
     */
    static ChannelHandle type(ConfigHandle constructor, KotlinType... arguments) {
        List<TypeProjection> projections = new ArrayList<>();
        for (KotlinType argument : arguments) {
            projections.add(new TypeProjectionImpl(Variance.INVARIANT, argument));
        }
        return new ChannelHandle(constructor, projections, Annotations.EMPTY, false);
    }

    static ChannelHandle nullable(ChannelHandle type) {
        return type.copy(type.getArguments(), type.getAnnotations(), true);
    }

    /** typealias name<T> = body(T), with T bounded by nullable Any. */
    static TypeParameter alias(String name, java.util.function.Function<ChannelHandle, KotlinType> body) {
        TypeParameter alias = new TypeParameter(name);
        DeclaredTypeParameter t = parameter(alias, "T", nullable(type(ANY)));
        // The body is built from T's own default type, which the mapper must replace with the
        // given argument.
        alias.initialize(List.of(t), body.apply(t.getDefaultType()));
        return alias;
    }

    static ChannelHandle expand(TypeProjectionMapper mapper, TypeParameter alias, TypeProjection... arguments) {
        return mapper.substitute(TypeSubstitutionContext.Companion.create(null, alias, List.of(arguments)),
                Annotations.EMPTY);
    }

    static TypeProjection of(KotlinType type) {
        return new TypeProjectionImpl(Variance.INVARIANT, type);
    }

    /** Records every report as one line. */
    static final class Recorder implements TypeCheckReporter {
        final List<String> reports = new ArrayList<>();

        /**
         * Only argument and bound go into the line, so a failing Int against CharSequence reads
         * "bound Int !<: CharSequence".
         */
        public void report(KotlinType bound, KotlinType unsubstituted, KotlinType argument, TypeParameterDescriptor p) {
            reports.add("bound " + argument + " !<: " + bound);
        }

        public void reportVarianceConflict(TypeParameter alias, TypeParameterDescriptor p, KotlinType argument) {
            reports.add("variance " + argument);
        }

        public void reportRepeatedAnnotation(AnnotationDescriptor annotation) {
            reports.add("repeated " + annotation);
        }

        public void reportRecursive(TypeParameter alias) {
            reports.add("recursive " + alias.getName());
        }
    }

    /**
     * Default reporter with the flag on; tests that need to see reports build their own mapper
     * with a Recorder.
     */
    private final TypeProjectionMapper mapper = new TypeProjectionMapper(TypeCheckReporter.Companion.DEFAULT, true);

    @Test
    public void expandsAnAliasJoinedWithItsAliasForm() {
        TypeParameter l = alias("L", t -> type(LIST, t));
        ChannelHandle expanded = expand(mapper, l, of(type(STRING)));
        // The result is the body with T replaced, List<String>, while getAbbreviation keeps the
        // alias as written, L<String>.
        assertEquals(type(LIST, type(STRING)), expanded);
        assertEquals(type(l.getTypeConstructor(), type(STRING)), expanded.getAbbreviation());
    }

    @Test
    public void nullableUsesStayNullable() {
        TypeParameter l = alias("L", t -> type(LIST, t));
        // A nullable argument replaces T as it is, so L<String?> gives List<String?>.
        assertEquals(type(LIST, nullable(type(STRING))), expand(mapper, l, of(nullable(type(STRING)))));

        // LN's body is a nullable use of alias L: expansion goes through L, keeps the outer
        // nullability, and the abbreviation is the outermost alias LN, not L.
        TypeParameter ln = alias("LN", t -> nullable(type(l.getTypeConstructor(), t)));
        ChannelHandle expanded = expand(mapper, ln, of(type(STRING)));
        assertEquals(nullable(type(LIST, type(STRING))), expanded);
        assertEquals(type(ln.getTypeConstructor(), type(STRING)), expanded.getAbbreviation());
    }

    @Test
    public void boundViolationsAreReportedOnlyWhenAsked() {
        TypeParameter bx = alias("BX", t -> type(BOX, t));
        Recorder reporting = new Recorder();
        // Both mappers share one Recorder: Int breaks B's bound and is reported once, String
        // passes and adds nothing.
        expand(new TypeProjectionMapper(reporting, true), bx, of(type(INT)));
        expand(new TypeProjectionMapper(reporting, true), bx, of(type(STRING)));
        assertEquals(List.of("bound Int !<: CharSequence"), reporting.reports);

        Recorder silent = new Recorder();
        // With the flag false the same violation leaves the Recorder empty.
        expand(new TypeProjectionMapper(silent, false), bx, of(type(INT)));
        assertEquals(List.of(), silent.reports);
    }

    @Test
    public void starArgumentGivesAStarProjection() {
        TypeParameter l = alias("L", t -> type(LIST, t));
        // The star projection is made for LIST's own parameter and passed as the alias argument;
        // the result keeps LIST and a star where T stood.
        ChannelHandle expanded = expand(mapper, l, KotlinTypes.createStarProjection(LIST.getParameters().get(0)));
        assertEquals(LIST, expanded.getConstructor());
        assertTrue(expanded.getArguments().get(0).isStarProjection());
    }

    @Test
    public void recursiveAliasAndRepeatedAnnotationAreReported() {
        TypeParameter r = new TypeParameter("R");
        // R's body is List<R>, naming R itself; expansion reports R once and leaves an error type
        // where the inner R would expand, so it ends instead of looping.
        r.initialize(List.of(), type(LIST, type(r.getTypeConstructor())));
        Recorder recorder = new Recorder();
        ChannelHandle expanded = expand(new TypeProjectionMapper(recorder, true), r);
        assertEquals(List.of("recursive R"), recorder.reports);
        assertTrue(ErrorUtils.isErrorType(expanded.getArguments().get(0).getType()));

        // A's body puts @Ann on T and the argument already carries @Ann, so the substituted type
        // would carry it twice; this is reported even with the bound flag off.
        TypeParameter annotated = alias("A", t -> type(LIST, t.copy(List.of(), Annotations.of(ANN), false)));
        ChannelHandle string = new ChannelHandle(STRING, List.of(), Annotations.of(ANN), false);
        Recorder repeated = new Recorder();
        expand(new TypeProjectionMapper(repeated, false), annotated, of(string));
        assertEquals(List.of("repeated @a.Ann"), repeated.reports);
    }
}
