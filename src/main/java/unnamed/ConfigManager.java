/*
 * Singleton that reports whether the library is enabled, by reading a boolean meta-data entry from
 * the app's own manifest through AppPackageUtils.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】读取应用清单 meta-data 中的开关，判断是否启用本库
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private static final String META_ENABLED = Messages.decode("");

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        // context must not be null, because the package name is read from it.
        return AppPackageUtils.readMetaDataBoolean(context, context.getPackageName(), META_ENABLED);
    }
}
