/*
 * Lets a suspending caller wait on a Play services Task. awaitTask wraps the caller's continuation
 * in a cancellable one and resumes it at once if the task has already completed. Otherwise it
 * attaches success, failure and cancel listeners that resume it later. A cancelled task becomes a
 * CancellationException failure, and cancelling the waiting coroutine runs onCancel, which
 * awaitTask$default can replace with EmptyAction.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Bridges a {@link Task} to coroutines by resuming the continuation on completion.
 */
public final class TaskAwaiter {

    /**
     * Suspends until the task completes and resumes with its result or its failure.
     */
    public static final <T> Object awaitTask(Task<T> task, Function0<Unit> onCancel, Continuation<? super T> continuation) {
        // The continuation is intercepted first, so resumption from a listener goes through the
        // caller's dispatcher, not the task's callback thread.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        CancellableContinuation pending = cancellable;
        // Must precede invokeOnCancellation and any resume, so the handler is attached to a
        // continuation already set up for cancellation.
        cancellable.initCancellability();
        // Runs only when the waiting coroutine is cancelled. It does not cancel the Task itself
        // unless onCancel does so.
        cancellable.invokeOnCancellation(cause -> {
            onCancel.invoke();
            return Unit.INSTANCE;
        });

        // When the task has already completed, the continuation is resumed right here. getResult
        // below then returns the value or throws, without suspending.
        if (task.isComplete()) {
            if (task.isCanceled()) {
                cancellable.resumeWith(cancelled(task));
            } else if (task.isSuccessful()) {
                // A raw value passed to resumeWith is taken as a successful result; failures are
                // wrapped with createFailure instead.
                cancellable.resumeWith(task.getResult());
            } else {
                Exception error = task.getException();
                if (error == null) {
                    // A task that finished unsuccessfully without an exception ends in a
                    // NullPointerException here.
                    Intrinsics.throwNpe();
                }
                cancellable.resumeWith(ResultKt.createFailure(error));
            }
        } else {
            // The listeners resume the same continuation as cancellable. Only one of them fires
            // for a given outcome.
            task.addOnSuccessListener(new OnSuccessListener<T>() {
                @Override
                public final void onSuccess(T result) {
                    pending.resumeWith(result);
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception exception) {
                    pending.resumeWith(ResultKt.createFailure(exception));
                }
            });
            task.addOnCanceledListener(new OnCanceledListener() {
                @Override
                public final void onCanceled() {
                    pending.resumeWith(cancelled(task));
                }
            });
        }
        // Returns the suspended marker when no listener has fired yet. Otherwise it returns the
        // value or throws the stored failure.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /** The failure that a cancelled task resumes the waiting coroutine with. */
    private static Object cancelled(Task<?> task) {
        return ResultKt.createFailure(new CancellationException("Task " + task + " was cancelled normally."));
    }

    // Bit 2 of the mask marks onCancel as omitted.
    public static Object awaitTask$default(Task task, Function0 onCancel, Continuation continuation, int mask, Object marker) {
        return awaitTask(task, (mask & 2) != 0 ? EmptyAction.INSTANCE : onCancel, continuation);
    }
}
