/*
 * Stand-in for metadata.ProtoBuf from kotlin-reflect's internal packages. The served kotlin-reflect
 * would bring its own copies of the other stand-ins in these packages, whose members do not
 * take the project's type model (package unnamed), so this is written here too, from its
 * callers, under the library's names. A class's metadata: the index of its qualified name in the name table, its flags, and the class kinds.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf {

    private ProtoBuf() {
    }

    public static final class Class {
        private final int flags;
        private final int fqName;

        /**
         * Public constructor, whereas kotlin-reflect's generated Class is made only through its
         * builder or parser.
         */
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
