/*
 * Forwards messages to Android Log at info or error priority under the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * 【作用】日志工具
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
