/*
 * Reads class metadata flags as bit fields: the class kind takes three bits starting at bit 6, and
 * the inner flag takes the next bit.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * 【作用】元数据 flags 的位段：注解 1 位、可见性 3 位、模态 2 位，其后类种类 3 位与是否内部类 1 位
 */
public final class ProtoFlags {
    private static final int CLASS_KIND_OFFSET = 1 + 3 + 2;
    private static final int CLASS_KIND_WIDTH = 3;

    public static final KindField CLASS_KIND = new KindField();

    /**
     * Offset 6 + 3 = 9, so IS_INNER tests mask 1 << 9, which is 512.
     */
    public static final BooleanField IS_INNER = new BooleanField(CLASS_KIND_OFFSET + CLASS_KIND_WIDTH);

    private ProtoFlags() {
    }

    public static final class KindField {
        private KindField() {
        }

        /**
         * 【作用】flags 中的类种类；不对应任何种类时为 null
         */
        public ProtoBuf.Class.Kind get(int flags) {
            // Example: flags 640 (binary 1010000000) shifted right by 6 gives 10, and masking with
            // 7 gives kind number 2; bit 9 is set, so IS_INNER reads true.
            int value = (flags >> CLASS_KIND_OFFSET) & ((1 << CLASS_KIND_WIDTH) - 1);
            for (ProtoBuf.Class.Kind kind : ProtoBuf.Class.Kind.values()) {
                if (kind.getNumber() == value) {
                    return kind;
                }
            }
            return null;
        }
    }

    public static final class BooleanField {
        private final int offset;

        private BooleanField(int offset) {
            this.offset = offset;
        }

        public Boolean get(int flags) {
            return (flags & (1 << offset)) != 0;
        }
    }
}
