/*
 * Completion callback with cancel and with onComplete, which receives the CompletionResult.
 */
package unnamed;

/**
 * 【作用】异步调用完成时的监听
 */
public interface OnCompleteListener<TResult> {
    void cancel();

    void onComplete(CompletionResult<TResult> result);
}
