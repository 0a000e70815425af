/*
 * Base for named boolean flags: it prints as its label and equals any flag, of any subclass, that
 * has the same label and value.
 */
package unnamed;

public abstract class AbstractLabeledFlag implements LabeledFlag {

    public final String label;

    public final boolean value;

    public AbstractLabeledFlag(String name, boolean value) {
        this.label = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractLabeledFlag)) return false;
        AbstractLabeledFlag flag = (AbstractLabeledFlag) o;
        return value == flag.value && label.equals(flag.label);
    }

    @Override
    public int hashCode() {
        // Only the label is hashed, which stays consistent with equals because equal flags always
        // share a label.
        return label.hashCode();
    }

}
