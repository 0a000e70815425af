/*
 * Immutable pair of a service type and its instance, created through of. build returns the same
 * object, and nothing checks that the instance really is of that type.
 */
package unnamed;

/**
 * 【作用】服务节点：一个服务类型及其实例
 */
public final class AdNodeBuilder {

    private final Class<?> type;
    private final Object instance;

    private AdNodeBuilder(Class<?> type, Object instance) {
        this.type = type;
        this.instance = instance;
    }

    public static AdNodeBuilder of(Class<?> type, Object instance) {
        return new AdNodeBuilder(type, instance);
    }

    public AdNodeBuilder build() {
        return this;
    }

    public Class<?> getType() {
        return type;
    }

    public Object getInstance() {
        return instance;
    }
}
