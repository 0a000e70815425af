/*
 * Static concurrent map from key to Resolver, where a Resolver computes a string for an AdRequest.
 * Registering a key again replaces the earlier resolver, and unknown keys return null.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 【作用】按键登记取值解析器，供请求配置在找不到值时调用
 */
public final class ResolverRegistry {

    private static final Map<String, Resolver> resolvers = new ConcurrentHashMap<>();

    private ResolverRegistry() {
    }

    public static void register(String key, Resolver resolver) {
        resolvers.put(key, resolver);
    }

    public static Resolver get(String key) {
        return resolvers.get(key);
    }

    public interface Resolver {
        String resolve(AdRequest request);
    }
}
