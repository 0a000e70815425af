/*
 * Stand-in for metadata.ProtoBuf from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. A class's metadata: the index of its qualified name in the name table, its flags, and the class kinds.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf {

    private ProtoBuf() {
    }

    public static final class Class {
        private final int flags;
        private final int fqName;

        public Class(int flags, int fqName) {
            this.flags = flags;
            this.fqName = fqName;
        }

        public int getFlags() {
            return flags;
        }

        public int getFqName() {
            return fqName;
        }

        public enum Kind {
            CLASS,
            INTERFACE,
            ENUM_CLASS,
            ENUM_ENTRY,
            ANNOTATION_CLASS,
            OBJECT,
            COMPANION_OBJECT;

            public int getNumber() {
                return ordinal();
            }
        }
    }
}
