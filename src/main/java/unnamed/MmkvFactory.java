/*
 * Returns the MMKV key-value store opened under the given ID.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 【作用】按 ID 取得 MMKV 存储
 */
public final class MmkvFactory {

    private MmkvFactory() {
    }

    public static MMKV get(String id) {
        return MMKV.mmkvWithID(id);
    }
}
