/*
 * Builds server-to-server bid requests for an ad source and delivers the reply to a
 * ResponseCallback as a GDTS2SBiddingBean.Resp. requestBid reads a BidSwitch flag and takes one of
 * two paths. sendProtoBid fills a protobuf Req with app, screen, network and device-ID data and
 * sends it through ProtoRequest. sendJsonBid fills a BidRequestBody with the same kinds of data,
 * serializes it with fastjson, queues it on RequestQueues and rebuilds the JSON reply into a Resp
 * field by field. Both paths report results only through the listener lambdas, and callers obtain
 * the one shared client from getInstance, built with the context held by AdSdkConfig.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 竞价请求客户端
 */
public final class BiddingClient extends BaseClient {

    /**
     * The marker argument is ignored and construction always goes through the private constructor,
     * so passing null, as SingletonHolder does, is fine.
     */
    public BiddingClient(ClientMarker marker) {
        this();
    }

    /**
     * Always returns null, so any caller of getChannelName must tolerate a null channel name.
     */
    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsed > 1712647043694L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * The four strings are handed on by position, not by name. In the JSON path rit becomes the
     * position id, price becomes the site buyerId and gps becomes the device buildId. In the proto
     * path price becomes Ext buyerId, rit the imp tagid, and gps is dropped.
     */
    public void requestBid(final String appId,
                           final String rit,
                           final String price,
                           final String gps,
                           final ResponseCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The switch is read on every call, so changing it affects the next request without
        // rebuilding the shared client.
        if (BidSwitch.getInstance().isJsonBidEnabled()) {
            sendJsonBid(appId, rit, price, gps, callback);
        } else {
            // gps is not forwarded here; the protobuf request has no field that receives it.
            sendProtoBid(appId, rit, price, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsed > 1712647043694L) {
            System.out.println(elapsed + "");
        }
    }

    // 服务端竞价proto方式
    private void sendProtoBid(final String appId,
                              final String rit,
                              final String price,
                              final ResponseCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // 获取网络类型
        final NetworkUtils.NetworkType nt = NetworkUtils.getNetworkType();
        // Maps the network type to a numeric code: ethernet 1, WiFi 2, 2G 4, 3G 5, 4G 6. Any other
        // type, such as no network or unknown, falls through to 0. The code goes into Device
        // connectiontype; sendJsonBid repeats the same table, so both paths report the same value.
        final int connectionType = nt == NetworkUtils.NetworkType.NETWORK_ETHERNET ? 1 :
                nt == NetworkUtils.NetworkType.NETWORK_WIFI ? 2 :
                        nt == NetworkUtils.NetworkType.NETWORK_2G ? 4 :
                                nt == NetworkUtils.NetworkType.NETWORK_3G ? 5 :
                                        nt == NetworkUtils.NetworkType.NETWORK_4G ? 6 : 0;

        // 请求对象
        final GDTS2SBiddingBean.Req reqBean = GDTS2SBiddingBean.Req.newBuilder()
                .setExt(GDTS2SBiddingBean.Ext.newBuilder()
                        .setBuyerId(ProtoStrings.wrap(price))
                        .build())
                .setApp(GDTS2SBiddingBean.App.newBuilder()
                        .setId(ProtoStrings.wrap(appId))
                        .setBundle(ProtoStrings.wrap(AppUtils.getAppPackageName()))
                        .setName(ProtoStrings.wrap(AppUtils.getAppName()))
                        .build())
                .addImp(GDTS2SBiddingBean.Imp.newBuilder()
                        .setBidfloorcur(StringDecoder.decode(""))
                        .setTagid(ProtoStrings.wrap(rit))
                        .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                                .setH(ScreenUtils.getAppScreenHeight())
                                .setW(ScreenUtils.getAppScreenWidth())
                                .build())
                        .build())
                .setDevice(GDTS2SBiddingBean.Device.newBuilder()
                        .setUa(ProtoStrings.wrap(WebSettings.getDefaultUserAgent(AdSdkConfig.getContext())))
                        .setH(ScreenUtils.getScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .setConnectiontype(connectionType)
                        .setIfa(ProtoStrings.wrap(NetUtils.getAdvertisingId(AdSdkConfig.getContext())))
                        .setMake(ProtoStrings.wrap(Build.MANUFACTURER))
                        .setModel(ProtoStrings.wrap(Build.MODEL))
                        .setOsv(ProtoStrings.wrap(Build.VERSION.RELEASE))
                        .setOs(StringDecoder.decode(""))
                        .setDevicetype(StringDecoder.decode(""))
                        .setLanguage(StringDecoder.decode(""))
                        .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                                .setCountry(StringDecoder.decode(""))
                                .build())
                        .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                                .setOaid(ProtoStrings.wrap(AdSdkConfig.getDeviceInfo().getOaid()))
                                .setAndroidId(ProtoStrings.wrap(DeviceIds.getAndroidId(AdSdkConfig.getContext())))
                                .build())
                        .build())
                .build();


