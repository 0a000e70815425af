/*
 * Wraps a name string that toString returns; instances compare by identity.
 */
package unnamed;

/**
 * 【作用】声明的名称
 */
public final class SymbolName {
    private final String name;

    public SymbolName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
