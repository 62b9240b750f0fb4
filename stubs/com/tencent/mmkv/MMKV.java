// Stand-in for Tencent's MMKV key-value store. The library on Maven Central needs its Android native
// library, which does not load here. Only the members the app calls: a small store kept in a
// Properties file under the app's files dir (mmkv/mmkv.default), written on every change. Each value
// carries its type, so a value read as another type than it was stored gives the default.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static final String STRING = "s:";
    private static final String BOOLEAN = "b:";

    private static final MMKV defaultInstance = new MMKV();

    private final Properties values = new Properties();
    private File file;

    private MMKV() {
    }

    /** Points the store at the app's files dir and loads what is kept there; returns the store's dir. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        synchronized (defaultInstance) {
            defaultInstance.file = new File(dir, "mmkv.default");
            defaultInstance.values.clear();
            if (defaultInstance.file.isFile()) {
                try (InputStream in = new FileInputStream(defaultInstance.file)) {
                    defaultInstance.values.load(in);
                } catch (IOException e) {
                    defaultInstance.values.clear();
                }
            }
        }
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        synchronized (defaultInstance) {
            if (defaultInstance.file == null) {
                throw new IllegalStateException("MMKV.initialize(Context) has not been called");
            }
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return put(key, value == null ? null : STRING + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, BOOLEAN + value);
    }

    public String decodeString(String key, String defaultValue) {
        String stored = get(key);
        return stored != null && stored.startsWith(STRING) ? stored.substring(STRING.length()) : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String stored = get(key);
        return stored != null && stored.startsWith(BOOLEAN)
                ? Boolean.parseBoolean(stored.substring(BOOLEAN.length())) : defaultValue;
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    private synchronized boolean put(String key, String tagged) {
        if (tagged == null) {
            values.remove(key);
        } else {
            values.setProperty(key, tagged);
        }
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
