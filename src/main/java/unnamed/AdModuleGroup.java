/*
 * Group of ad modules that can all be started together, or all fed one ad loader.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 【作用】一组广告模块
 */
public interface AdModuleGroup {
    void startAll();

    void loadAll(AdLoader loader);
}
