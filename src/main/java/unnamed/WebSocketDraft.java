package unnamed;

import org.java_websocket.drafts.Draft;

/**
 * 【作用】WebSocket 协议草案
 */
public abstract class WebSocketDraft extends Draft {
}
