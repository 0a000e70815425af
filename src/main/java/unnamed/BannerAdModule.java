/*
 * Banner ad module; it puts type 4 into every stats JSON it reports.
 */
package unnamed;

/**
 * 【作用】Banner广告模块
 */
public class BannerAdModule extends BaseAdModule {
    public BannerAdModule() {
        super(4);
    }
}
