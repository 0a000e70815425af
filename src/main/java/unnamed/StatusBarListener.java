package unnamed;

/**
 * 【作用】状态栏监听
 */
public interface StatusBarListener {
}
