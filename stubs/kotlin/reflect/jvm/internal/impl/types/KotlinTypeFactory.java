/*
 * Stand-in for types.KotlinTypeFactory from kotlin-reflect's internal packages. The project calls it by
 * member names that only the maker's shrunk copy of kotlin-reflect has, not the served
 * kotlin-reflect, so it is written here from its callers, over the project's own type
 * model (package unnamed). xiazhi makes a simple type.
 */
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import unnamed.Annotations;
import unnamed.ChannelHandle;
import unnamed.ConfigHandle;
import unnamed.TypeProjection;

public final class KotlinTypeFactory {

    private KotlinTypeFactory() {
    }

    public static ChannelHandle xiazhi(Annotations annotations, ConfigHandle constructor,
                                       List<TypeProjection> arguments, boolean nullable, MemberScope memberScope) {
        return new ChannelHandle(constructor, arguments, annotations, nullable);
    }
}
