/*
 * Lazily created process-wide AdRequestImpl that starts with AdStrategy.DEFAULT. load fills the
 * inherited settings, put adds to the inherited extras, and setStrategy replaces the strategy.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * 【作用】默认配置：保存初始化选项写入的配置流、键值对与策略
 */
public final class PrefStore extends AdRequestImpl {

    private static PrefStore instance;

    private PrefStore(Context context) {
        super(context, null, AdStrategy.DEFAULT, null, Collections.emptyMap(), Collections.emptyList(), null);
    }

    public static synchronized PrefStore of(Context context) {
        // The method is synchronized, so concurrent first calls create only one instance. The
        // application context is kept when present, and later calls ignore their context.
        if (instance == null) {
            Context appCtx = context.getApplicationContext();
            instance = new PrefStore(appCtx != null ? appCtx : context);
        }
        return instance;
    }

    public void load(InputStream stream) throws IOException {
        settings.load(stream);
    }

    public void put(String key, String value) {
        extras.put(key, value);
    }

    public void setStrategy(AdStrategy strategy) {
        this.strategy = strategy;
    }
}
