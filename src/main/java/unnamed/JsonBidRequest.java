/*
 * Sends a JSON object as a UTF-8 body labeled application/json and parses the UTF-8 response bytes
 * into a JSONObject. The constructor assigns the inherited method, url and listener fields
 * directly.
 */
package unnamed;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 【作用】以 JSON 为请求体的竞价请求，应答解析为 JSONObject
 */
public class JsonBidRequest extends BaseRequest<JSONObject> {

    private final JSONObject body;

    public JsonBidRequest(int method, String url, JSONObject body,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    protected byte[] getBody() {
        // The object is serialized on every call, so edits made to it after construction are sent.
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected String getContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected JSONObject parse(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }
}
