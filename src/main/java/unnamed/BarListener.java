package unnamed;

/**
 * 【作用】状态栏与导航栏监听
 */
public interface BarListener {
}
