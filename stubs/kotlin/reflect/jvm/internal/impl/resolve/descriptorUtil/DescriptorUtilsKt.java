/*
 * Stand-in for resolve.descriptorUtil.DescriptorUtilsKt from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. getBuiltIns(declaration) gives the declaration's built-ins, whose getDefaultBound() is the default upper bound, nullable Any.
 */
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import java.util.Collections;

import unnamed.Annotations;
import unnamed.ChannelHandle;
import unnamed.ConfigHandle;
import unnamed.ConfigSource;
import unnamed.ContainingDeclaration;
import unnamed.KotlinType;

public final class DescriptorUtilsKt {

    private static final BuiltIns BUILT_INS = new BuiltIns();

    private DescriptorUtilsKt() {
    }

    public static BuiltIns getBuiltIns(ContainingDeclaration declaration) {
        // Ignores the declaration and gives one shared built-ins for all, where kotlin-reflect
        // takes them from the declaration's module.
        return BUILT_INS;
    }

    public static final class BuiltIns {
        private final ChannelHandle nullableAny;

        private BuiltIns() {
            ConfigHandle any = new ConfigHandle(new ConfigSource("Any"), Collections.emptyList(), Collections::emptyList);
            nullableAny = new ChannelHandle(any, Collections.emptyList(), Annotations.EMPTY, true);
        }

        /** The default upper bound of a type parameter: nullable Any. */
        public KotlinType getDefaultBound() {
            return nullableAny;
        }
    }
}
