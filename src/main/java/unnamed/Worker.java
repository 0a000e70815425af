/*
 * Pairs an Android Context with a Reporter; the reporter is public, while the context is private
 * and read through the static contextOf.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 【作用】持有上下文与上报者，供 DispatchTask 在后台上报
 */
public class Worker {

    public final Reporter reporter;

    private final Context context;

    public Worker(Context context, Reporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    public static Context contextOf(Worker worker) {
        return worker.context;
    }

    public interface Reporter {
        /**
         * Receives the context, a level, two raw lists and a note, passed through unchanged as
         * DispatchTaskTest shows.
         */
        void report(Context context, int level, List items, List extras, String note);
    }
}
