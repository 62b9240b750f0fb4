package coroutine;

import kotlin.jvm.functions.Function2;

import applog.Result;
import result.ResultKt;
import result.Unit;

import intrinsics.IntrinsicsKt;

import continuation.Continuation;

import internal.Intrinsics;

import dispatched.DispatchedContinuationKt;

public final class CancellableStarter {
    /**
     * Starts the block as a coroutine that resumes through its context's interceptor. Any
     * throwable raised while creating or starting it goes to completion instead of the caller.
     */
    public static final <R, T> void startCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkParameterIsNotNull(block, "$this$startCoroutineCancellable");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        try {
            DispatchedContinuationKt.resumeCancellable(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            // A startup failure reaches completion as a failed Result, so the caller sees it the
            // same way as a failure inside the block.
            completion.resumeWith(Result.constructorImpl(ResultKt.createFailure(th)));
        }
    }
}
