/*
 * Marks where a type parameter came from; the private constructor leaves DEFAULT as the only
 * instance.
 */
package unnamed;

/**
 * 【作用】类型参数的来源
 */
public final class TypeParameterSource {
    // 没有源码位置
    public static final TypeParameterSource DEFAULT = new TypeParameterSource();

    private TypeParameterSource() {
    }
}
