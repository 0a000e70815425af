/*
 * Stand-in for types.KotlinTypeFactory from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. simpleTypeWithNonTrivialMemberScope makes a simple type.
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

    public static ChannelHandle simpleTypeWithNonTrivialMemberScope(Annotations annotations, ConfigHandle constructor,
                                       List<TypeProjection> arguments, boolean nullable, MemberScope memberScope) {
        // The memberScope argument is dropped, while kotlin-reflect's type keeps it as its member
        // scope.
        return new ChannelHandle(constructor, arguments, annotations, nullable);
    }
}
