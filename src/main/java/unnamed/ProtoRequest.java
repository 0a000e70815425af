/*
 * Request with a protobuf body whose response is parsed by the parser of a default instance of the
 * expected type. create wraps a new request in a Builder, whose setters write the body, headers,
 * method and listeners straight into that request. build returns that same object, so setters
 * called after build still change it.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.Map;

/**
 * 【作用】以 protobuf 为请求体的请求，应答用默认实例的解析器解析
 */
public class ProtoRequest<T extends Message> extends BaseRequest<T> {

    private final T defaultInstance;
    private Message body;

    private ProtoRequest(String url, T defaultInstance) {
        this.url = url;
        this.defaultInstance = defaultInstance;
    }

    public static <T extends Message> Builder<T> create(String url, T defaultInstance) {
        return new Builder<>(new ProtoRequest<>(url, defaultInstance));
    }

    @Override
    protected byte[] getBody() {
        // Needs setBody before the body is read: body starts null, so toByteArray would throw
        // NullPointerException.
        return body.toByteArray();
    }

    @Override
    protected String getContentType() {
        return "application/x-protobuf";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T parse(byte[] data) throws Exception {
        // The default instance's own parser yields messages of its type, which is what makes this
        // cast hold.
        return (T) defaultInstance.getParserForType().parseFrom(data);
    }

    public static final class Builder<T extends Message> {
        private final ProtoRequest<T> request;

        private Builder(ProtoRequest<T> request) {
            this.request = request;
        }

        public Builder<T> setBody(Message body) {
            request.body = body;
            return this;
        }

        public Builder<T> setHeaders(Map<String, String> headers) {
            request.headers = headers;
            return this;
        }

        public Builder<T> setMethod(int method) {
            request.method = method;
            return this;
        }

        public Builder<T> setSuccessListener(Listener<T> listener) {
            request.listener = listener;
            return this;
        }

        public Builder<T> setErrorListener(ErrorListener errorListener) {
            request.errorListener = errorListener;
            return this;
        }

        public ProtoRequest<T> build() {
            return request;
        }
    }
}
