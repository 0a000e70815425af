package unnamed;

/**
 * 【作用】声明
 */
public interface Declaration {
}
