/*
 * Abstract SDK instance: its request configuration, request key, Android context and a service
 * lookup by class.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】SDK 实例：其配置、请求键、上下文与服务查找
 */
public abstract class AbstractService {
    public abstract AdRequest getConfig();

    public abstract String getKey();

    public abstract <T> T getService(Class<? super T> type);

    public abstract Context getContext();
}
