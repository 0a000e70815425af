/*
 * Maps each service type to its AdNodeBuilder's instance, both at construction and on later
 * register calls. A repeated type overwrites the earlier instance, and a null list is ignored.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 【作用】按服务类型登记服务节点并查找其实例
 */
public final class ServiceRegistry {

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public ServiceRegistry(List<AdNodeBuilder> nodes, Context context) {
        register(nodes, context);
    }

    public void register(List<AdNodeBuilder> nodes, Context context) {
        if (nodes == null) {
            return;
        }
        for (AdNodeBuilder node : nodes) {
            services.put(node.getType(), node.getInstance());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T lookup(AbstractService owner, Class<? super T> type) {
        // Returns null for an unregistered type; the unchecked cast defers any type mismatch to
        // the caller.
        return (T) services.get(type);
    }
}
