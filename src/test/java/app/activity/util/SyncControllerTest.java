/*
 * Checks, against a local HTTP server started fresh for each test, that fetching an ad waterfall
 * for a slot updates AdSdkConfig and that SyncController rebuilds its entry lists from it. setUp
 * points GameApiHelper at the server through a system property before any fetch. tearDown clears
 * that property before stopping the server, so no later test reaches a closed address. Replies
 * arrive as callbacks on the Robolectric main looper, so every wait polls while draining that
 * looper.
 */
package app.activity.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.GameApiHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import server.AppServerStub;

@RunWith(RobolectricTestRunner.class)
public class SyncControllerTest {
    private AppServerStub server;

    @Before
    public void setUp() throws Exception {
        server = new AppServerStub();
        server.start();
        System.setProperty(GameApiHelper.SERVER_URL_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(GameApiHelper.SERVER_URL_PROPERTY);
        server.stop();
    }

    /**
     * Polls the condition up to rounds times, idling the main looper and sleeping 20 ms between
     * checks, so 250 rounds wait about five seconds; the final idle runs anything posted after the
     * last check before the result is read.
     */
    private static boolean waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * done is a one-element array so the callback lambda can set it; the test fails if the
     * callback hasn't run within about five seconds.
     */
    private static void fetch(int slot) throws InterruptedException {
        boolean[] done = {false};
        GameApiHelper.INSTANCE.fetchAdWaterfall(slot, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(waitFor(() -> done[0], 250));
    }

    @Test
    public void waterfallOpenAndClosedAsTheServerSays() throws Exception {
        AdSdkConfig config = AdSdkConfig.INSTANCE;
        // After slot 100000 the reply opens the waterfall with two bids and eCPM bounds of 50 to
        // 500, and refreshAll then yields two cached entries, one of them the ranked entry for the
        // 300 bid.
        fetch(100000);
        assertTrue(config.isWaterfallOpen(""));
        assertEquals(Map.of("stand-in-waterfall-1", 300, "stand-in-waterfall-2", 150), config.getBidMap(""));
        assertEquals(50, config.getBidConfig().getEcpmBoundMin());
        assertEquals(500, config.getBidConfig().getEcpmBoundMax());
        SyncController.INSTANCE.refreshAll();
        assertTrue(SyncController.getLoadedEntries().contains(new SyncController.RankedEntry(300, "stand-in-waterfall-1", "")));
        assertEquals(2, SyncController.getCachedEntries().size());

        // Slot 100001 closes the waterfall and empties the bid map, so the next refreshAll leaves
        // no loaded entries.
        fetch(100001);
        assertFalse(config.isWaterfallOpen(""));
        assertTrue(config.getBidMap("").isEmpty());
        SyncController.INSTANCE.refreshAll();
        assertTrue(SyncController.getLoadedEntries().isEmpty());
    }

    @Test
    public void ecpmOutsideTheBoundsFetchesTheWaterfallAgain() throws Exception {
        fetch(100000);
        SyncController.INSTANCE.refreshAll();
        // Loaded entries are emptied so that a refetch shows up as the list becoming non-empty
        // again.
        SyncController.getLoadedEntries().clear();
        // With the 50 to 500 bounds from the first fetch, neither of these two reports may trigger
        // a refetch during about half a second of polling.
        SyncController.INSTANCE.handleReport(false, "", "", 300, true);
        SyncController.INSTANCE.handleReport(true, "", "", 600, false);
        assertFalse(waitFor(() -> !SyncController.getLoadedEntries().isEmpty(), 25));

        // The same value 600 with the first flag false and the last true lies above the 500 upper
        // bound and must repopulate the loaded entries.
        SyncController.INSTANCE.handleReport(false, "", "", 600, true);
        assertTrue(waitFor(() -> !SyncController.getLoadedEntries().isEmpty(), 250));
    }
}
