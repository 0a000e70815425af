package unnamed;

/**
 * 【作用】带名称的布尔开关
 */
public interface LabeledFlag {
}
