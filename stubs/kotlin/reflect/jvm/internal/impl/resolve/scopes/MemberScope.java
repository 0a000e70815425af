/*
 * Stand-in for resolve.scopes.MemberScope from kotlin-reflect's internal packages. The project calls it by
 * member names that only the maker's shrunk copy of kotlin-reflect has, not the served
 * kotlin-reflect, so it is written here from its callers, over the project's own type
 * model (package unnamed). MemberScope.yushui.yushui is the empty scope.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

public interface MemberScope {

    final class yushui implements MemberScope {
        public static final yushui yushui = new yushui();

        private yushui() {
        }
    }
}
