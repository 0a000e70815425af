/*
 * Keeps one service object per request key in a shared static map and answers service lookups for
 * each object from two registries. init or initWithOptions runs initialize, which registers
 * resolvers, loads the builder list into a static field if it is still null, and force-creates the
 * instance for the given configuration, recording its key as the current one. forConfig and
 * getInstance read or fill the same map under instanceLock. getCurrentInstance uses a fixed key
 * while no key has been recorded. Each instance checks its extra registry, filled from the
 * configuration and by addUserSource or addApiFetcher, before its base registry built from the
 * loaded builders.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.core.a.c;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【作用】按请求键缓存实例，负责初始化并在两个注册表中查找服务
 */
public class ServiceInstance extends AbstractService {
    // 按请求键缓存的实例
    private static final Map<String, AbstractService> instances = new HashMap<>();
    // 最近一次初始化的请求键
    private static String currentKey;
    // 实例表的锁
    private static final Object instanceLock = new Object();
    // 初始化时加载的节点列表
    private static List<AdNodeBuilder> builders;

    /**
     * This is the configuration the instance was built for. Its request key is the instance's map
     * key, and its context is passed to both registries.
     */
    private final AdRequest config;
    // 默认注册表：存放初始化时加载的节点
    private final ServiceRegistry baseRegistry;
    // 额外注册表：存放配置自带及运行时添加的节点
    private final ServiceRegistry extraRegistry;

    /**
     * 【作用】创建绑定到指定配置的实例
     */
    public ServiceInstance(AdRequest config) {
        this.config = config;
        // builders is set only by initialize, so this logs when an instance is created before any
        // initialization, for example through forConfig. Construction continues either way.
        if (builders == null) {
            Log.e(Messages.text(""), Messages.text(""));
        }
        baseRegistry = new ServiceRegistry(builders, config.getContext());
        // The extra registry starts with no builders. Only the configuration's own nodes and later
        // add calls fill it.
        extraRegistry = new ServiceRegistry(null, config.getContext());
        // 配置为 AdRequestImpl 时，把其节点注册到 extraRegistry
        if (config instanceof AdRequestImpl) {
            extraRegistry.register(((AdRequestImpl) config).getNodes(), config.getContext());
        }
    }

