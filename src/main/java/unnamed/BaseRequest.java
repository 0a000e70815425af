/*
 * Base for bid requests sent over HttpURLConnection. Subclasses supply the body, content type and
 * parsing, and set method, url, headers and listeners before calling send. perform posts the
 * request, parses the returned bytes, and routes the parsed value to listener or any exception to
 * errorListener.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * 【作用】proto 与 JSON 竞价请求的公共部分：在共享线程池上发送请求体，解析应答并回调
 */
public abstract class BaseRequest<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(Exception error);
    }

    protected int method;
    protected String url;
    protected Map<String, String> headers = Collections.emptyMap();
    protected Listener<T> listener;
    protected ErrorListener errorListener;

    protected abstract byte[] getBody() throws Exception;

    protected abstract String getContentType();

    protected abstract T parse(byte[] data) throws Exception;

    /**
     * 【作用】在共享线程池上发送，不占用调用方线程
     */
    public void send() {
        // Both listeners run on whatever thread the executor uses to run perform.
        SharedScheduler.getExecutor().execute(this::perform);
    }

    private void perform() {
        T response;
        try {
            response = parse(post());
        } catch (Exception e) {
            // A failure in connecting, in the HTTP status or in parsing reaches only
            // errorListener. If errorListener is null, the error is dropped and listener is not
            // called either.
            if (errorListener != null) {
                errorListener.onError(e);
            }
            return;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    private byte[] post() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // method 1 为 POST，其余为 GET
            connection.setRequestMethod(method == 1 ? "POST" : "GET");
            // This is set before the custom headers, so a custom Content-Type entry replaces it.
            connection.setRequestProperty("Content-Type", getContentType());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // 名称为空的请求头不发送
                if (header.getKey() != null && !header.getKey().isEmpty() && header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // getBody is called only for POST; a GET request sends no body.
            if (method == 1) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(getBody());
                }
            }
            int code = connection.getResponseCode();
            // Integer division accepts any 2xx: 204/100 is 2. A 304 gives 3 and an unreadable
            // status of -1 gives 0, and both of these throw.
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            // Runs on success and on failure alike, releasing the connection.
            connection.disconnect();
        }
    }
}
