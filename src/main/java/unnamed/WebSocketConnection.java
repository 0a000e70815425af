/*
 * Declares the operations of one WebSocket connection, using Java-WebSocket's Opcode and
 * ReadyState enums. It covers sending text, bytes, buffers or raw frames, connecting and closing
 * with or without a code and reason, and reading state, draft and addresses. Callers may also
 * store an attachment of any type on the connection and read it back later.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Collection;

import org.java_websocket.enums.Opcode;
import org.java_websocket.enums.ReadyState;

public interface WebSocketConnection {
    void setSocketOwner(SocketEndpoint endpoint);

    void sendFrame(Opcode opcode, ByteBuffer data, boolean cont);

    void setConnectionLostTimeout(int timeout);

    void close();

    void close(int code, String msg);

    void sendBuffer(ByteBuffer data);

    void connect();

    boolean isConnecting();

    InetSocketAddress getRemoteSocketAddress();

    <T> T getAttachment();

    boolean isClosed();

    boolean isOpen();

    InetSocketAddress getLocalSocketAddress();

    boolean hasBufferedData();

    void closeConnection(int code,
                         String message);

    boolean isFlushing();

    <T> void setAttachment(T attachment);

    void send(String data);

    void sendBytes(byte[] data);

    WebSocketDraft getDraft();

    ReadyState getReadyState();

    void sendToAll(Collection<SocketEndpoint> connections);

    String getResourceDescriptor();
}
