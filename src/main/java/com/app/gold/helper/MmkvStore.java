/*
 * Static wrapper over the default MMKV instance, opened once at class load, for storing strings
 * and booleans by key. Reads return the given default when a key is absent. MMKV must be
 * initialized before this class is first used.
 */
package com.app.gold.helper;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    private static final MMKV store;

    static {
        store = MMKV.defaultMMKV();
    }

    public static void putString(String key, String value) {
        store.encode(key, value);
    }

    public static String getString(String key, String def) {
        return store.decodeString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return store.decodeBool(key, def);
    }

}
