package unnamed;

/**
 * 【作用】广告事件
 */
public class AdEvent {
}
