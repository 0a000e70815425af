/*
 * Stand-in for the bidding server, an ad service that is not rebuilt here: a plain
 * HTTP server on loopback (the JDK's HttpServer) that reads a protobuf bid request
 * and answers a Resp with one seat bid per impression, whose fields come from the
 * request (the impression's tag id and size, the app's id and bundle). Each bid's
 * price is the request's ext.buyer_id, where the client sends its price, when that is
 * a number, and 0 when it isn't. It keeps the last request it read.
 */
package unnamed.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.UUID;

public final class BiddingServer {

    private final HttpServer server;

    private volatile GDTS2SBiddingBean.Req lastRequest;

    /** Listens on a free loopback port. */
    public BiddingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    public GDTS2SBiddingBean.Req getLastRequest() {
        return lastRequest;
    }

    private void handle(HttpExchange exchange) throws IOException {
        GDTS2SBiddingBean.Req req;
        try (InputStream in = exchange.getRequestBody()) {
            req = GDTS2SBiddingBean.Req.parseFrom(in);
        } catch (IOException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        lastRequest = req;
        GDTS2SBiddingBean.Resp.Builder resp = GDTS2SBiddingBean.Resp.newBuilder()
                .setId(UUID.randomUUID().toString())
                .setBidid(UUID.randomUUID().toString());
        double price;
        try {
            price = Double.parseDouble(req.getExt().getBuyerId());
        } catch (NumberFormatException e) {
            price = 0;
        }
        for (GDTS2SBiddingBean.Imp imp : req.getImpList()) {
            resp.addSeatbid(GDTS2SBiddingBean.SeatBid.newBuilder()
                    .setSeat(req.getApp().getId())
                    .addBid(GDTS2SBiddingBean.Bid.newBuilder()
                            .setId(UUID.randomUUID().toString())
                            .setPrice(price)
                            .setImpid(imp.getTagid())
                            .setBundle(req.getApp().getBundle())
                            .setH(imp.getVideo().getH())
                            .setW(imp.getVideo().getW())));
        }
        byte[] body = resp.build().toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
