/*
 * Marker interface with one shared Empty instance that stands for no annotations.
 */
package unnamed;

/**
 * 【作用】类型参数的可空性注解
 */
public interface TypeAnnotations {

    final class Empty implements TypeAnnotations {
        public static final Empty EMPTY = new Empty();

        private Empty() {
        }
    }
}
