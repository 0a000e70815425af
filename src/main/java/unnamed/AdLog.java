/*
 * Static wrappers over android.util.Log: log and info both write at INFO, debug writes at DEBUG,
 * and isEnabled asks Log.isLoggable whether DEBUG is on for one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * 【作用】SDK 日志
 */
public final class AdLog {

    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static boolean isEnabled() {
        return Log.isLoggable(Messages.decode(""), Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
