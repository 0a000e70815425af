/*
 * Declares getter and setter pairs for a member's stable and secondary boolean flags.
 */
package unnamed;

/**
 * 【作用】带两个标记（稳定、次要）的成员
 */
public interface FlagAwareDescriptor {
    boolean getStableFlag();

    void setStableFlag(boolean flag);

    boolean getSecondaryFlag();

    void setSecondaryFlag(boolean flag);
}
