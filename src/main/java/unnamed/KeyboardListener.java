package unnamed;

/**
 * 【作用】键盘监听
 */
public interface KeyboardListener {
}
