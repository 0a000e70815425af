/*
 * Eager singleton whose report joins the type number, a Messages.decode result and the stats JSON
 * into one AdLog message under TAG.
 */
package unnamed;

/**
 * 【作用】把各模块送回的统计写入 SDK 日志
 */
public final class StatsReporter {

    private static final String TAG = Messages.decode("");

    private static final StatsReporter INSTANCE = new StatsReporter();

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, String statsJson) {
        AdLog.log(TAG, type + Messages.decode("") + statsJson);
    }
}
