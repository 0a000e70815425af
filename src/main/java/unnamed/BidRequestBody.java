/*
 * Mutable data holder for a JSON bid request: a request id, an impression list, and app, device
 * and site sections. Each section is a nested class with public fields that stay null or 0 until
 * they are set.
 */
package unnamed;

import java.util.List;

/**
 * 【作用】JSON 竞价请求体
 */
public class BidRequestBody {
    public String id;
    public List<ImpItem> imps;
    public AppInfo app;
    public DeviceInfo device;
    public SiteInfo site;

    /**
     * One impression slot, with its id, tag id, size and position id.
     */
    public static class ImpItem {
        public String id;
        public String tagid;
        public ImpSize size;
        public String positionId;

        public static class ImpSize {
            public int height;
            public int width;
        }
    }

    public static class AppInfo {
        public String id;
        public String bundle;
        public String name;
    }

    /**
     * Device section, a separate class from AdSdkConfig.DeviceInfo; geo and ext nest further
     * classes, one for the country and one for the oaid and Android ID.
     */
    public static class DeviceInfo {
        public String ua;
        public int height;
        public int width;
        public int connectionType;
        public String ifaRaw;
        public String ifa;
        public String buildId;
        public DeviceExtra geo;
        public String make;
        public String model;
        public String os;
        public String osVersion;
        public String deviceType;
        public String language;
        public UserExt ext;

        public static class DeviceExtra {
            public String country;
        }

        public static class UserExt {
            public String oaid;
            public String androidId;
        }
    }

    public static class SiteInfo {
        public String buyerId;
    }
}
