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

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.vpndigger.R;

public class CoroutineUtilsKt {
    /**
     * Starts block as a new coroutine through the interceptor. If starting throws, the error goes
     * to continuation and is thrown again. The throw null is never reached, because
     * resumeWithException always throws.
     */
    public static void runTopLevel(ct block, Object obj, cf continuation) {
        try {
            ContinuationStarter.start(CharPredicates.intercept(CharPredicates.createCoroutine(block, obj, continuation)), Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(continuation, e);
            throw null;
        }
    }

    /**
     * Stored under the view_tree_view_model_store_owner tag, so lookups by that id find it.
     */
    public static void setViewModelStoreOwner(View view, LtProvider ltProvider) {
        view.setTag(R.id.view_tree_view_model_store_owner, ltProvider);
    }

    /**
     * A null connection or an existing hint returns at once. Otherwise the hint is filled from the
     * nearest ancestor that is a HintProvider.
     */
    public static InputConnection applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        ViewParent parent = view.getParent();
        while (true) {
            // The search stops at the first parent that is not a View, leaving the hint unset.
            if (!(parent instanceof View)) {
                break;
            } else if (parent instanceof HintProvider) {
                // The nearest provider wins, and a null hint from it is stored as is.
                editorInfo.hintText = ((HintProvider) parent).getHint();
                break;
            } else {
                parent = parent.getParent();
            }
        }
        return inputConnection;
    }

    /**
     * Adds a DefaultExceptionHandler only when the context has nothing under rx.b.d. Otherwise the
     * context is used unchanged.
     */
    public static final StateProvider createScope(if_ coroutineContext) {
        rx.b key = rx.b.d;
        if_ plus = ((lf) coroutineContext).get(key) == null ? coroutineContext.plus(new DefaultExceptionHandler(null)) : coroutineContext;
        return new ze(plus);
    }

    public static final StateProvider createDefaultScope() {
        RootJob job = new RootJob(null);
        CoroutineDispatcherBase defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        if_ context = if_.a.a_2.c(job, MainDispatcherHolder.dispatcher);
        return new ze(context);
    }

    /**
     * A scope with nothing under rx.b.d counts as active.
     */
    public static final boolean isScopeActive(StateProvider scope) {
        if_ context = scope.getContext();
        int jobKey = rx.c;
        rx job = context.get(rx.b.d);
        return job == null ? true : job.isActive();
    }

    /**
     * Throws IllegalStateException when the scope has nothing under rx.b.d. Otherwise it calls
     * cancel(null) on that element.
     */
    public static void cancelScope(StateProvider scope) {
        rx job = scope.getContext().get(rx.b.d);
        if (job == null) {
            throw new IllegalStateException(ObjectUtils.messageOf("Scope cannot be cancelled because it does not have a job: ", scope).toString());
        }
        job.cancel(null);
    }

    public static final Object runScoped(ct block, cf continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation.b(), continuation);
        return ColorUtils.invokeAndWait(coroutine, coroutine, block);
    }

    /**
     * Resumes continuation with th wrapped in vg0.a, then always throws th, so this never returns
     * normally.
     */
    public static final void resumeWithException(cf continuation, Throwable th) {
        try {
            continuation.p(new vg0.a(th));
            throw th;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * If offerResult is not an ha.b, the offer is done and Unit is returned. Otherwise it waits
     * through awaitBlocking and returns field a of the result.
     */
    public static final Object awaitResult(pi channel, Object obj) {
        ChannelImpl impl = (ChannelImpl) channel;
        Object offerResult = impl.offerResult(obj);
        if (!(offerResult instanceof ha.b)) {
            // Any non-ha.b result must be Unit, or this cast throws ClassCastException.
            Unit unit = (Unit) offerResult;
            return Unit.INSTANCE;
        }
        return ((ha) CharPredicates.awaitBlocking(new SendSuspend(impl, obj, null))).a;
    }

    /**
     * True only when every bit of mask is set in value, and mask 0 always gives true. Example:
     * value 0b0110 with mask 0b0100 gives true, with 0b0101 false.
     */
    public static final boolean hasFlag(int value, int mask) {
        return (value & mask) == mask;
    }

    /**
     * Returns null when there is no data, the scheme is not uuid, or the scheme-specific part is
     * null. A malformed part makes UUID.fromString throw IllegalArgumentException.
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

    /**
     * Writes the form that getUuidFromIntent reads back. A null uuid becomes the text "null",
     * which fromString rejects.
     */
    public static final Intent setUuidData(Intent intent, UUID uuid) {
        intent.setData(Uri.fromParts("uuid", String.valueOf(uuid), null));
        return intent;
    }

    /**
     * Throws the throwable carried in a vg0.a. Any other value, null included, passes through.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof vg0.a) {
                throw ((vg0.a) obj).d;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Prepends a do-nothing animator lasting the longest startDelay + duration, so the set spans
     * every child. Example: 100+200 and 0+250 give 300 ms. list is modified in place and must be
     * mutable. An empty list gives 0 ms.
     */
    public static void playTogetherWithPadding(AnimatorSet set, List list) {
        Iterator it = list.iterator();
        long j = 0;
        while (it.hasNext()) {
            Animator animator = (Animator) it.next();
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }

        ValueAnimator startAlphaAnimator = ValueAnimator.ofInt(0, 0);
        startAlphaAnimator.setDuration(j);
        list.add(0, startAlphaAnimator);

        set.playTogether(list);
    }

    public static final qn0 NO_DECISION = new qn0("NO_DECISION");
    public static final qn0 RETRY_ATOMIC = new qn0("RETRY_ATOMIC");

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static boolean[] flags = new boolean[3];

}
