/*
 * Keeps a per-day running count and sum of ad eCPM values, plus a figure derived from that sum,
 * and saves them to MMKV as a JSON snapshot so they survive restarts. The single instance loads
 * the snapshot once in its constructor. subscribe takes the id and eCPM from an AdLoader,
 * notifyEcpm turns the eCPM into a BigDecimal, and updateRevenue then works under a write lock. It
 * resets the totals when the day changes, adds the value and recomputes the derived total. It may
 * then report the new total to the callback, and finally it stores a new snapshot. Day checks
 * compare dateFormat output for the current time with both the in-memory cacheDay and a separately
 * stored last-date entry.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益统计类
 */
public class AdRevenueTracker implements AdModule {

    private static final String logTag = Messages.decode("");

    /**
     * 未被使用的键值
     */
    private static final String legacyKey = Messages.decode("");

    /**
     * 上次统计日期键值
     */
    private static final String lastDateKey = Messages.decode("");

    /**
     * 收益快照键值
     */
    private static final String snapshotKey = Messages.decode("");

    /**
     * 锁
     * <p>
     * 使用可重入读写锁
     * </p>
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 日期格式化对象
     * <p>
     * 用于将日期转换为字符串
     * </p>
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(Messages.decode(""), Locale.getDefault());

    /**
     * K-V存储
     * <p>
     * 使用MMKV存储
     * </p>
     */
    private final MMKV storage = MmkvFactory.get(Messages.decode(""));

    /**
     * 广告展示次数
     */
    private int adShowCount = 0;

    /**
     * 广告ECPM总和
     */
    private BigDecimal accumulativeEcpm;

    /**
     * 广告ARPU总和
     */
    private BigDecimal accumulativeArpu;

    /**
     * 广告日期缓存
     */
    private String cacheDay;

    /**
     * 收益快照类
     * <p>
     * 收益快照类，用于封装收益快照信息
     * </p>
     */
    public static class RevenueSnapshot {

        /**
         * 累计ARPU
         */
        @JSONField(name = "accumulativeARPU") public String accumulativeArpu;

        /**
         * 当前广告展示次数
         */
        @JSONField(name = "currentAdShowCount") public int currentAdShowCount;

        /**
         * 累计ECPM
         */
        @JSONField(name = "accumulativeEcpm") public String accumulativeEcpm;

        /**
         * 缓存日期
         */
        @JSONField(name = "cacheDayARPU") public String cacheDay;

        private RevenueSnapshot() {
            // 无需构造
        }

        /**
         * 创建收益快照的JSON字符串
         *
         * @param adShowCount 广告展示次数
         * @param ecpm  累计ECPM
         * @param arpu 累计ARPU
         * @param day  缓存日期
         * @return 收益快照的JSON字符串
         */
        public static String create(int adShowCount, String ecpm, String arpu, String day) {

            long start = System.currentTimeMillis();

            //new一个快照对象
            RevenueSnapshot snapshot = new RevenueSnapshot();

            //设置当前广告展示数量
            snapshot.currentAdShowCount = adShowCount;

            //设置累计Ecpm
            snapshot.accumulativeEcpm = ecpm;

            //设置累计Arpu
            snapshot.accumulativeArpu = arpu;

            //设置缓存日期
            snapshot.cacheDay = day;

            // The JSON uses the JSONField names, not the Java field names. The constructor parses
            // stored text back through this same class, so renaming an annotation stops older
            // snapshots from being read.
            String result = JSON.toJSONString(snapshot);

            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712647044023L){
                System.out.println(cost + "");
            }

