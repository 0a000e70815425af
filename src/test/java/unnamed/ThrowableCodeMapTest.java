/*
 * Checks how ThrowableCodeMap picks a code: the nearest registered superclass of the throwable
 * wins, and when the throwable itself matches nothing, its cause chain is searched.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowableCodeMapTest {

    @Test
    public void findsNearestSuperclassAlongCauseChain() {
        ThrowableCodeMap map = new ThrowableCodeMap()
                .register(Exception.class, 1)
                .register(IOException.class, 2);
        // FileNotFoundException extends IOException, so its code 2 beats the broader Exception's
        // 1.
        assertEquals(Integer.valueOf(2), map.findCode(new FileNotFoundException()));
        assertEquals(Integer.valueOf(1), map.findCode(new IllegalStateException()));

        ThrowableCodeMap ioOnly = new ThrowableCodeMap().register(IOException.class, 3);
        // Error is not an IOException, so the 3 must come from its cause; a cause with no
        // registered superclass gives null.
        assertEquals(Integer.valueOf(3), ioOnly.findCode(new Error(new FileNotFoundException())));
        assertNull(ioOnly.findCode(new Error(new IllegalStateException())));
    }
}
