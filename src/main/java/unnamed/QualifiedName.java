/*
 * Dotted-name value whose equality and hash come from the string alone, so two instances with
 * equal text match as map keys.
 */
package unnamed;

/**
 * 【作用】以 . 分隔的全限定名
 */
public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && name.equals(((QualifiedName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
