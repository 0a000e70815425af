/*
 * Base for server clients: it stores the server URL from AdSdkConfig joined with the subclass's
 * channel name.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】SDK 各服务端客户端的基类：持有服务端地址
 * 服务端地址取自 AdSdkConfig.getServerUrl()，由调用方设置
 */
public abstract class BaseClient {
    protected final String url;

    protected BaseClient(Context context) {
        String channel = getChannelName();
        String server = AdSdkConfig.getServerUrl();
        // A null channel keeps the bare server URL, and a null server gives a null url. For
        // example, server "S/" with channel "ad" gives "S/ad".
        this.url = channel == null || server == null ? server : server + channel;
    }

    public abstract String getChannelName();
}
