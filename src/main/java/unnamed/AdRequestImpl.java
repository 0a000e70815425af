/*
 * Holds one ad request's configuration, built from a context, placement, strategy, optional
 * properties stream, extras map, service nodes and optional tag. getValue looks a key up in three
 * layers, in order: the extras map, then the properties loaded from the stream, then a resolver
 * registered under that key in ResolverRegistry.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 【作用】由 AdConfigBuilder 构建的请求配置
 */
public class AdRequestImpl implements AdRequest {
    // 没有标签时使用的默认实例键
    public static final String DEFAULT_KEY = Messages.text("");

    private final Context context;
    private final String placement;
    private final String tag;
    private final List<AdNodeBuilder> nodes;
    protected final Map<String, String> extras;
    // 配置流中的值
    protected final Properties settings = new Properties();
    protected AdStrategy strategy;

    public AdRequestImpl(Context context, String placement, AdStrategy strategy, InputStream settingsStream,
                         Map<String, String> extras, List<AdNodeBuilder> nodes, String tag) {
        this.context = context;
        this.placement = placement;
        this.strategy = strategy;
        // Extras and nodes are copied, so later changes to the caller's map or list do not reach
        // this request; a null map or list throws here.
        this.extras = new HashMap<>(extras);
        this.nodes = new ArrayList<>(nodes);
        this.tag = tag;
        if (settingsStream != null) {
            try {
                // The stream is read once, here, and is not closed, so the caller keeps ownership
                // of it; an IOException is only logged.
                settings.load(settingsStream);
            } catch (IOException e) {
                Log.e(Messages.text(""), Messages.text("") + e.getMessage());
            }
        }
    }

    public List<AdNodeBuilder> getNodes() {
        return nodes;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public AdStrategy getStrategy() {
        return strategy;
    }

    @Override
    public String getValue(String key) {
        String value = extras.get(key);
        if (value == null) {
            value = settings.getProperty(key);
        }
        if (value == null) {
            ResolverRegistry.Resolver resolver = ResolverRegistry.get(key);
            // The resolver receives this request, so it can look up other keys through getValue. A
            // key with no value in any layer yields null, and a key present in both extras and
            // settings takes the extras value.
            value = resolver != null ? resolver.resolve(this) : null;
        }
        return value;
    }

    @Override
    public String getRequestKey() {
        return tag != null ? tag : DEFAULT_KEY;
    }
}
