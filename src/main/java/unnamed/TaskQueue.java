/*
 * Holds tasks until flush, which runs them in order; afterwards enqueue runs each task at once on
 * the caller's thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 【作用】等待 SDK 初始化完成后再执行的任务
 */
public final class TaskQueue {

    private static final List<Runnable> pending = new ArrayList<>();

    private static boolean started;

    private TaskQueue() {
    }

    /**
     * 【作用】初始化完成前排队，完成后立即执行
     */
    public static void enqueue(Runnable task) {
        synchronized (pending) {
            if (!started) {
                pending.add(task);
                return;
            }
        }
        task.run();
    }

    public static void flush() {
        List<Runnable> tasks;
        synchronized (pending) {
            started = true;
            // Running a copy outside the lock lets a task call enqueue, which then runs the new
            // task at once.
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
