/*
 * Checks that AbstractLabeledFlag equality needs both the label and the boolean value to match,
 * using a minimal subclass that only forwards to the base constructor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AbstractLabeledFlagTest {

    static final class Flag extends AbstractLabeledFlag {
        Flag(String name, boolean value) {
            super(name, value);
        }
    }

    @Test
    public void equalByLabelAndValue() {
        assertEquals(new Flag("a", true), new Flag("a", true));
        assertNotEquals(new Flag("a", true), new Flag("a", false));
        assertNotEquals(new Flag("a", true), new Flag("b", true));
    }
}
