/*
 * Receiver for an async call's result, passed as a plain Object.
 */
package unnamed;

/**
 * 【作用】接收异步调用的结果
 */
public interface ExecutorTask {
    void deliver(Object result);
}
