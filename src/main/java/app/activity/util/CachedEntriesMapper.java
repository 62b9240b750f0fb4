/*
 * A Kotlin Function1 singleton that turns a map of String to Integer into a list of
 * SyncController.RankedEntry, one per entry in the map's iteration order. Each entry takes the
 * Integer first and the key trimmed of surrounding whitespace. A null map returns null and an
 * empty map returns an empty list. A null value throws when it is unboxed.
 */
package app.activity.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import crypto.text.StringCodec;

final class CachedEntriesMapper extends Lambda implements Function1 {
    public static final CachedEntriesMapper INSTANCE = new CachedEntriesMapper();

    CachedEntriesMapper() {
        super(1);
    }

    public final List<SyncController.RankedEntry> invoke(Map<String, Integer> map) {
        List<SyncController.RankedEntry> entries = null;
        if (map != null) {
            entries = new ArrayList<>(map.size());
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                String key = entry.getKey();
                int value = entry.getValue();
                entries.add(new SyncController.RankedEntry(value, StringsKt.trim
                        (key).toString(), StringCodec.decodePair("", "")));
            }
        }
        return entries;
    }

    @Override
    public Object invoke(Object argument) {
        // This erased Function1 entry point casts its argument to Map, so any other argument type
        // throws ClassCastException.
        return invoke((Map) argument);
    }
}
