/*
 * Process-wide singleton flag that chooses JSON bidding over proto bidding. It is false by default
 * and volatile, so a change is seen by all threads.
 */
package unnamed;

/**
 * 【作用】竞价方式开关：默认 proto 竞价，可切换为 JSON 竞价
 */
public final class BidSwitch {

    private static final BidSwitch INSTANCE = new BidSwitch();

    private volatile boolean jsonBidEnabled;

    private BidSwitch() {
    }

    public static BidSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isJsonBidEnabled() {
        return jsonBidEnabled;
    }

    public void setJsonBidEnabled(boolean enabled) {
        this.jsonBidEnabled = enabled;
    }
}
