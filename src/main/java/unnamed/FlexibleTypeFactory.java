/*
 * Joins an expanded type to its alias form by returning expanded.withAbbreviation(aliasForm); the
 * class holds only static code.
 */
package unnamed;

/**
 * 【作用】把展开后的类型与它所来自的别名形式连在一起
 */
public final class FlexibleTypeFactory {
    private FlexibleTypeFactory() {
    }

    public static ChannelHandle createFlexible(ChannelHandle expanded, ChannelHandle aliasForm) {
        return expanded.withAbbreviation(aliasForm);
    }
}
