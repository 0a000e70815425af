package unnamed;

/**
 * 【作用】成员的所属声明（类）
 */
public interface OwnerDeclaration extends Declaration {
}
