/*
 * Base for types that are already unwrapped, so unwrap returns the instance itself.
 */
package unnamed;

/**
 * 【作用】已展开的类型：简单类型或弹性类型
 */
public abstract class UnwrappedType extends KotlinType {
    @Override
    public UnwrappedType unwrap() {
        return this;
    }
}
