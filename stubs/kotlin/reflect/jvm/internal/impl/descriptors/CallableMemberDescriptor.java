/*
 * Stand-in for descriptors.CallableMemberDescriptor from kotlin-reflect's internal packages. The served kotlin-reflect
 * would bring its own copies of the other stand-ins in these packages, whose members do not
 * take the project's type model (package unnamed), so this is written here too, from its
 * callers, under the library's names. Only its Kind values.
 */
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface CallableMemberDescriptor {

    /**
     * Lacks kotlin-reflect's isReal(), which is false there only for FAKE_OVERRIDE.
     */
    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }
}
