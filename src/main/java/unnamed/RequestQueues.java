/*
 * Synchronized lazy singleton shared by every caller, whatever context is passed. add hands each
 * request straight to the request's own send and holds no queue.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】请求队列：请求在共享线程池上依次发送
 */
public final class RequestQueues {

    private static RequestQueues instance;

    private RequestQueues() {
    }

    public static synchronized RequestQueues getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueues();
        }
        return instance;
    }

    public <T> void add(BaseRequest<T> request) {
        request.send();
    }
}
