/*
 * Runs AdLoaderManager end to end under Robolectric. A null load before startAll must report
 * nothing. After startAll, one load must give five JSON stats reports, update the accumulated ARPU
 * and write a snapshot to MMKV. Reports are read back from ShadowLog, and drainExecutor waits on
 * the shared executor before each check. The last part calls the private isCacheDayToday by
 * reflection to check how a stored day is handled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderManagerTest {

    static void drainExecutor() throws Exception {
        // The get throws TimeoutException after five seconds, which fails the test instead of
        // hanging it.
        SharedScheduler.getExecutor().submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    static List<String> reports() {
        return ShadowLog.getLogsForTag(Messages.decode("")).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void loadAllReachesEveryModuleAndTracksRevenue() throws Exception {
        AdLoaderManager.getInstance().loadAll(null);
        drainExecutor();
        assertTrue(reports().isEmpty());

        AdLoaderManager.getInstance().startAll();
        AdLoaderManager.getInstance().loadAll(new AdLoader("ad-1", 12.3456));
        drainExecutor();

        // Matches 12.3456 divided by 10 and rounded to three places (1.23456 to 1.235);
        // BigDecimal.equals also compares scale, so the value must carry exactly three decimals.
        assertEquals(new BigDecimal("1.235"), AdRevenueTracker.getInstance().getAccumulativeArpu());
        List<String> reports = reports();
        assertTrue(reports.toString(), reports.contains("10" + Messages.decode("") + "1.235"));
        // Each report type from 1 to 5 must carry a JSON body after its prefix holding that type,
        // the ad id and the unrounded ecpm.
        for (int type = 1; type <= 5; type++) {
            String prefix = type + Messages.decode("");
            // orElseThrow fails the test with NoSuchElementException if any type has no matching
            // report.
            String json = reports.stream().filter(m -> m.startsWith(prefix + "{")).findFirst().orElseThrow()
                    .substring(prefix.length());
            JSONObject stats = JSON.parseObject(json);
            assertEquals(type, stats.getIntValue("type"));
            assertEquals("ad-1", stats.getString("adId"));
            assertEquals(12.3456, stats.getDoubleValue("ecpm"), 0);
        }

        String snapshot = MMKV.mmkvWithID(Messages.decode("")).getString(Messages.decode(""), null);
        assertEquals("1.235", JSON.parseObject(snapshot).getString("accumulativeARPU"));
        // One show is counted, because the only non-null load came after startAll.
        assertEquals(1, JSON.parseObject(snapshot).getIntValue("currentAdShowCount"));

        // a stored date of another day is replaced by today's, so the next check is today again
        MMKV.mmkvWithID(Messages.decode("")).putString(Messages.decode(""), "2020-01-01");
        Method isCacheDayToday = AdRevenueTracker.class.getDeclaredMethod("isCacheDayToday");
        // The method is private, so it must be made accessible before it can be invoked.
        isCacheDayToday.setAccessible(true);
        assertFalse((Boolean) isCacheDayToday.invoke(AdRevenueTracker.getInstance()));
        assertTrue((Boolean) isCacheDayToday.invoke(AdRevenueTracker.getInstance()));
    }
}
