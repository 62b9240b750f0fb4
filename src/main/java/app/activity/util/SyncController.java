/*
 * Holds process-wide ad waterfall state in static fields: five RankedEntry lists that refreshAll
 * rebuilds from AdSdkConfig bid maps, plus flags, counters and key sets that reset clears.
 * handleReport receives a play result; a failure resets state, while a success is logged to
 * AppActivity and, unless refreshAll has run and the value lies within the configured eCPM bounds,
 * triggers a reset followed by a fresh waterfall fetch. Five property-reference classes expose the
 * lists so refreshAll can treat them uniformly, and IndexedEntryMapper shares selectedIndex with
 * this class.
 */
package app.activity.util;

import android.util.Log;

import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.GameApiHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import crypto.text.StringCodec;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty0;

import org.cocos2dx.javascript.AppActivity;

public final class SyncController {
    private static final String TAG = StringCodec.decodePair("", "");

    public static final SyncController INSTANCE = new SyncController();

    private static final ArrayList<RankedEntry> loadedEntries = new ArrayList<>();

    private static final ArrayList<RankedEntry> pendingEntries = new ArrayList<>();

    private static final ArrayList<RankedEntry> staleEntries = new ArrayList<>();

    private static final ArrayList<RankedEntry> failedEntries = new ArrayList<>();

    private static final ArrayList<RankedEntry> cachedEntries = new ArrayList<>();

    private static final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    private static final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    private static final ConcurrentHashMap.KeySetView<String, Boolean> activeKeys = ConcurrentHashMap.newKeySet();

    private static final ConcurrentHashMap.KeySetView<String, Boolean> seenKeys = ConcurrentHashMap.newKeySet();

    /**
     * Within this class only reset touches this counter, setting it back to zero.
     */
    private static AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * Set only by refreshAll and never cleared by reset; while it is false, handleReport skips the
     * bounds check and always retries.
     */
    private static boolean enabled;

    private static boolean paused;

    private static boolean loading;

    private static boolean connected;

    private static boolean visible;

    private static boolean failed;

    private static boolean dirty;

    /**
     * Shared with IndexedEntryMapper through the accessors below; reset leaves it unchanged, so a
     * positive value survives resets and keeps fixing the rank of later stale entries.
     */
    private static int selectedIndex;

    private static int pendingCount;

    private static int retryCount;

    private static int errorCount;

    /**
     * Cleared by both reset and handleReport.
     */
    private static ActivityComponent pendingSnapshot;

    private SyncController() {
    }

    /**
     * Each list getter returns the live list object rather than a copy, so the clear and addAll
     * done through the property references in refreshAll change these fields directly.
     */
    public static final ArrayList getCachedEntries() {
        return cachedEntries;
    }

    public static final ArrayList getStaleEntries() {
        return staleEntries;
    }

    public static final ArrayList getPendingEntries() {
        return pendingEntries;
    }

    public static final ArrayList getLoadedEntries() {
        return loadedEntries;
    }

    /**
     * Clears counters, flags, listener and observer lists, key sets and the snapshot, but leaves
     * enabled, selectedIndex and all five entry lists untouched, so previously mapped entries
     * survive a retry.
     */
    private final void reset() {
        Log.d(TAG, StringCodec.decodePair("", ""));
        retryCount = errorCount = pendingCount = 0;
        requestCounter.set(0);
        loading = visible = paused = dirty = connected = failed = false;
        listeners.clear();
        observers.clear();
        activeKeys.clear();
        seenKeys.clear();
        pendingSnapshot = null;
    }

    public static final ArrayList getFailedEntries() {
        return failedEntries;
    }

    /**
     * Resets first so the new fetch starts from cleared state, then passes the value truncated
     * toward zero (12.9 becomes 12, -0.5 becomes 0) to the waterfall fetch together with the
     * shared callback.
     */
    private final void retryWith(double value) {
        reset();
        GameApiHelper.INSTANCE.fetchAdWaterfall((int)value, WaterfallLoadedCallback.INSTANCE);
    }

