/*
 * Walks through the library's main flows in one test, printing results rather than asserting. It
 * initializes ServiceInstance with a fetcher that always succeeds with one AdResponse and checks
 * that the BidSource service returns it. It then starts the loader manager, loads two ad loaders,
 * waits on the shared executor, and prints the JSON stats lines and the accumulated ARPU. Finally
 * it sends a bid request to a local BiddingServer and prints either the response as JSON or the
 * error.
 */
package unnamed;

import android.content.Context;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.stub.BiddingServer;

/**
 * The library's example, with Robolectric as the host: mvn -B test -Dtest=Example.
 * The bid goes to the stand-in bidding server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdResponse response = new AdResponse();
        ServiceInstance.initWithOptions(context, new AdConfigBuilder()
                .placementId("placement-1")
                .setStrategy(AdStrategy.SPLASH)
                .addApiFetcher(ad -> CompletionListenerTest.result(true, false, response)));
        BidSource source = ServiceInstance.getCurrentInstance().getService(BidSource.class);
        // An identity comparison shows that the result is the very object the fetcher returned.
        System.out.println("bid source found: " + (source.loadBid(true).getResult() == response));

        AdLoaderManager.getInstance().startAll();
        AdLoaderManager.getInstance().loadAll(new AdLoader("ad-1", 8.5));
        AdLoaderManager.getInstance().loadAll(new AdLoader("ad-2", 20));
        // Waiting on an empty task lets the asynchronous stats and revenue work finish before the
        // log is read.
        SharedScheduler.getExecutor().submit(() -> { }).get(5, TimeUnit.SECONDS);
        ShadowLog.getLogs().stream().filter(item -> item.msg.contains("{"))
                .forEach(item -> System.out.println("stats: " + item.msg));
        System.out.println("ARPU: " + AdRevenueTracker.getInstance().getAccumulativeArpu());

        BiddingServer server = new BiddingServer();
        server.start();
        AdSdkConfig.setServerUrl(server.getUrl());
        CompletableFuture<String> bid = new CompletableFuture<>();
        BiddingClient.getInstance().requestBid("app-1", "rit-1", "1.5", "",
                new ResponseCallback<GDTS2SBiddingBean.Resp>() {
                    public void onSuccess(GDTS2SBiddingBean.Resp response) {
                        bid.complete("bid: " + JsonFormat.printToString(response));
                    }

                    public void onError(String message) {
                        // Errors also complete the future normally, so get returns in both cases
                        // and times out only if neither callback runs.
                        bid.complete("bid failed: " + message);
                    }
                });
        System.out.println(bid.get(10, TimeUnit.SECONDS));
        server.stop();
    }
}
