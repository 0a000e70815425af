/*
 * Stand-in for types.Variance from kotlin-reflect's internal packages. The project calls it by
 * member names that only the maker's shrunk copy of kotlin-reflect has, not the served
 * kotlin-reflect, so it is written here from its callers, over the project's own type
 * model (package unnamed). The three variances.
 */
package kotlin.reflect.jvm.internal.impl.types;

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
