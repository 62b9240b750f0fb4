/*
 * Tests that startCancellable runs the block through the dispatcher in the completion's context
 * and reports to that completion. On the main dispatcher nothing runs until the looper idles. The
 * completion then receives the block's result for the receiver "rx". When the dispatcher throws
 * from dispatch, the exception reaches the completion at once as a Result.Failure, not as the
 * block's value.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class CancellableStarterTest {

    /**
     * Collects each resumeWith value. From Java a success arrives as the plain value and a failure
     * as a Result.Failure.
     */
    private static Continuation<Object> completion(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return context; }
            @Override public void resumeWith(Object result) { results.add(result); }
        };
    }

    @Test
    public void blockRunsOnTheContextDispatcherAndStartFailureGoesToCompletion() {
        List<Object> results = new ArrayList<>();
        CancellableStarter.startCancellable((r, c) -> "done" + r, "rx", completion(Dispatchers.getMain(), results));
        // Dispatching to main only queues the block, so nothing has completed before the looper
        // idles. Afterwards "done" + "rx" gives "donerx".
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("donerx"), results);

        results.clear();
        IllegalStateException closed = new IllegalStateException("closed");
        CoroutineDispatcher rejecting = new CoroutineDispatcher() {
            // Throws from dispatch, so the start fails before the block can run.
            @Override public void dispatch(CoroutineContext context, Runnable block) { throw closed; }
        };
        CancellableStarter.startCancellable((r, c) -> "never", null, completion(rejecting, results));
        assertEquals(1, results.size());
        assertEquals(closed, ((Result.Failure) results.get(0)).exception);
    }
}
