/*
 * Stand-in for descriptors.CallableMemberDescriptor from kotlin-reflect's internal packages. The project calls it by
 * member names that only the maker's shrunk copy of kotlin-reflect has, not the served
 * kotlin-reflect, so it is written here from its callers, over the project's own type
 * model (package unnamed). Only its Kind values.
 */
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface CallableMemberDescriptor {

    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }
}
