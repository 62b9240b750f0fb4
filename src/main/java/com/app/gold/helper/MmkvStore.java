package com.app.gold.helper;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    private static final MMKV store;

    static {
        store = MMKV.defaultMMKV();
    }

    public static void putString(String str, String str2) {
        store.encode(str, str2);
    }

    public static String getString(String key, String def) {
        return store.decodeString(key, def);
    }

    public static void putBoolean(String str, boolean z) {
        store.encode(str, z);
    }

    public static boolean getBoolean(String key, boolean z) {
        return store.decodeBool(key, z);
    }

}
