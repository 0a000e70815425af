/*
 * Stores the application context, or the given context when it has none, in AdSdkConfig.context;
 * null input changes nothing.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】保存应用上下文，供 SDK 其他部分通过 AdSdkConfig.getContext() 取用
 */
public final class SdkBootstrap {

    private SdkBootstrap() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        AdSdkConfig.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
