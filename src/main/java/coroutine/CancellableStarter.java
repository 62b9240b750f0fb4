/*
 * Starts a suspending block with a receiver as a cancellable coroutine, and reports any failure
 * during startup to the completion.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CancellableStarter {
    public static final <R, T> void startCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        // A null block or completion throws here, before anything starts. The receiver is not
        // checked and may be null.
        Intrinsics.checkParameterIsNotNull(block, "$this$startCoroutineCancellable");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        try {
            // Creates the coroutine without interception, wraps it with the context's dispatcher
            // through intercepted, then resumes it with Unit in cancellable mode so a job that is
            // already cancelled can stop it from running.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            // Any throwable from creation or dispatch is handed to completion as a failure result
            // instead of propagating to the caller.
            completion.resumeWith(ResultKt.createFailure(throwable));
        }
    }
}
