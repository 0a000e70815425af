/*
 * Shared ad module behaviour keyed by an int type. startModule does nothing and never calls back,
 * while subscribe reports each loaded ad as stats JSON.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 【作用】各广告类型模块的公共实现：启动无需处理，处理广告时回调该广告的统计 JSON
 */
public abstract class BaseAdModule implements AdModule {

    private final int type;

    protected BaseAdModule(int type) {
        this.type = type;
    }

    @Override
    public int getName() {
        return type;
    }

    @Override
    public void startModule(Callback callback) {
        // 无需处理
    }

    @Override
    public void subscribe(AdLoader loader, Callback callback) {
        // A missing loader or callback makes this a silent no-op. Otherwise onComplete runs
        // synchronously on the caller's thread; a banner module, for example, sends
        // {"type":4,"adId":…,"ecpm":…}.
        if (loader == null || callback == null) {
            return;
        }
        JSONObject stats = new JSONObject();
        stats.put("type", type);
        stats.put("adId", loader.getAdId());
        stats.put("ecpm", loader.getEcpm());
        callback.onComplete(stats.toJSONString());
    }
}
