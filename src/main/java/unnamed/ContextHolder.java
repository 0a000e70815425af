/*
 * Stores the application context by forwarding it to SdkBootstrap.init, so both classes share it.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】保存应用上下文（与 SdkBootstrap 共用同一份）
 */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static void init(Context context) {
        SdkBootstrap.init(context);
    }
}
