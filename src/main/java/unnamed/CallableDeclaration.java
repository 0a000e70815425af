package unnamed;

/**
 * 【作用】可调用的声明：参数的所属者
 */
public interface CallableDeclaration extends Declaration {
}
