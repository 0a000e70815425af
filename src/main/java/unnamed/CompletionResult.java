/*
 * Caller-supplied result of an async call: success and cancellation flags plus the value.
 */
package unnamed;

/**
 * 【作用】异步调用的结果，由调用方提供
 */
public interface CompletionResult<TResult> {
    boolean isSuccessful();

    boolean isCancelled();

    TResult getResult();
}
