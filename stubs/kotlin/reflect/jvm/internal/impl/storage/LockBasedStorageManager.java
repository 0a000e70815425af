/*
 * Stand-in for storage.LockBasedStorageManager from kotlin-reflect's internal packages. The project calls it with
 * its own type model (package unnamed), which the served kotlin-reflect's members do not
 * take, so it is written here from its callers, over that model, under the library's names. NO_LOCKS is the shared manager; the project reads nothing from it.
 */
package kotlin.reflect.jvm.internal.impl.storage;

public final class LockBasedStorageManager {
    public static final LockBasedStorageManager NO_LOCKS = new LockBasedStorageManager();

    private LockBasedStorageManager() {
    }
}
