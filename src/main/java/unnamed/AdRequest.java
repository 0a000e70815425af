/*
 * Configuration of one ad request: its context, strategy, keyed values and request key.
 */
package unnamed;

import android.content.Context;

/**
 * 【作用】一次广告请求的配置
 */
public interface AdRequest {
    Context getContext();

    AdStrategy getStrategy();

    /**
     * 【作用】按键取值：先取额外参数，再取配置流中的值，最后交给同名解析器
     */
    String getValue(String key);

    String getRequestKey();
}
