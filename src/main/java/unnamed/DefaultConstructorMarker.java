/*
 * Marker type for constructors with default arguments; it cannot be instantiated, since its only
 * constructor is private.
 */
package unnamed;

/**
 * 【作用】带默认参数构造的标记
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
