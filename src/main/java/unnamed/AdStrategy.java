/*
 * Ad request strategies, each carrying a label taken from Messages.text when the enum class
 * initializes.
 */
package unnamed;

/**
 * 【作用】广告请求策略
 */
public enum AdStrategy {
    DEFAULT(Messages.text("")),
    NATIVE(Messages.text("")),
    BANNER(Messages.text("")),
    REWARD(Messages.text("")),
    SPLASH(Messages.text(""));

    private final String label;

    AdStrategy(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
