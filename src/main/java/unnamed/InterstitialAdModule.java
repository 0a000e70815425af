/*
 * Passes type code 3 to BaseAdModule; splash uses 1 and reward uses 2.
 */
package unnamed;

/**
 * 【作用】插屏广告模块
 */
public class InterstitialAdModule extends BaseAdModule {
    public InterstitialAdModule() {
        super(3);
    }
}
