package unnamed;

/**
 * 【作用】声明的来源
 */
public final class SourceInfo {
}
