/*
 * Immutable annotation identified by its fully qualified name. toString adds an "@" prefix, so
 * "kotlin.Deprecated" prints as "@kotlin.Deprecated". There is no equals override, so two
 * descriptors are equal only when they are the same object.
 */
package unnamed;

/**
 * 【作用】一个注解，以其全限定名区分
 */
public final class AnnotationDescriptor {
    private final String fqName;

    public AnnotationDescriptor(String fqName) {
        this.fqName = fqName;
    }

    public String getFqName() {
        return fqName;
    }

    @Override
    public String toString() {
        return "@" + fqName;
    }
}
