/*
 * Stand-in for com.tencent.mmkv.MMKV. The served package needs its native Android
 * library, which this host cannot load. This one keeps a key/value store per id in
 * memory, with only the members the project calls.
 */
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {

    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static MMKV mmkvWithID(String id) {
        // Needs no MMKV.initialize call, unlike MMKV, which throws until initialized; values are
        // lost when the process ends.
        return STORES.computeIfAbsent(id, key -> new MMKV());
    }

    public String getString(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    public boolean putString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }
}
