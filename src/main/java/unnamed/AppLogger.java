/*
 * Error and warning logging to android.util.Log, under one tag fixed when the class loads.
 */
package unnamed;

import android.util.Log;

/**
 * 【作用】应用日志
 */
public final class AppLogger {

    private static final String TAG = Messages.decode("");

    private AppLogger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
