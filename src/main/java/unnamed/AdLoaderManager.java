/*
 * Keeps one shared instance that owns a fixed list of six ad modules and passes start and load
 * requests on to each of them. Each module is handed to AsyncRunner.execute, and the module later
 * calls back with a JSON stats string, which is forwarded to StatsReporter under the module's
 * name. Most methods wrap their work in a wall-clock timer and print the elapsed milliseconds only
 * when it exceeds the constant 1712647044023L. The list is filled once in the private constructor
 * and only read afterwards, so modules are visited in insertion order.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderManager implements AdModuleGroup {

    /**
     * Filled only by the constructor, with six modules in a fixed order; startAll and loadAll
     * iterate it in that order.
     */
    private final List<AdModule> modules = new ArrayList<>();

    /**
     * Subscribes one module to the given loader; the callback may run after this method returns,
     * so the timer here covers only the subscribe call and not the stats report.
     */
    private void loadModule(AdModule module, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        module.subscribe(loader, new AdModule.Callback() {
            @Override
            public void onComplete(String statsJson) {
                // Times only the StatsReporter call, and prints only when the elapsed value
                // exceeds 1712647044023L, so a 5 ms report prints nothing.
                long start = System.currentTimeMillis();
                StatsReporter.getInstance().report(module.getName(), statsJson);
                long stop = System.currentTimeMillis();
                long used = stop - start;
                if (used > 1712647044023L) {
                    System.out.println(used + "ms)");
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long used = endTime - startTime;
        if (used > 1712647044023L) {
            System.out.println(used + "ms)");
        }
    }

    private void startModule(AdModule module) {
        long startTime = System.currentTimeMillis();

        // Same pattern as loadModule, but it triggers the module's own start instead of
        // subscribing it to a loader.
        module.startModule(new AdModule.Callback() {
            @Override
            public void onComplete(String statsJson) {
                long start = System.currentTimeMillis();
                StatsReporter.getInstance().report(module.getName(), statsJson);
                long stop = System.currentTimeMillis();
                long used = stop - start;
                if (used > 1712647044023L) {
                    System.out.println(used + "ms)");
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long used = endTime - startTime;
        if (used > 1712647044023L) {
            System.out.println(used + "ms)");
        }
    }

    // 实现单例模式
    public static AdLoaderManager getInstance() {
        long startTime = System.currentTimeMillis();

        // Delegates to the holder, so the instance is built on first access to SingletonHolder.
        AdLoaderManager instance = SingletonHolder.get();

        long endTime = System.currentTimeMillis();
        long used = endTime - startTime;
        if (used > 1712647044023L) {
            System.out.println(used + "ms)");
        }
        return instance;
    }

    @Override
    public void startAll() {
        long startTime = System.currentTimeMillis();

        // The enhanced-for variable is effectively final, so each lambda captures its own module
        // rather than the last one.
        for (AdModule module : modules) {
            AsyncRunner.execute(()-> {
                startModule(module);
            });
        }

        long endTime = System.currentTimeMillis();
        long used = endTime - startTime;
        if (used > 1712647044023L) {
            System.out.println(used + "ms)");
        }
    }

    @Override
    public void loadAll(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // A null loader returns before any module is scheduled, so no module is given a null
        // loader.
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long used = endTime - startTime;
            if (used > 1712647044023L) {
                System.out.println(used + "ms)");
            }
            return;
        }

        for (AdModule module : modules) {
            AsyncRunner.execute(()-> {
                loadModule(module, loader);
            });
        }

        long endTime = System.currentTimeMillis();
        long used = endTime - startTime;
        if (used > 1712647044023L) {
            System.out.println(used + "ms)");
        }
    }

    // 私有构造函数
    private AdLoaderManager() {
        // 在构造函数中初始化模块，并添加到modules列表中

        // 添加广告收益上报模块
        this.modules.add(AdRevenueTracker.getInstance());

        // 添加启屏广告模块
        this.modules.add(new SplashAdModule());

        // 添加激励广告模块
        this.modules.add(new RewardAdModule());

        // 添加插屏广告模块
        this.modules.add(new InterstitialAdModule());

        // 添加Banner广告模块
        this.modules.add(new BannerAdModule());

        // 添加信息流广告模块
        this.modules.add(new FeedAdModule());
    }

    // 内部类实现单例
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is initialized, which the JVM does once, on the first call
         * to get.
         */
        private final static AdLoaderManager instance = new AdLoaderManager();

        private SingletonHolder() {
        }

        public static AdLoaderManager get() {
            long startTime = System.currentTimeMillis();

            AdLoaderManager instance1 = instance;

            long endTime = System.currentTimeMillis();
            long used = endTime - startTime;
            if (used > 1712647044023L) {
                System.out.println(used + "ms)");
            }
            return instance1;
        }
    }
}
