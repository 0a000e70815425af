package unnamed;

/**
 * 【作用】竞价来源返回的结果
 */
public class AdResponse {
}
