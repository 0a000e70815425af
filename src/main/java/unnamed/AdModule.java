/*
 * Contract for an ad module: it reports an int type, can be started, and reports stats JSON for
 * each loaded ad through Callback.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 【作用】广告模块：启动模块，处理加载完成的广告，并通过回调送回统计
 */
public interface AdModule {
    /**
     * 模块类型
     */
    int getName();

    void startModule(Callback callback);

    void subscribe(AdLoader loader, Callback callback);

    interface Callback {
        void onComplete(String statsJson);
    }
}
