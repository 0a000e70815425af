/*
 * Immutable parameter record with no validation of its fields. ReceiverFactory builds receivers
 * with index -1 and a null name, and ParameterCopier keeps index and name while replacing owner
 * and type.
 */
package unnamed;

/**
 * 【作用】参数：所属者、位置、名称与类型（接收者参数的位置为 -1，没有名称）
 */
public final class ParameterInfo {
    private final CallableDeclaration owner;
    private final int index;
    private final SymbolName name;
    private final TypeRef type;

    public ParameterInfo(CallableDeclaration owner, int index, SymbolName name, TypeRef type) {
        this.owner = owner;
        this.index = index;
        this.name = name;
        this.type = type;
    }

    public CallableDeclaration getOwner() {
        return owner;
    }

    public int getIndex() {
        return index;
    }

    public SymbolName getName() {
        return name;
    }

    public TypeRef getType() {
        return type;
    }
}
