/*
 * Checks that ImmersionBarConfig.clone returns a separate object that copies changed fields and
 * keeps the defaults, and that later edits to the copy don't reach the original.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImmersionBarConfigTest {

    @Test
    public void cloneCopiesTheSettingsIndependently() {
        ImmersionBarConfig original = new ImmersionBarConfig();
        original.statusBarColorFallback = Color.RED;
        original.statusBarAlpha = 0.5f;
        ImmersionBarConfig copy = original.clone();
        assertNotSame(original, copy);
        assertEquals(Color.RED, copy.statusBarColorFallback);
        assertEquals(0.5f, copy.statusBarAlpha, 0f);
        assertTrue(copy.fullScreenEnabled);
        assertEquals(18, copy.keyboardAdjustMode);

        // Edits both a field that was set before cloning and one left at its default, and the
        // original must keep its old values for both.
        copy.statusBarColorFallback = Color.BLUE;
        copy.statusBarDarkFont = true;
        assertEquals(Color.RED, original.statusBarColorFallback);
        assertEquals(false, original.statusBarDarkFont);
    }
}
