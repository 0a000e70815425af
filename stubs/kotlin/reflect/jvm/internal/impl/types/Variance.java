/*
 * Stand-in for types.Variance from kotlin-reflect's internal packages. The served kotlin-reflect
 * would bring its own copies of the other stand-ins in these packages, whose members do not
 * take the project's type model (package unnamed), so this is written here too, from its
 * callers, under the library's names. The three variances.
 */
package kotlin.reflect.jvm.internal.impl.types;

/**
 * Lacks allowsInPosition and allowsOutPosition, which kotlin-reflect's Variance has.
 */
public enum Variance {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    private final String label;

    Variance(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
