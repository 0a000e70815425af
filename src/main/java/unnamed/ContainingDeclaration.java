/*
 * Declaration that declares type parameters and exposes its name.
 */
package unnamed;

/**
 * 【作用】声明类型参数的声明
 */
public interface ContainingDeclaration {
    String getName();
}
