/*
 * Callback receiving either a typed response or an error message string.
 */
package unnamed;

/**
 * 【作用】服务端请求的结果回调
 */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onError(String message);
}
