/*
 * Collects the settings for one ad request through chained setters and turns them into an
 * AdRequest. The placement, strategy and input stream are plain fields. The fixed-key setters and
 * putExtra all write into one extras map, so a later write to the same key replaces the earlier
 * one. addApiFetcher and addUserSource wrap their argument in an adapter node and append it to a
 * list in call order. build and buildWithTag pass the current state to AdRequestImpl; build passes
 * a null tag, and the builder can be built again after further changes.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求配置构建者类
 * <p>
 * 封装请求参数，并据此构建请求对象。
 * </p>
 */
public final class AdConfigBuilder {

    /**
     * The six keys are decoded once, when the class loads, and the named setters use them as map
     * keys. A putExtra call with an equal key overwrites that setter's value, and the reverse is
     * also true.
     */
    private static final String keyChannel = Messages.decode("");

    private static final String keyAppVersion = Messages.decode("");

    private static final String keyUserId = Messages.decode("");

    private static final String keyRequestId = Messages.decode("");

    private static final String keyDevice = Messages.decode("");

    private static final String keySession = Messages.decode("");

    /**
     * 请求参数
     * <p>
     * 键值对形式的额外参数
     * </p>
     */
    private final Map<String, String> extras = new HashMap<>();

    /**
     * 策略
     */
    private AdStrategy strategy = AdStrategy.DEFAULT;

    /**
     * 广告位ID
     */
    private String placement;

    /**
     * 资源输入流
     */
    private InputStream inputStream;

    /**
     * Holds the adapter nodes in the order they were added. Null arguments never reach this list.
     */
    private final List<AdNodeBuilder> sources = new ArrayList<>();

    /**
     * 设置广告位ID
     *
     * @param placement 广告位
     * @return 本请求构建器
     */
    public AdConfigBuilder placementId(String placement) {
        this.placement = placement;
        return this;
    }

    /**
     * 获取资源输入流
     *
     * @return 资源输入流
     */
    public InputStream getSettingsStream() {
        return inputStream;
    }

    /**
     * Only the reference is stored: the builder neither opens, reads nor closes the stream, and
     * getSettingsStream returns this same object.
     */
    public AdConfigBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }

    /**
     * A null fetcher is skipped and the builder is returned unchanged. loadBid forwards its flag
     * to fetch, and loadDefaultBid always calls fetch(false), so a default bid behaves the same as
     * loadBid(false).
     */
    public AdConfigBuilder addApiFetcher(final ApiFetcher fetcher) {
        if (fetcher != null) {
            AdNodeBuilder node = AdNodeBuilder.of(BidSource.class, new BidSource() {
                @Override
                public CompletionResult<AdResponse> loadBid(boolean ad) {
                    return fetcher.fetch(ad);
                }
                @Override
                public CompletionResult<AdResponse> loadDefaultBid() {
                    return fetcher.fetch(false);
                }
            }).build();
            sources.add(node);
        }
        return this;
    }

    /**
     * 设置请求ID
     *
     * @param id 请求ID
     * @return 本请求构建器
     */
    public AdConfigBuilder putRequestId(String id) {
        extras.put(keyRequestId, id);
        return this;
    }

    /**
     * 设置广告策略
     *
     * @param strategy 广告请求策略对象
     * @return 本请求构建器
     */
    public AdConfigBuilder setStrategy(AdStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * Because this is a fresh map, changes to it do not reach the builder. Setter calls made after
     * it is returned do not show up in it either.
     */
    public Map<String, String> getExtras() {
        // 返回额外参数的副本
        return new HashMap<>(extras);
    }

    /**
     * Passes a null tag. The fields reflect whatever the setters last stored, and the strategy is
     * DEFAULT unless setStrategy was called.
     */
    public AdRequest build(Context context) {
        return new AdRequestImpl(context, placement, strategy, inputStream, extras, sources, null);
    }

    /**
     * 设置额外的参数
     *
     * @param key   参数键
     * @param value 参数值
     * @return 本请求构建器
     */
    public AdConfigBuilder putExtra(String key, String value) {
        extras.put(key, value);
        return this;
    }

    /**
     * 设置应用版本号
     *
     * @param version 版本号
     * @return 本请求构建器
     */
    public AdConfigBuilder setAppVersion(String version) {
        extras.put(keyAppVersion, version);
        return this;
    }

    /**
     * 设置应用设备ID
     *
     * @param device 设备ID
     * @return 本请求构建器
     */
    public AdConfigBuilder setDeviceId(String device) {
        extras.put(keyDevice, device);
        return this;
    }

    /**
     * 获取广告策略
     *
     * @return 广告策略
     */
    public AdStrategy getStrategy() {
        return strategy;
    }

    /**
     * 设置广告渠道
     *
     * @param channel 渠道
     * @return 本请求构建器
     */
    public AdConfigBuilder putChannel(String channel) {
        extras.put(keyChannel, channel);
        return this;
    }

    /**
     * 设置用户ID
     *
     * @param id 用户id
     * @return 本请求构建器
     */
    public AdConfigBuilder setUserId(String id) {
        extras.put(keyUserId, id);
        return this;
    }

    /**
     * A null source is ignored. The impression and close callbacks do nothing, getUid and loadBid
     * forward to the source, and loadDefaultBid calls fetch(false).
     */
    public AdConfigBuilder addUserSource(final UserSource source) {
        if (source != null) {
            AdNodeBuilder node = AdNodeBuilder.of(UserBidSource.class, new UserBidSource() {
                @Override
                public void onImpression(AdEvent event) {
                    // 不需要
                }
                @Override
                public String getUid() {
                    return source.getUid();
                }
                @Override
                public void onClose(AdEvent event) {
                    // 不需要
                }
                @Override
                public CompletionResult<AdResponse> loadBid(boolean ad) {
                    return source.fetch(ad);
                }
                @Override
                public CompletionResult<AdResponse> loadDefaultBid() {
                    return source.fetch(false);
                }
            }).build();
            sources.add(node);
        }
        return this;
    }

    /**
     * 设置会话ID
     *
     * @param id 会话ID
     * @return 本请求构建器
     */
    public AdConfigBuilder putSessionId(String id) {
        extras.put(keySession, id);
        return this;
    }

    /**
     * Same as build, except the given tag is passed instead of null.
     */
    public AdRequest buildWithTag(Context context, String tag) {
        return new AdRequestImpl(context, placement, strategy, inputStream, extras, sources, tag);
    }
}
