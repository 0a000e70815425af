/*
 * Classifier identified only by a label, which toString returns.
 */
package unnamed;

/**
 * 【作用】分类器：类、类型参数或类型别名
 */
public class ConfigSource {
    private final String label;

    public ConfigSource(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