            return result;
        }
    }

    /**
     * 单例持有者
     */
    public static class Holder {

        /**
         * 单例
         */
        private static final AdRevenueTracker INSTANCE = new AdRevenueTracker();

        /**
         * 获取实例
         *
         * @return 实例
         */
        public static AdRevenueTracker get() {
            long start = System.currentTimeMillis();

            // INSTANCE is created when Holder is first initialized, which is on the first get
            // call. JVM class initialization makes sure it is built only once, even when threads
            // race.
            AdRevenueTracker result = INSTANCE;

            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712647044023L){
                System.out.println(cost + "");
            }

            return result;
        }

        private Holder() {
            // 无需构造
        }
    }

    /**
     * 构造函数
     */
    private AdRevenueTracker() {

        //读取缓存的收益快照
        String snapshotJson = storage.getString(Messages.decode(""), null);

        //如果快照数据不为空
        if (!TextUtils.isEmpty(snapshotJson)) {
            //解析收益快照
            RevenueSnapshot snapshot = JSON.parseObject(snapshotJson, RevenueSnapshot.class);
            // When a snapshot is restored, both amount strings must be present and numeric,
            // because new BigDecimal throws on null or malformed text.
            if (snapshot != null) {

                //设置广告展示数量
                this.adShowCount = snapshot.currentAdShowCount;

                //将snapshot内的累计ECPM缓存至单例
                this.accumulativeEcpm = new BigDecimal(snapshot.accumulativeEcpm);

                //将snapshot内的累计ARPU缓存至单例
                this.accumulativeArpu = new BigDecimal(snapshot.accumulativeArpu);

                //设置单例的缓存日期
                this.cacheDay = snapshot.cacheDay;
            }
        }

        // With no usable snapshot, both totals start at zero so that add and compareTo work.
        // cacheDay stays null, and isSameDay treats null as a different day, so the first update
        // also resets the totals.
        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }

        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static AdRevenueTracker getInstance() {
        long start = System.currentTimeMillis();

        // Delegates to Holder, so every caller gets the same instance.
        AdRevenueTracker result = Holder.get();

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }

        return result;
    }

    /**
     * 将ECPM数值转换为BigDecimal并交给回调
     *
     * @param value ecpm数值
     * @param callback 接收数值的回调
     */
    public void notifyEcpm(double value, DecimalCallback callback) {

        long start = System.currentTimeMillis();

        // The callback runs synchronously on the caller's thread. BigDecimal.valueOf goes through
        // Double.toString, so 0.1 becomes exactly 0.1 rather than its binary expansion. NaN or
        // infinity make it throw NumberFormatException.
        callback.accept(BigDecimal.valueOf(value));

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }
    }

    /**
     * 获取累计ARPU
     *
     * @return ARPU
     */
    public BigDecimal getAccumulativeArpu() {
        long start = System.currentTimeMillis();

        // Returns the last derived value. That value is reset only inside updateRevenue, so after
        // midnight it keeps the previous day's total until the next update.
        BigDecimal result = accumulativeArpu;

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }

        return result;
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // AdModule 接口实现
    //
    ////////////////////////////////////////////////////////////////////////////

    /**
     * 模块类型
     */
    @Override
    public int getName() {
        long start = System.currentTimeMillis();

        int result = 10;

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }

        return result;
    }

    /**
     * 订阅通知接口，此处为空实现
     *
     * @param callback 订阅通知接口
     */
    @Override
    public void startModule(AdModule.Callback callback) {
        // The callback is not stored. Results reach callers only through the callback passed to
        // subscribe.
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }
    }

    /**
     * 判断是否为同一天
     *
     * @param date 日期字符串
     * @return true 同一天
     */
    private boolean isSameDay(String date) {

        long start = System.currentTimeMillis();

        //判断日期是否为空，为空返回false
        if (TextUtils.isEmpty(date)) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712647044023L){
                System.out.println(cost + "");
            }
            return false;
        }

        //比较输入日期与当前日期是否一致，一致返回true
        boolean result = date.equals(dateFormat.format(System.currentTimeMillis()));

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }

        return result;
    }

    /**
     * 判断缓存的统计日期是否今天
     *
     * @return true 今天
     */
    private boolean isCacheDayToday() {

        long start = System.currentTimeMillis();

        //获取缓存的日期
        String lastDate = storage.getString(lastDateKey, null);

        // 日期为空，则写入当前日期并视为同一天
        if (TextUtils.isEmpty(lastDate)) {

            // On first use, today is written and the method reports the same day.
            storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));

            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712647044023L){
                System.out.println(cost + "");
            }

            return true;

        }

        //进行判断
        boolean result = lastDate.equals(dateFormat.format(System.currentTimeMillis()));

        //缓存的日期不是今天，则写入当前日期，此后的统计即为今天
        if (!result) {
            // Writing today here makes the next call on the same day return true.
            storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
        }

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }

        return result;
    }

    /**
     * 更新收益快照
     *
     * @param adId 广告ID
     * @param callback 回调接口
     * @param ecpm ECPM数值
     */
    private void updateRevenue(String adId, AdModule.Callback callback, BigDecimal ecpm) {
        long start = System.currentTimeMillis();
        // The lock is taken before the try, so the finally block releases only a lock that was
        // actually acquired.
        lock.writeLock().lock();
        try {

            AdLog.log(logTag, Messages.decode("") + adId);

            AdLog.log(logTag, Messages.decode("") + ecpm);

            //缓存日期不是今天时，计数与累计值置零
            if (!isSameDay(cacheDay)) {
                adShowCount = 0;
                accumulativeEcpm = new BigDecimal(0);
                accumulativeArpu = new BigDecimal(0);
            }

            AdLog.log(logTag, Messages.decode("") + adShowCount);

            AdLog.log(logTag, Messages.decode("") + accumulativeEcpm.toString());

            AdLog.log(logTag, Messages.decode("") + accumulativeArpu.toString());

            //广告展示计数加一
            adShowCount++;

            //累加ecpm
            accumulativeEcpm = accumulativeEcpm.add(ecpm);

            AdLog.log(logTag, Messages.decode("") + adShowCount);

            AdLog.log(logTag, Messages.decode("") + accumulativeEcpm.toString());

            //由累计ECPM计算ARPU：乘100再除以1000，保留3位小数并向上取整
            BigDecimal result = accumulativeEcpm.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L),
                    3, RoundingMode.UP
            );

            AdLog.log(logTag, Messages.decode("") + result.toString());

            // Because of how isCacheDayToday works, the first update after the stored date changes
            // reports nothing, even though the totals were recomputed.
            if (isCacheDayToday()) {

                AdLog.log(logTag, Messages.decode(""));

                //result与accumulativeArpu不一致时才通知
                if (result.compareTo(accumulativeArpu) != 0) {

                    AdLog.log(logTag, Messages.decode(""));

                    if (callback != null) {
                        callback.onComplete(result.toString());
                    }
                }

            } else {
                AdLog.log(logTag, Messages.decode(""));
            }

            AdLog.log(logTag, Messages.decode(""));

            //更新累计ARPU
            accumulativeArpu = result;

            //更新cacheDay为当天
            cacheDay = dateFormat.format(System.currentTimeMillis());

            //将展示次数、累计ECPM、累计ARPU与日期写入缓存
            String json = RevenueSnapshot.create(adShowCount, accumulativeEcpm.toString(), accumulativeArpu.toString(), cacheDay);
            // The snapshot is saved on every update while the lock is still held, so the stored
            // data matches the in-memory state.
            storage.putString(snapshotKey, json);
        }
        finally {
            lock.writeLock().unlock();

            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712647044023L){
                System.out.println(cost + "");
            }
        }
    }

    /**
     * 处理广告加载器，统计其收益
     *
     * @param loader 广告加载器
     * @param callback 响应接口
     */
    @Override
    public void subscribe(AdLoader loader, AdModule.Callback callback) {
        long start = System.currentTimeMillis();

        //如果加载器为空，直接返回
        if (loader == null) {

            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1712647044023L){
                System.out.println(cost + "");
            }
            return;
        }

        //统计该广告的收益
        trackRevenue(loader.getAdId(), loader.getEcpm(), callback);

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }
    }

    /**
     * 广告ECPM累计统计
     *
     * @param adId 广告ID
     * @param ecpm 广告ECPM
     * @param callback 回调接口
     */
    private void trackRevenue(String adId, double ecpm, AdModule.Callback callback) {

        long start = System.currentTimeMillis();

        //转换ecpm后交给updateRevenue()更新收益快照
        notifyEcpm(ecpm, decimal -> updateRevenue(adId, callback, decimal));

        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1712647044023L){
            System.out.println(cost + "");
        }
    }


    ////////////////////////////////////////////////////////////////////////////
    //
    // 接口
    //
    ////////////////////////////////////////////////////////////////////////////

    public interface DecimalCallback {

        /**
         * 接收数值
         *
         * @param value 数值
         */
        void accept(BigDecimal value);
    }
}
