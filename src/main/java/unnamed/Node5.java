package unnamed;

/**
 * 【作用】NodeVisitor 访问的节点类型
 */
public interface Node5 {
}
