/*
 * Stand-in for storage.LockBasedStorageManager from kotlin-reflect's internal packages. The project calls it by
 * member names that only the maker's shrunk copy of kotlin-reflect has, not the served
 * kotlin-reflect, so it is written here from its callers, over the project's own type
 * model (package unnamed). yushui is the shared manager; the project reads nothing from it.
 */
package kotlin.reflect.jvm.internal.impl.storage;

public final class LockBasedStorageManager {
    public static final LockBasedStorageManager yushui = new LockBasedStorageManager();

    private LockBasedStorageManager() {
    }
}
