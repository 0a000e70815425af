package unnamed;

/**
 * 【作用】类型参数的来源
 */
public final class SourceRef {
}
