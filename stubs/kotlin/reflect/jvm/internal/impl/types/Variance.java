/*
 * Stand-in for types.Variance from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. The three variances.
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
