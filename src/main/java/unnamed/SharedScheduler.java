/*
 * Creates, once at class load, a single-thread scheduled pool that both getters return as the same
 * instance. Its core thread is named, has its context class loader cleared and is marked daemon,
 * so it does not keep the JVM alive. A sentinel's finalizer shuts the pool down.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class SharedScheduler {
    private static final ScheduledThreadPoolExecutor executor;

    static {
        executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private final ThreadFactory delegate = Executors.defaultThreadFactory();

            @Override
            public Thread newThread(Runnable r) {
                Thread created = delegate.newThread(r);
                created.setName(Messages.get(""));
                created.setContextClassLoader(null);
                created.setDaemon(true);
                return created;
            }
        });
        // Cancelled tasks leave the queue at once, and on shutdown both periodic and delayed tasks
        // are dropped instead of run.
        executor.setRemoveOnCancelPolicy(true);
        executor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        // Must run while the custom factory is still installed. The core thread is created here
        // with the daemon and name settings; any thread created after the next line comes from the
        // plain default factory.
        executor.prestartAllCoreThreads();
        executor.setThreadFactory(Executors.defaultThreadFactory());
    }

    public static ScheduledThreadPoolExecutor getExecutor() {
        return executor;
    }

    public static ScheduledThreadPoolExecutor getDefaultExecutor() {
        return executor;
    }

    public static final Object cleanupSentinel = new Object() {
        @Override
        public void finalize() {
            SharedScheduler.getExecutor().shutdownNow();
        }
    };
}
