package unnamed;

/**
 * 【作用】元数据的类型表
 */
public final class TypeLookup {
}
