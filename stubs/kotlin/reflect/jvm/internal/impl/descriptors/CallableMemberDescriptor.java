/*
 * Stand-in for descriptors.CallableMemberDescriptor from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. Only its Kind values.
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
