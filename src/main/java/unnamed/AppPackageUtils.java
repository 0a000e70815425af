/*
 * Wraps PackageManager lookups for this app or for a named package, and turns a failed lookup into
 * a fallback value after logging it through AppLogger. The fallback is a decoded default string,
 * 0, null or false, depending on the method. Each query calls getPackageManager() again and keeps
 * no state, so the methods can be called in any order. The class also builds a string from int
 * code units, parses an int with a -1 fallback, and passes an enabled check on to the
 * ConfigManager singleton.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppPackageUtils {

    /**
     * Flags 0 asks only for the basic PackageInfo fields. If the lookup throws, the decoded
     * default set above is returned unchanged.
     */
    public static String getAppVersionName(Context context) {
        String versionName = Messages.decode("");
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionName = info.versionName;

        } catch (Exception ex) {
            AppLogger.error(Messages.decode("") + ex.getMessage());
        }
        return versionName;
    }

    /**
     * Any package the platform resolves counts as installed. GET_ACTIVITIES only widens the
     * PackageInfo, which is thrown away. Only NameNotFoundException is caught, so other runtime
     * exceptions reach the caller.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            AppLogger.warn(Messages.decode("") + ex.getMessage());
            return false;
        }
    }

    /**
     * A missing package and any other failure both give 0, which looks the same as a package whose
     * real code is 0.
     */
    public static int getPackageVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = info.versionCode;

        } catch (Exception ex) {
            AppLogger.error(Messages.decode("") + ex.getMessage());
        }
        return versionCode;
    }

    /**
     * The fallback here is null, not the decoded default used by getAppVersionName, so callers
     * must check for null.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;

        } catch (Exception ex) {
            AppLogger.error(Messages.decode("") + ex.getMessage());
        }
        return versionName;
    }

    /**
     * Each int becomes one UTF-16 char through a narrowing cast that keeps its low 16 bits. For
     * example, {72, 105} gives "Hi". An empty array gives a zero-length string, and a null array
     * throws NullPointerException.
     */
    public static String intsToString(int[] ints) {
        StringBuilder sb = new StringBuilder();

        for (int i : ints) {
            sb.append((char) i);
        }
        return sb.toString();
    }

    /**
     * A missing package leaves ai null, so the result is false without reading metaData.
     */
    public static boolean readMetaDataBoolean(Context context, String packageName, String metaName) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ex) {
            AppLogger.warn(Messages.decode("") + ex.getMessage());
        }

        // metaData is null when the package declares no meta-data
        return ai != null && ai.metaData != null && ai.metaData.getBoolean(metaName, false);
    }

    public static boolean isEnabledByConfig(Context context) {
        return ConfigManager.getInstance().isEnabled(context);
    }

    /**
     * Looks up this app's own package name. Like getPackageVersionCode, it returns 0 on any
     * failure.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionCode = info.versionCode;

        } catch (Exception ex) {
            AppLogger.error(Messages.decode("") + ex.getMessage());
        }
        return versionCode;
    }


    /**
     * Null or empty input skips parsing and gives -1. Text that is not a number, or that is out of
     * int range such as "2147483648", throws NumberFormatException, is logged and also gives -1.
     * For example, "42" gives 42, but an input of "-1" cannot be told apart from a failure.
     */
    public static int parseIntOrDefault(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                AppLogger.warn(Messages.decode("") + e.getMessage());
            }
        }
        return -1;
    }

}
