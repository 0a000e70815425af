/*
 * Marker type that cannot be instantiated, since its only constructor is private.
 */
package unnamed;

/**
 * 【作用】构造标记
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
