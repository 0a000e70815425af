package unnamed;

import android.content.Context;

/**
 * 【作用】SDK 的全局配置
 */
public final class AdSdkConfig {

    static Context context;

    private AdSdkConfig() {
    }

    public static Context getContext() {
        return context;
    }
}
