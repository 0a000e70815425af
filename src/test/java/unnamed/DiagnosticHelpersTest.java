/*
 * Checks three DebugHelper behaviours: printHelp with no arguments prints only a line separator to
 * System.out, failOnBoot throws a RuntimeException whose cause is exactly an Exception, and
 * getStartDate falls between two clock reads taken by the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DiagnosticHelpersTest {

    @Test
    public void printFailAndDate() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            DebugHelper.printHelp(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later output going to the console even if
            // printHelp throws.
            System.setOut(old);
        }
        assertEquals(System.lineSeparator(), out.toString());

        try {
            new DebugHelper().failOnBoot();
            fail();
        } catch (RuntimeException e) {
            assertEquals(Exception.class, e.getCause().getClass());
        }

        long before = System.currentTimeMillis();
        long date = new DebugHelper().getStartDate().getTime();
        assertTrue(date >= before && date <= System.currentTimeMillis());
    }
}