    /**
     * 【作用】注册按策略取值的解析器
     */
    private static void installSourceResolver() {
        // This resolver picks a source name for the request's strategy and reads that value from
        // the request. Strategies other than NATIVE, BANNER, REWARD and SPLASH resolve to null.
        ResolverRegistry.register(Messages.text(""), new ResolverRegistry.Resolver() {
            @Override
            public String resolve(AdRequest request) {
                String source;
                if (request.getStrategy().equals(AdStrategy.NATIVE)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.BANNER)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.REWARD)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.SPLASH)) {
                    source = "";
                } else {
                    return null;
                }
                return request.getValue(Messages.text(source));
            }
        });
    }

    /**
     * 【作用】注册解析器、加载节点列表，并为给定配置新建实例
     */
    private static synchronized void initialize(Context context, AdRequest defaultConfig) {
        // Uses the application context for the registries and the loader, and falls back to the
        // given context when getApplicationContext returns null.
        Context appCtx = context.getApplicationContext();
        if (appCtx == null) {
            Log.w(Messages.text(""), Messages.text(""));
            appCtx = context;
        }

        // Resolvers are registered on every initialization, before the instance for this
        // configuration is created.
        installDefaultResolvers();
        installSourceResolver();

        SdkBootstrap.init(appCtx);

        // The list is loaded only when it is still null, so later initializations reuse it and
        // every later instance builds its base registry from the same list.
        if (builders == null) {
            c loader = new c(appCtx);
            builders = loader.a();
        }

        // Because force is true, an instance already stored under this key is replaced by a new
        // one.
        getOrCreate(defaultConfig, true);
        currentKey = defaultConfig.getRequestKey();
        Log.i(Messages.text(""),
                Messages.text("") + defaultConfig.getStrategy().getLabel());

        // Queued tasks are flushed last, after the instance exists and currentKey points to it.
        TaskQueue.flush();
    }

    /**
     * 【作用】全局初始化入口
     * 【模式】已有实例时只记日志并返回，否则用默认配置初始化。
     */
    public static synchronized void init(Context context) {
        // Any cached instance makes this a logged no-op, including one created earlier by
        // forConfig.
        if (instances.size() > 0) {
            Log.w(Messages.text(""), Messages.text(""));
            return;
        }
        AdRequest defaultConfig = PrefStore.of(context);
        initialize(context, defaultConfig);
    }

    /**
     * 【作用】按请求键获取实例；不存在或 force 为 true 时新建并替换
     */
    private static AbstractService getOrCreate(AdRequest config, boolean force) {
        // The lookup and the insert happen under one lock. With force false, two threads asking
        // for the same new key end up sharing the single stored instance.
        synchronized (instanceLock) {
            String key = config.getRequestKey();
            AbstractService instance = instances.get(key);
            if (instance == null || force) {
                instance = new ServiceInstance(config);
                instances.put(key, instance);
            }
            return instance;
        }
    }

    /**
     * 【作用】注册两个按策略取值的解析器
     */
    private static void installDefaultResolvers() {
        ResolverRegistry.register(Messages.text(""), new ResolverRegistry.Resolver() {
            @Override
            public String resolve(AdRequest request) {
                String source;
                if (request.getStrategy().equals(AdStrategy.NATIVE)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.BANNER)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.REWARD)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.SPLASH)) {
                    source = "";
                } else {
                    return null;
                }
                return request.getValue(Messages.text(source));
            }
        });

        ResolverRegistry.register(Messages.text(""), new ResolverRegistry.Resolver() {
            @Override
            public String resolve(AdRequest request) {
                String source;
                if (request.getStrategy().equals(AdStrategy.NATIVE)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.BANNER)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.REWARD)) {
                    source = "";
                } else if (request.getStrategy().equals(AdStrategy.SPLASH)) {
                    source = "";
                } else {
                    return null;
                }
                return request.getValue(Messages.text(source));
            }
        });
    }

    /**
     * 【作用】根据 key 查询已缓存的实例（没有则记日志并返回 null）
     */
    public static AbstractService getInstance(String key) {
        synchronized (instanceLock) {
            AbstractService instance = instances.get(key);
            if (instance == null) {
                // Only the log text differs between the fixed key and other keys; in both cases
                // null is returned.
                if (Messages.text("").equals(key)) {
                    Log.w(Messages.text(""), Messages.text(""));
                } else {
                    Log.w(Messages.text(""), Messages.text("") + key);
                }
            }
            return instance;
        }
    }

    /**
     * 【作用】先应用选项，再用选项生成的配置初始化
     */
    public static synchronized void initWithOptions(Context context, AdConfigBuilder options) {
        // Options are written to PrefStore before build runs. Unlike init, this path runs even
        // when instances already exist, and it replaces the instance stored under the built key.
        applyOptions(context, options);
        AdRequest config = options.build(context);
        initialize(context, config);
    }

    /**
     * 【作用】获取指定 AdRequest 的实例（不存在时创建）
     */
    public static AbstractService forConfig(AdRequest config) {
        return getOrCreate(config, false);
    }

    /**
     * 【作用】把 AdConfigBuilder 里的配置流、键值对与策略写入 PrefStore
     */
    private static void applyOptions(Context context, AdConfigBuilder options) {
        PrefStore store = PrefStore.of(context);
        if (options.getSettingsStream() != null) {
            try {
                String content = StreamUtils.readAsString(options.getSettingsStream(), Messages.text(""));
                // The stream is reset after reading so its position returns for any later reader.
                // A read failure is logged, and the extras and strategy below are still applied.
                options.getSettingsStream().reset();
                // The text is turned back into bytes and loaded from a fresh in-memory stream
                // rather than from the caller's stream.
                store.load(new ByteArrayInputStream(content.getBytes(Charset.forName(Messages.text("")))));
            } catch (IOException e) {
                Log.e(Messages.text(""), Messages.text(""));
            }
        }
        // Extras are written after the stream is loaded, so an extra whose key matches a loaded
        // setting is written last.
        for (Map.Entry<String, String> entry : options.getExtras().entrySet()) {
            store.put(entry.getKey(), entry.getValue());
        }
        // 非默认策略时才写入
        if (options.getStrategy() != AdStrategy.DEFAULT) {
            store.setStrategy(options.getStrategy());
        }
    }

    /**
     * 【作用】获取最近一次初始化的实例
     */
    public static AbstractService getCurrentInstance() {
        // Before any initialization currentKey is null and the fixed fallback key is looked up
        // instead. That lookup returns null and logs if nothing is stored under it.
        String key = currentKey != null ? currentKey : Messages.text("");
        return ServiceInstance.getInstance(key);
    }

    @Override
    public AdRequest getConfig() {
        return config;
    }

    /**
     * 【作用】把 UserSource 适配为 UserBidSource，注册到 extraRegistry
     */
    public void addUserSource(UserSource source) {
        // The adapter ignores impression and close events, and loadDefaultBid makes the same call
        // as loadBid(false). Because it goes into the extra registry, getService finds it before
        // any base entry of the same type.
        AdNodeBuilder builder = AdNodeBuilder.of(UserBidSource.class, new UserBidSource() {
            @Override
            public void onImpression(AdEvent adEvent) {

            }

            @Override
            public String getUid() {
                return source.getUid();
            }

            @Override
            public void onClose(AdEvent adEvent) {

            }

            @Override
            public CompletionResult<AdResponse> loadBid(boolean ad) {
                return source.fetch(ad);
            }

            @Override
            public CompletionResult<AdResponse> loadDefaultBid() {
                return source.fetch(false);
            }
        }).build();
        extraRegistry.register(Collections.singletonList(builder), config.getContext());
    }

    @Override
    public String getKey() {
        return config.getRequestKey();
    }

    /**
     * 【作用】先查 extraRegistry，没有再查 baseRegistry
     */
    @Override
    public <T> T getService(Class<? super T> type) {
        // If neither registry has the type, the null from the base lookup is returned.
        T result = extraRegistry.lookup(this, type);
        if (result != null) {
            return result;
        }
        return baseRegistry.lookup(this, type);
    }

    /**
     * 【作用】把 ApiFetcher 适配为 BidSource，注册到 extraRegistry
     */
    public void addApiFetcher(ApiFetcher fetcher) {
        // loadDefaultBid is fetcher.fetch(false). Registering in the extra registry gives this
        // adapter priority over base entries in getService.
        AdNodeBuilder builder = AdNodeBuilder.of(BidSource.class, new BidSource() {
            @Override
            public CompletionResult<AdResponse> loadBid(boolean ad) {
                return fetcher.fetch(ad);
            }

            @Override
            public CompletionResult<AdResponse> loadDefaultBid() {
                return fetcher.fetch(false);
            }
        }).build();
        extraRegistry.register(Collections.singletonList(builder), config.getContext());
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }
}
