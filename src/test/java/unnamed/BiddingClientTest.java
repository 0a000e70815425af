/*
 * Tests BiddingClient against a local BiddingServer that is started once for the class, with its
 * URL set in AdSdkConfig before any request. The bid helper initializes the SDK and turns the
 * callback into a CompletableFuture, so tests can wait with a timeout and inspect either the Resp
 * or the failure. The first test checks that the protobuf reply echoes the app id, rit, price,
 * package name and screen width, and that the server saw the default user agent. Stopping the
 * server then makes the same request fail. The second test turns on the JSON bid path and expects
 * it to fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.webkit.WebSettings;

import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.stub.BiddingServer;

@RunWith(RobolectricTestRunner.class)
public class BiddingClientTest {

    private static BiddingServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BiddingServer();
        server.start();
        AdSdkConfig.setServerUrl(server.getUrl());
    }

    /** Completes with the response, or fails with the error's message. */
    static CompletableFuture<GDTS2SBiddingBean.Resp> bid(String rit) {
        SdkBootstrap.init(RuntimeEnvironment.getApplication());
        CompletableFuture<GDTS2SBiddingBean.Resp> result = new CompletableFuture<>();
        BiddingClient.getInstance().requestBid("app-1", rit, "1.5", "", new ResponseCallback<GDTS2SBiddingBean.Resp>() {
            public void onSuccess(GDTS2SBiddingBean.Resp response) {
                result.complete(response);
            }

            public void onError(String message) {
                // A null message becomes the text "null", so the future always fails with a
                // non-null message.
                result.completeExceptionally(new Exception(String.valueOf(message)));
            }
        });
        return result;
    }

    @Test
    public void protoBidComesBackWithASeatBidForTheRitThenFailsWhenServerStops() throws Exception {
        GDTS2SBiddingBean.Resp resp = bid("rit-7").get(10, TimeUnit.SECONDS);
        assertEquals(1, resp.getSeatbidCount());
        assertEquals("app-1", resp.getSeatbid(0).getSeat());
        GDTS2SBiddingBean.Bid bid = resp.getSeatbid(0).getBid(0);
        assertEquals("rit-7", bid.getImpid());
        assertEquals(1.5, bid.getPrice(), 0);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), bid.getBundle());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, bid.getW());
        assertEquals(WebSettings.getDefaultUserAgent(RuntimeEnvironment.getApplication()),
                server.getLastRequest().getDevice().getUa());

        server.stop();
        // handle maps a failure to its error and a success to null, so assertNotNull passes only
        // when the request fails.
        assertNotNull(bid("rit-7").handle((r, error) -> error).get(10, TimeUnit.SECONDS));
    }

    @Test
    public void jsonBidFailsOnTheHiddenUrl() throws Exception {
        BidSwitch.getInstance().setJsonBidEnabled(true);
        try {
            assertNotNull(bid("rit-8").handle((resp, error) -> error).get(10, TimeUnit.SECONDS));
        } finally {
            // Restored in finally, so a failed assertion still leaves the shared switch off for
            // other tests.
            BidSwitch.getInstance().setJsonBidEnabled(false);
        }
    }
}
