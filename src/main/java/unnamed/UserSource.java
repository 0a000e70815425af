/*
 * A caller-supplied fetcher that also exposes a user id.
 */
package unnamed;

/**
 * 【作用】调用方提供的、带用户标识的竞价来源
 */
public interface UserSource extends ApiFetcher {
    String getUid();
}
