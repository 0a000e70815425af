/*
 * Schedules a task 10 ms ahead on the shared executor and checks, waiting at most five seconds,
 * that the thread running it is a daemon.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SharedSchedulerTest {

    @Test
    public void runsScheduledTaskOnDaemonThread() throws Exception {
        CompletableFuture<Boolean> daemon = new CompletableFuture<>();
        SharedScheduler.getExecutor().schedule(
                () -> daemon.complete(Thread.currentThread().isDaemon()), 10, TimeUnit.MILLISECONDS);
        assertTrue(daemon.get(5, TimeUnit.SECONDS));
    }
}