        // The default Resp instance gives ProtoRequest the Resp message type for the reply. The
        // body is the Req built above, and the headers come from DeviceIds with a key from
        // DeviceIds.headerKey(). Everything before send() only configures the request.
        final ProtoRequest<GDTS2SBiddingBean.Resp> request = ProtoRequest.create(url,
                        GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(reqBean)
                .setHeaders(DeviceIds.buildHeaders(DeviceIds.headerKey(), StringDecoder.decode(""), StringDecoder.decode("")))
                .setMethod(1)
                .setSuccessListener(resp -> {
                    long callbackStart = System.currentTimeMillis();
                    // The JsonFormat conversion of the whole response is costly, so it runs only
                    // when AdLog is enabled; the callback is invoked either way.
                    if (AdLog.isEnabled()) {
                        AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(resp));
                    }
                    // The Resp is passed to the caller exactly as ProtoRequest parsed it, with no
                    // field checks or defaults added here.
                    callback.onSuccess(resp);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    // 耗时超过阈值时打印
                    if (callbackElapsed > 1712647043694L) {
                        System.out.println(callbackElapsed + "");
                    }
                })
                .setErrorListener(e -> {
                    long callbackStart = System.currentTimeMillis();
                    // Only the exception message reaches the caller, and getMessage() may be null,
                    // so onError implementations must accept a null string.
                    callback.onError(e.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    // 耗时超过阈值时打印
                    if (callbackElapsed > 1712647043694L) {
                        System.out.println(callbackElapsed + "");
                    }
                })
                .build();
        // 开始竞价请求
        request.send();
        // The listeners time themselves separately, so this figure covers only building the Req
        // and the send() call itself.
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsed > 1712647043694L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * requestId and buildId receive price and gps from requestBid. requestId ends up as the site
     * buyerId and buildId as the device buildId.
     */
    private void sendJsonBid(final String appId,
                             final String adPositionId,
                             final String requestId,
                             final String buildId,
                             final ResponseCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        final BidRequestBody bidRequest = new BidRequestBody();

        // The request id and the imp id come from two separate IdGenerator.nextId() calls, so they
        // are not guaranteed to be equal.
        bidRequest.id = IdGenerator.nextId();

        // 添加广告位信息
        final BidRequestBody.ImpItem imp = new BidRequestBody.ImpItem();
        imp.id = IdGenerator.nextId();
        // The tagid here is a fixed decoded constant; the caller's position id is carried
        // separately in positionId.
        imp.tagid = StringDecoder.decode("");
        // 广告大小
        final BidRequestBody.ImpItem.ImpSize impSize = new BidRequestBody.ImpItem.ImpSize();
        // The imp size uses the app screen height and width, which the reply parser also falls
        // back on indirectly through the device fields.
        impSize.height = ScreenUtils.getAppScreenHeight();
        impSize.width = ScreenUtils.getAppScreenWidth();
        imp.size = impSize;
        imp.positionId = adPositionId;

        // The request always carries exactly one imp.
        final List<BidRequestBody.ImpItem> imps = new ArrayList<>();

        imps.add(imp);
        bidRequest.imps = imps;

        final BidRequestBody.AppInfo appInfo = new BidRequestBody.AppInfo();
        appInfo.id = appId;
        appInfo.bundle = AppUtils.getAppPackageName();
        appInfo.name = AppUtils.getAppName();


        bidRequest.app = appInfo;

        final BidRequestBody.DeviceInfo deviceInfo = new BidRequestBody.DeviceInfo();
        deviceInfo.ua = WebSettings.getDefaultUserAgent(AdSdkConfig.getContext());
        // Device height comes from the full screen while width comes from the app screen, matching
        // the Device fields in sendProtoBid. These two values are also the fallback h and w for
        // every parsed bid.
        deviceInfo.height = ScreenUtils.getScreenHeight();
        deviceInfo.width = ScreenUtils.getAppScreenWidth();
        // 网络类型
        final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Same mapping as the proto path: ethernet 1, WiFi 2, 2G 4, 3G 5, 4G 6, anything else 0.
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            deviceInfo.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            deviceInfo.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            deviceInfo.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            deviceInfo.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            deviceInfo.connectionType = 6;
        } else {
            deviceInfo.connectionType = 0;
        }
        // The raw advertising id is kept alongside the IdEncoder-encoded form in ifa, so the
        // serialized body carries both.
        deviceInfo.ifaRaw = NetUtils.getAdvertisingId(AdSdkConfig.getContext());
        deviceInfo.ifa = IdEncoder.encode(deviceInfo.ifaRaw);
        deviceInfo.buildId = buildId;
        final BidRequestBody.DeviceInfo.DeviceExtra deviceExt = new BidRequestBody.DeviceInfo.DeviceExtra();
        // The DeviceExtra object is stored as geo and carries only the country.
        deviceExt.country = StringDecoder.decode("");
        deviceInfo.geo = deviceExt;
        deviceInfo.make = Build.MANUFACTURER;
        deviceInfo.model = Build.MODEL;
        deviceInfo.os = StringDecoder.decode("");
        deviceInfo.osVersion = Build.VERSION.RELEASE;
        deviceInfo.deviceType = StringDecoder.decode("");
        deviceInfo.language = StringDecoder.decode("");

        final BidRequestBody.DeviceInfo.UserExt userExt = new BidRequestBody.DeviceInfo.UserExt();
        // getDeviceInfo() is dereferenced directly and outside the try block below, so a missing
        // device info throws out of requestBid instead of reaching the callback.
        userExt.oaid = AdSdkConfig.getDeviceInfo().getOaid();
        userExt.androidId = DeviceIds.getAndroidId(AdSdkConfig.getContext());

        deviceInfo.ext = userExt;

        bidRequest.device = deviceInfo;

        final BidRequestBody.SiteInfo siteInfo = new BidRequestBody.SiteInfo();
        // The caller's requestId is stored as the site buyerId.
        siteInfo.buyerId = requestId;

        bidRequest.site = siteInfo;

        // The same postUrl is captured by both listeners, so request and response logs show the
        // same target.
        final String postUrl = StringDecoder.decode("");
        try {
            // The body goes through fastjson to a string and is reparsed into an org.json
            // JSONObject, because JsonBidRequest takes an org.json object. A failure here, or
            // while queuing, is caught below and reported through onError, and no request is sent.
            final JSONObject jsonObject =
                    new JSONObject(JSON.toJSONString(bidRequest));
            // The four log lines frame the outgoing URL and body between an opening and a closing
            // marker. The listeners use the same pattern for replies and errors.
            AdLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + postUrl);
            AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject.toString());
            AdLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
            // Method code 1 is passed with the URL, the body and two listeners. From here on the
            // callback is reached only through those listeners.
            final JsonBidRequest jsonBidRequest =
                    new JsonBidRequest(1,
                            postUrl,
                            jsonObject,
                            response -> {
                                // Each top-level reply field is read with optString and defaults
                                // to an empty string, so missing keys never fail this step.
                                long callbackStart = System.currentTimeMillis();
                                AdLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + postUrl);
                                AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + response.toString());
                                AdLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                try {
                                    // 构建响应
                                    final GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                            .setId(response.optString(StringDecoder.decode(""), ""))
                                            .setBidid(response.optString(StringDecoder.decode(""), ""))
                                            .setCur(response.optString(StringDecoder.decode(""), ""))
                                            .setToken(response.optString(StringDecoder.decode(""), ""))
                                            .setNbr(response.optString(StringDecoder.decode(""), ""));
                                    // 竞价
                                    final JSONArray seatBids = response.optJSONArray(StringDecoder.decode(""));
                                    // A missing or empty seat-bid array still yields a Resp with
                                    // only the top-level fields, and it is still reported through
                                    // onSuccess.
                                    if (seatBids != null && seatBids.length() > 0) {
                                        for (int i = 0; i < seatBids.length(); i++) {
                                            final JSONObject seatBidItem = seatBids.optJSONObject(i);
                                            // Null or non-object entries in the array are skipped
                                            // rather than failing the whole reply.
                                            if (seatBidItem != null) {
                                                final GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                        .setSeat(seatBidItem.optString(StringDecoder.decode(""), ""));

                                                // A seat bid with no bids array is still added
                                                // below, with an empty bid list.
                                                final JSONArray bids = seatBidItem.optJSONArray(StringDecoder.decode(""));
                                                if (bids != null && bids.length() > 0) {
                                                    for (int j = 0; j < bids.length(); j++) {
                                                        final JSONObject bidItem = bids.optJSONObject(j);
                                                        if (bidItem != null) {
                                                            // The price string is parsed with
                                                            // Double.parseDouble, using a decoded default when
                                                            // the key is absent. A non-numeric price throws
                                                            // NumberFormatException, which the catch below turns
                                                            // into onError for the whole reply. Missing h and w
                                                            // fall back to the device height and width sent in
                                                            // the request.
                                                            final GDTS2SBiddingBean.Bid bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                                    .setPrice(Double.parseDouble(bidItem.optString(StringDecoder.decode(""), StringDecoder.decode(""))))
                                                                    .setLurl(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setNurl(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setId(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setImpid(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setCid(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setCrid(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setBundle(bidItem.optString(StringDecoder.decode(""), ""))
                                                                    .setH(bidItem.optInt(StringDecoder.decode(""), bidRequest.device.height))
                                                                    .setW(bidItem.optInt(StringDecoder.decode(""), bidRequest.device.width))
                                                                    .build();
                                                            // Bids are appended in array order, so their order
                                                            // in the Resp matches the reply.
                                                            seatBidBuilder.addBid(bid);
                                                        }
                                                    }
                                                }
                                                // Each seat bid is built and added only after all
                                                // its bids are parsed.
                                                respBuilder.addSeatbid(seatBidBuilder.build());
                                            }
                                        }
                                    }
                                    // onSuccess is inside the try, so an exception thrown by the
                                    // caller's onSuccess is also caught and followed by an onError
                                    // call for the same reply.
                                    callback.onSuccess(respBuilder.build());
                                } catch (Exception e) {
                                    // 竞价失败
                                    callback.onError(e.getMessage());
                                }
                                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                                // 耗时超过阈值时打印
                                if (callbackElapsed > 1712647043694L) {
                                    System.out.println(callbackElapsed + "");
                                }
                            },
                            error -> {
                                long callbackStart = System.currentTimeMillis();
                                // msg starts as a decoded default that is used when error is null.
                                // A non-null error can still carry a null message, which is passed
                                // on as is.
                                String msg = StringDecoder.decode("");
                                if (error != null) {
                                    msg = error.getMessage();
                                }
                                // Logs the URL and the message between the same opening and
                                // closing markers as the success path.
                                AdLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + postUrl);
                                AdLog.debug(StringDecoder.decode(""), StringDecoder.decode("") + msg);
                                AdLog.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                // 竞价失败
                                callback.onError(msg);
                                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                                // 耗时超过阈值时打印
                                if (callbackElapsed > 1712647043694L) {
                                    System.out.println(callbackElapsed + "");
                                }
                            });
            // 开始POST请求
            RequestQueues.getInstance(AdSdkConfig.getContext()).add(jsonBidRequest);
        } catch (Exception e) {
            // 竞价失败
            callback.onError(e.getMessage());
        }
        // Covers building, serializing and queuing the request; the listeners time their own work.
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsed > 1712647043694L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The context is read from AdSdkConfig when the instance is built, so it must be set there
     * before the first getInstance or SingletonHolder.get call.
     */
    private BiddingClient() {
        super(AdSdkConfig.getContext());
    }

    /**
     * Holder-class idiom: the JVM initializes SingletonHolder once, on its first use, so exactly
     * one BiddingClient is created even with concurrent first calls.
     */
    public static class SingletonHolder {
        /**
         * Built through the public constructor with a null marker, which that constructor ignores.
         */
        private static final BiddingClient INSTANCE =
                new BiddingClient(null);

        private SingletonHolder() {
        }

        /**
         * Returns the same INSTANCE on every call, since it is a final static field.
         */
        public static BiddingClient get() {
            long startTime = System.currentTimeMillis();
            BiddingClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            // 耗时超过阈值时打印
            if (elapsed > 1712647043694L) {
                System.out.println(elapsed + "");
            }
            return instance;
        }

    }

    /**
     * Goes through SingletonHolder.get(), so each caller of getInstance shares one client and one
     * BaseClient context.
     */
    public static BiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        BiddingClient instance = SingletonHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsed > 1712647043694L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

}
