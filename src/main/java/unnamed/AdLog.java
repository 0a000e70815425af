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
}
