/*
 * Factory that creates new instances of one class; creation may throw any Throwable.
 */
package unnamed;

/**
 * 【作用】某一个类的实例工厂
 */
public interface ClassFactory {
    Object newInstance() throws Throwable;
}
