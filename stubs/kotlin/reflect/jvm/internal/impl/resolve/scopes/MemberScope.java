/*
 * Stand-in for resolve.scopes.MemberScope from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. MemberScope.Empty.INSTANCE is the empty scope.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {

    final class Empty implements MemberScope {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
