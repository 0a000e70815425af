/*
 * Wraps a type parameter name that toString returns unchanged; instances compare by identity.
 */
package unnamed;

/**
 * 【作用】类型参数的名称
 */
public final class TypeBounds {
    private final String name;

    public TypeBounds(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
