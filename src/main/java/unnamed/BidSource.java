/*
 * Source of bid responses, either for a boolean flag or as a default bid.
 */
package unnamed;

/**
 * 【作用】竞价来源
 */
public interface BidSource {
    CompletionResult<AdResponse> loadBid(boolean ad);

    CompletionResult<AdResponse> loadDefaultBid();
}
