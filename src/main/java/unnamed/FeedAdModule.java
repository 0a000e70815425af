/*
 * Feed ad module; it puts type 5 into every stats JSON it reports.
 */
package unnamed;

/**
 * 【作用】信息流广告模块
 */
public class FeedAdModule extends BaseAdModule {
    public FeedAdModule() {
        super(5);
    }
}
