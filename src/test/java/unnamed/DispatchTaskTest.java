/*
 * Runs a DispatchTask synchronously and checks that its Worker's reporter receives the worker's
 * context together with the level, lists and note given to the task, unchanged.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void reachesReporterWithWorkersContext() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-slot array lets the lambda store the arguments, since a captured local must be
        // effectively final.
        Object[][] seen = new Object[1][];
        Worker worker = new Worker(context, (ctx, level, items, extras, note) ->
                seen[0] = new Object[] {ctx, level, items, extras, note});
        List<String> items = Arrays.asList("i");
        List<String> extras = Arrays.asList("e");
        new DispatchTask(worker, 3, items, extras, "n").run();
        assertArrayEquals(new Object[] {context, 3, items, extras, "n"}, seen[0]);
    }
}
