/*
 * Static coroutine and view helpers: starting and scoping coroutines, checking and cancelling
 * scopes, handling Result failures, a blocking channel send, bit-flag tests, carrying a UUID in an
 * Intent's data URI, input hints from parent views, and running animators as one set. The failure
 * helpers never return normally; they rethrow checked throwables unchecked through rethrow.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import org.vpndigger.R;

public class CoroutineUtilsKt {
    public static void runTopLevel(Function2 block, Object obj, Continuation continuation) {
        try {
            // Creates block on obj as a new coroutine, intercepts it with the continuation's
            // dispatcher and resumes it with Unit. If starting throws, the error goes to the
            // continuation and is rethrown.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, obj, continuation)), Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
            throw null;
        }
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner ltProvider) {
        // Stores the owner as a view tag under the view-tree key.
        view.setTag(R.id.view_tree_view_model_store_owner, ltProvider);
    }

    /**
     * A null connection or an existing hint returns at once. Otherwise the hint is filled from the
     * nearest ancestor that is a WithHint.
     */
    public static InputConnection applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        // Walks up from the direct parent. The first parent that is not a View ends the loop and
        // leaves the hint unset.
        ViewParent parent = view.getParent();
        while (true) {
            if (!(parent instanceof View)) {
                break;
            } else if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                break;
            } else {
                parent = parent.getParent();
            }
        }
        return inputConnection;
    }

    /**
     * Adds a Job only when the context has none. Otherwise the context is used unchanged.
     */
    public static final CoroutineScope createScope(CoroutineContext coroutineContext) {
        Job.Key key = Job.Key;
        // Example: a context holding only a dispatcher gets a new Job; a context that already
        // holds a SupervisorJob keeps that job.
        CoroutineContext plus = coroutineContext.get(key) == null ? coroutineContext.plus(JobKt.Job(null)) : coroutineContext;
        return new ContextScope(plus);
    }

    public static final CoroutineScope createDefaultScope() {
        // With a SupervisorJob, one child that fails does not cancel the others. The scope runs on
        // the main dispatcher.
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, MainDispatcherLoader.dispatcher);
        return new ContextScope(context);
    }

    /**
     * A scope without a Job counts as active.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        CoroutineContext context = scope.getCoroutineContext();
        Job job = context.get(Job.Key);
        return job == null ? true : job.isActive();
    }

    /**
     * Throws IllegalStateException when the scope has no Job. Otherwise it calls cancel(null) on
     * that Job.
     */
    public static void cancelScope(CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(ObjectUtils.messageOf("Scope cannot be cancelled because it does not have a job: ", scope).toString());
        }
        job.cancel(null);
    }

    public static final Object runScoped(Function2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        // Runs block in a ScopeCoroutine that shares the caller's context, started undispatched on
        // the current thread. It returns the block's result directly, or the suspension marker if
        // the block suspends.
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    }

    /**
     * Resumes continuation with th wrapped in a Result.Failure, then always throws th, so this
     * never returns normally.
     */
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        try {
            continuation.resumeWith(new Result.Failure(th));
            // The throw inside the try is caught at once and passed to rethrow, so checked
            // throwables leave without a throws clause.
            throw th;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Offers obj to the channel, and when it is full, blocks until it is sent or the channel
     * fails; returns the channel's result.
     */
    public static final Object awaitResult(SendChannel channel, Object obj) {
        // Returns the channel's result value, not the sent object.
        return ChannelsKt.trySendBlocking(channel, obj);
    }

    public static final boolean hasFlag(int value, int mask) {
        // Every bit of mask must be set: value 6 with mask 4 gives true, with mask 12 gives false.
        // A mask of 0 always gives true.
        return (value & mask) == mask;
    }

    /**
     * Returns null when the intent has no data, when the scheme is not uuid, or when the
     * scheme-specific part is missing. A malformed part makes UUID.fromString throw
     * IllegalArgumentException.
     */
    public static final UUID getUuidFromIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        UUID uuid = null;
        if (!ObjectUtils.equal(data.getScheme(), "uuid")) {
            data = null;
        }
        if (data != null) {
            String schemeSpecificPart = data.getSchemeSpecificPart();
            if (schemeSpecificPart != null) {
                uuid = UUID.fromString(schemeSpecificPart);
            }
        }
        return uuid;
    }

    public static final Intent setUuidData(Intent intent, UUID uuid) {
        // Writes the form getUuidFromIntent reads: the scheme uuid with the UUID text as its
        // scheme-specific part. A null uuid is written as the text null, which getUuidFromIntent
        // then fails to parse.
        intent.setData(Uri.fromParts("uuid", String.valueOf(uuid), null));
        return intent;
    }

    /**
     * The throwable carried in a Result.Failure, or null for any other value.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        return obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
    }

    /**
     * Throws the throwable carried in a Result.Failure. Any other value, null included, passes
     * through.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                // Throwing inside the try sends the exception through rethrow, so a checked
                // exception passes unchecked.
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Adds a no-op animator that lasts as long as the latest end time among the animators, so the
     * set runs at least that long.
     */
    public static void playTogetherWithPadding(AnimatorSet set, List list) {
        Iterator it = list.iterator();
        long j = 0;
        while (it.hasNext()) {
            Animator animator = (Animator) it.next();
            // Example: animators with delay 100 and duration 200, and with delay 0 and duration
            // 250, give 300 ms.
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }

        ValueAnimator startAlphaAnimator = ValueAnimator.ofInt(0, 0);
        startAlphaAnimator.setDuration(j);
        // This changes the caller's list; an immutable list throws UnsupportedOperationException
        // here.
        list.add(0, startAlphaAnimator);

        set.playTogether(list);
    }

    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final Symbol RETRY_ATOMIC = new Symbol("RETRY_ATOMIC");

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased, so th itself is thrown whatever its type. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) th;
    }

    public static boolean[] flags = new boolean[3];

}
