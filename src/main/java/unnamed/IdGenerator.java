/*
 * Returns a fresh random UUID string, 36 characters long, on each call.
 */
package unnamed;

import java.util.UUID;

/**
 * 【作用】生成请求 ID
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static String nextId() {
        return UUID.randomUUID().toString();
    }
}
