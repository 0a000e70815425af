/*
 * Immutable reference to a class by its qualified name, with no equals override, so two references
 * are equal only when they are the same object.
 */
package unnamed;

/**
 * 【作用】对一个类的引用
 */
public final class ClassRef {
    private final QualifiedName qualifiedName;

    public ClassRef(QualifiedName qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public QualifiedName getQualifiedName() {
        return qualifiedName;
    }
}