    /**
     * Marks the controller enabled, then walks five (key, list property, mapper) sources in a
     * fixed order; only the stale list uses IndexedEntryMapper, so its ranks depend on
     * selectedIndex.
     */
    public final void refreshAll() {
        enabled = true;
        List<Triple> sources = CollectionsKt.listOf(new Triple[]{
                new Triple<>(StringCodec.decodePair("", ""), new LoadedEntriesProvider(this),
                        LoadedEntriesMapper.INSTANCE),
                new Triple<>(StringCodec.decodePair("", ""), new PendingEntriesProvider(this),
                        PendingEntriesMapper.INSTANCE),
                new Triple<>(StringCodec.decodePair("", ""), new FailedEntriesProvider(this),
                        FailedEntriesMapper.INSTANCE),
                new Triple<>(StringCodec.decodePair("", ""), new CachedEntriesProvider(this),
                        CachedEntriesMapper.INSTANCE),
                new Triple<>(StringCodec.decodePair("", ""), new StaleEntriesProvider(this),
                        IndexedEntryMapper.INSTANCE)});
        for (Triple source : sources) {
            Map<String, Integer> bidMap = null;
            Map<String, Integer> nonEmptyMap = null;
            String key = (String) source.getFirst();
            KProperty0 entries = (KProperty0) source.getSecond();
            Function1 mapper = (Function1) source.getThird();
            AdSdkConfig config = AdSdkConfig.INSTANCE;
            // A closed waterfall empties its list and leaves bidMap null, so nothing else happens
            // for that key.
            boolean open = config.isWaterfallOpen(key);
            if (open) {
                bidMap = config.getBidMap(key);
            } else {
                ((ArrayList) entries.get()).clear();
            }
            // An open waterfall whose bid map is null or empty keeps the list's previous contents;
            // only a non-empty map replaces them.
            if (bidMap != null && !bidMap.isEmpty()) {
                nonEmptyMap = bidMap;
            }
            if (nonEmptyMap != null) {
                ((ArrayList) entries.get()).clear();
                // The list was cleared just before mapping, so a mapper that returns null leaves
                // it empty rather than holding old entries.
                List mapped = (List) mapper.invoke(nonEmptyMap);
                if (mapped != null) {
                    ((ArrayList) entries.get()).addAll((Collection) mapped);
                }
                // Logs the lower-cased key followed by the list's current contents, rendered
                // through RankedEntry.toString.
                Log.d(TAG, key.toLowerCase(Locale.ROOT) + StringCodec.decodePair("",
                        "") +
                        entries.get());
            }
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Rejects a null key or label up front; the snapshot is dropped on every call before branching
     * on the result.
     */
    public final void handleReport(boolean playFailed, String key, String label,
            double value, boolean rewarded) {
        Intrinsics.checkNotNullParameter(key, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(label, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", "") + (playFailed ?
                StringCodec.decodePair("", "") : StringCodec.decodePair("", "")) + StringCodec.decodePair("",
                "") +
                label + StringCodec.decodePair("", "") + key + StringCodec.decodePair("", "") + StringCodec.decodePair(
                rewarded ? "" : "", rewarded ? "" : "") + StringCodec.decodePair("",
                "") +
                value);
        pendingSnapshot = null;
        // A failed play only resets; it neither logs to AppActivity nor fetches a new waterfall.
        if (playFailed) {
            reset();
            return;
        }
        AppActivity.appendLog(StringCodec.decodePair("", "") + key +
                StringCodec.decodePair("", "") + label + StringCodec.decodePair("", "") + StringCodec.decodePair(rewarded ?
                "" : "", rewarded ? "" : "") + StringCodec.decodePair("", "") + value);
        // Without a prior refreshAll, enabled is false and every successful report falls through
        // to a retry.
        if (enabled) {
            AdSdkConfig config = AdSdkConfig.INSTANCE;
            int lowerBound = config.getBidConfig().getEcpmBoundMin();
            int upperBound = config.getBidConfig().getEcpmBoundMax();
            // The value is truncated before the inclusive bounds check: with bounds 10 to 50, 50.7
            // becomes 50 and returns here, while 9.99 becomes 9 and leads to retryWith(9.99).
            int intValue = (int)value;
            boolean inRange = lowerBound <= intValue && intValue <=
                    upperBound;
            // No retry while the value stays within the configured bounds.
            if (inRange) {
                return;
            }
        }
        retryWith(value);
    }

    public final void setSelectedIndex(int number) {
        selectedIndex = number;
    }

    /**
     * Value object holding rank, label and source; equality and hashing use all three fields,
     * which never change after construction.
     */
    public static final class RankedEntry {

        private int rank;

        private String label;

        private String source;

        public RankedEntry(int rank, String label, String source) {
            // Both strings must be non-null, which lets hashCode call hashCode on them without
            // null checks.
            Intrinsics.checkNotNullParameter(label, StringCodec.decodePair("", ""));
            Intrinsics.checkNotNullParameter(source, StringCodec.decodePair("", ""));
            this.rank = rank;
            this.label = label;
            this.source = source;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RankedEntry)) {
                return false;
            }
            RankedEntry another = (RankedEntry)other;
            if (rank != another.rank) {
                return false;
            }
            if (!Intrinsics.areEqual(label, another.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(source, another.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31, so rank 2 gives (62 + label hash) * 31 +
            // source hash; equal entries always produce equal hashes.
            int result = Integer.hashCode(rank);
            return (result * 31 + label.hashCode()) * 31 + source.hashCode();
        }

        @Override
        public String toString() {
            return StringCodec.decodePair("", "") + rank + StringCodec.decodePair("", "") + label +
                    StringCodec.decodePair("", "") + source + ")";
        }
    }
}
