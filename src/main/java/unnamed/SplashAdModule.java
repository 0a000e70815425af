/*
 * Ad module that passes type code 1 to BaseAdModule's constructor.
 */
package unnamed;

/**
 * 【作用】启屏广告模块
 */
public class SplashAdModule extends BaseAdModule {
    public SplashAdModule() {
        super(1);
    }
}
