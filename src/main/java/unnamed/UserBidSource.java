/*
 * A bid source that adds a user id and callbacks for impression and close events.
 */
package unnamed;

/**
 * 【作用】带用户标识、接收展示与关闭事件的竞价来源
 */
public interface UserBidSource extends BidSource {
    String getUid();

    void onImpression(AdEvent event);

    void onClose(AdEvent event);
}
