/*
 * One static lookup that passes the caller's context to DeviceIds.getAndroidId and returns its
 * result.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】广告 ID 相关工具
 */
public final class NetUtils {

    private NetUtils() {
    }

    /**
     * 【作用】广告 ID：设备上没有广告 ID 服务，取设备的 Android ID
     */
    public static String getAdvertisingId(Context context) {
        return DeviceIds.getAndroidId(context);
    }
}
