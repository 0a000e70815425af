/*
 * Caller-supplied source that fetches an ad response for a boolean flag.
 */
package unnamed;

/**
 * 【作用】调用方提供的竞价来源
 */
public interface ApiFetcher {
    CompletionResult<AdResponse> fetch(boolean ad);
}
