/*
 * Opaque annotation set with a private constructor; the only instance created is the shared empty
 * one returned by Defaults.empty.
 */
package unnamed;

/**
 * 【作用】声明上的注解
 */
public final class AnnotationSet {
    private AnnotationSet() {
    }

    public static final class Defaults {
        private static final AnnotationSet EMPTY = new AnnotationSet();

        private Defaults() {
        }

        public static AnnotationSet empty() {
            return EMPTY;
        }
    }
}
