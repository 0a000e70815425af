/*
 * Hands a runnable to the executor returned by SharedScheduler.getExecutor.
 */
package unnamed;

/**
 * 【作用】在共享线程池上异步执行任务
 */
public final class AsyncRunner {

    private AsyncRunner() {
    }

    public static void execute(Runnable runnable) {
        SharedScheduler.getExecutor().execute(runnable);
    }
}
