/*
 * Ad module that passes type code 2 to BaseAdModule's constructor.
 */
package unnamed;

/**
 * 【作用】激励广告模块
 */
public class RewardAdModule extends BaseAdModule {
    public RewardAdModule() {
        super(2);
    }
}
