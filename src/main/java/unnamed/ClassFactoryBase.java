/*
 * Produces the ClassFactory for a given class; the lookup may throw any Throwable.
 */
package unnamed;

/**
 * 【作用】按类取得其实例工厂
 */
public abstract class ClassFactoryBase {
    public abstract ClassFactory create(Class<?> clazz) throws Throwable;
}
