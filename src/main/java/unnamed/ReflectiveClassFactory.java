/*
 * Creates instances through the stored class's declared no-argument constructor and lets any
 * reflection failure propagate to the caller.
 */
package unnamed;

/**
 * 【作用】通过反射调用无参构造创建实例
 */
public class ReflectiveClassFactory implements ClassFactory {

    private final Class<?> clazz;

    public ReflectiveClassFactory(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Object newInstance() throws Throwable {
        return clazz.getDeclaredConstructor().newInstance();
    }
}
