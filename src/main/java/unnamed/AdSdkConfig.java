package unnamed;

import android.content.Context;

/**
 * 【作用】SDK 的全局配置
 */
public final class AdSdkConfig {

    /**
     * Package-private and never assigned in this class, so getContext returns null until other
     * code in the package sets it.
     */
    static Context context;

    private static final DeviceInfo deviceInfo = new DeviceInfo();

    // 服务端地址，由调用方设置
    private static volatile String serverUrl;

    private AdSdkConfig() {
    }

    public static Context getContext() {
        return context;
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * A volatile write, so other threads see it. BaseClient copies the URL when it is constructed,
     * so clients built before this call keep the old value.
     */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * 【作用】调用方提供的设备信息
     */
    public static final class DeviceInfo {
        private volatile String oaid;

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }
    }
}
