/*
 * Robolectric tests of ServiceInstance start-up and of AdRequest value lookup. The first test
 * declares a service in the application's meta-data and queues a task. It then starts an instance
 * from builder options and reads everything back through the current instance: the key, config
 * values, the fetchers reached as services, and the meta-data service. The other tests check the
 * order in which getValue consults its sources, and that an unknown key yields no instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceInstanceTest {

    public interface Greeter {
        String greet();
    }

    /**
     * Public, static and with an implicit no-argument constructor, which building it reflectively
     * from its class name needs.
     */
    public static class HelloGreeter implements Greeter {
        public String greet() {
            return "hello";
        }
    }

    /**
     * Wraps a response through CompletionListenerTest's helper, passing true and false as its two
     * flags, so the fetchers below can return it.
     */
    static CompletionResult<AdResponse> done(AdResponse response) {
        return CompletionListenerTest.result(true, false, response);
    }

    @Test
    public void startsWithOptionsAndFindsServices() {
        Context context = RuntimeEnvironment.getApplication();
        // Maps the Greeter type name to the HelloGreeter implementation name in the app's
        // meta-data through Robolectric's shadow package manager, before initWithOptions runs.
        Bundle meta = new Bundle();
        meta.putString(Greeter.class.getName(), HelloGreeter.class.getName());
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
        boolean[] ran = new boolean[1];
        // The one-element array lets the lambda record a run; the asserts around initWithOptions
        // expect enqueue only to queue the task and start-up to run it.
        TaskQueue.enqueue(() -> ran[0] = true);

        AdResponse apiResponse = new AdResponse();
        AdResponse userResponse = new AdResponse();
        // The api fetcher ignores its boolean argument, so both loadBid(true) and loadDefaultBid
        // must hand back the same apiResponse.
        AdConfigBuilder options = new AdConfigBuilder()
                .placementId("p1")
                .setStrategy(AdStrategy.BANNER)
                .putExtra("k", "v")
                .addApiFetcher(ad -> done(apiResponse))
                .addUserSource(new UserSource() {
                    public CompletionResult<AdResponse> fetch(boolean ad) {
                        return done(userResponse);
                    }

                    public String getUid() {
                        return "uid-1";
                    }
                });
        assertTrue(!ran[0]);
        ServiceInstance.initWithOptions(context, options);
        assertTrue(ran[0]);

        AbstractService current = ServiceInstance.getCurrentInstance();
        // Building the same options a second time must give the same request key as the running
        // instance.
        assertEquals(options.build(context).getRequestKey(), current.getKey());
        assertEquals("v", current.getConfig().getValue("k"));
        assertEquals(AdStrategy.BANNER, current.getConfig().getStrategy());
        // Each fetcher's result must come back unchanged through its adapter, hence assertSame
        // rather than assertEquals.
        BidSource api = current.getService(BidSource.class);
        assertSame(apiResponse, api.loadBid(true).getResult());
        assertSame(apiResponse, api.loadDefaultBid().getResult());
        UserBidSource user = current.getService(UserBidSource.class);
        assertSame(userResponse, user.loadBid(false).getResult());
        assertEquals("uid-1", user.getUid());

        // Greeter was never put on the builder, so it can only come from the meta-data.
        Greeter greeter = current.getService(Greeter.class);
        assertEquals("hello", greeter.greet());

        ((ServiceInstance) current).addUserSource(new UserSource() {
            public CompletionResult<AdResponse> fetch(boolean ad) {
                return done(userResponse);
            }

            public String getUid() {
                return "uid-2";
            }
        });
        assertEquals("uid-2", current.<UserBidSource>getService(UserBidSource.class).getUid());
    }

    @Test
    public void getValueTakesExtrasThenSettingsThenResolver() {
        // The resolver sees the whole request, so it can print its strategy; it is only reached
        // when no extra or setting has the key.
        ResolverRegistry.register("r", request -> "resolved-" + request.getStrategy());
        AdRequest request = new AdConfigBuilder()
                .setStrategy(AdStrategy.SPLASH)
                .putExtra("both", "extra")
                .setInputStream(new ByteArrayInputStream(
                        "both=setting\nonly=setting\nr=setting-r".getBytes(StandardCharsets.ISO_8859_1)))
                .buildWithTag(RuntimeEnvironment.getApplication(), "tagged");
        assertEquals("tagged", request.getRequestKey());
        assertEquals("extra", request.getValue("both"));
        assertEquals("setting", request.getValue("only"));
        assertEquals("setting-r", request.getValue("r"));
        // A request with no settings stream falls through to resolver r, giving resolved-SPLASH.
        assertEquals("resolved-SPLASH", new AdConfigBuilder().setStrategy(AdStrategy.SPLASH)
                .build(RuntimeEnvironment.getApplication()).getValue("r"));
        assertNull(request.getValue("missing"));
    }

    @Test
    public void unknownKeyGivesNoInstance() {
        assertNull(ServiceInstance.getInstance("no-such-key"));
    }
}
