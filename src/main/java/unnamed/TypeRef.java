/*
 * Names a type in a member signature by a plain string, which toString returns unchanged.
 */
package unnamed;

/**
 * 【作用】成员签名中引用的类型
 */
public final class TypeRef {
    private final String name;

    public TypeRef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
