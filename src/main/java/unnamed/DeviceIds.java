/*
 * Device identification: the Android ID, a header value derived from it, and the request header
 * map.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * 【作用】设备标识与请求头
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 【作用】设备请求头的值：设备 Android ID 的摘要
     */
    public static String headerKey() {
        // Reads the context held by AdSdkConfig; if that context is null, getAndroidId returns
        // null and null is passed to IdEncoder.encode.
        return IdEncoder.encode(getAndroidId(AdSdkConfig.getContext()));
    }

    /**
     * 【作用】请求头：设备键、应用键与渠道
     */
    public static Map<String, String> buildHeaders(String deviceKey, String appKey, String channel) {
        // Builds a fresh mutable map on each call. Null values are accepted here, but BaseRequest
        // skips any header whose value is null.
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(""), deviceKey);
        headers.put(StringDecoder.decode(""), appKey);
        headers.put(StringDecoder.decode(""), channel);
        return headers;
    }
}
