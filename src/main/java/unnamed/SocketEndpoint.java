package unnamed;

/**
 * 【作用】WebSocket 连接的一端
 */
public interface SocketEndpoint {
}
