/*
 * Static helpers grouped by topic: coroutine plumbing (channels, jobs, cancellation, resuming a
 * dispatched task), read-only list shortcuts, JSON pruning, boxing of primitive classes,
 * socket-address parsing, Android views and intents, and checks on typed property values. The
 * methods keep no shared state and need no call order. A few call each other: broadcastUuid goes
 * through sendLocalBroadcast, and parseSocketAddress sends every failure through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.SerializationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.vpndigger.R;

public class AppUtils {
    /**
     * Senders suspend rather than drop when the buffer of capacity i is full, and the null means
     * no callback runs for undelivered elements.
     */
    public static Channel createChannel(int i) {
        return ChannelKt.Channel(i, BufferOverflow.SUSPEND, null);
    }

    /** Removes nested objects that are empty (after pruning) and reports whether the object itself is empty. */
    public static boolean removeEmptyObjects(JSONObject object) {
        // Pruning is depth-first, because a child is tested only after its own empty children are
        // removed. For example, {"a":{"b":{}}} collapses to {} and the call returns true. Strings,
        // numbers and arrays are kept and make the object count as non-empty; arrays are not
        // searched.
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            JSONObject child = object.optJSONObject(iterator.next());
            if (child != null && removeEmptyObjects(child)) {
                iterator.remove();
            }
        }
        return object.length() == 0;
    }

    public static final void ensureActive(CoroutineContext context) {
        // A context without a Job returns quietly. isActive is also false for a completed job, so
        // a finished job throws here too.
        Job job = context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final Class getJavaObjectType(KClass type) {
        // Assumes the KClass is a ClassReference; any other implementation fails with
        // ClassCastException.
        Class c = ((ClassReference) type).getJClass();
        if (!c.isPrimitive()) {
            return c;
        }
        // Boxes a primitive by its name, for example int.class becomes Integer.class; an unmatched
        // name leaves c unchanged.
        switch (c.getName()) {
            case "double":
                c = Double.class;
                break;
            case "int":
                c = Integer.class;
                break;
            case "byte":
                c = Byte.class;
                break;
            case "char":
                c = Character.class;
                break;
            case "long":
                c = Long.class;
                break;
            case "void":
                c = Void.class;
                break;
            case "boolean":
                c = Boolean.class;
                break;
            case "float":
                c = Float.class;
                break;
            case "short":
                c = Short.class;
                break;
            default:
                break;
        }
        return c;
    }

    public static final ViewGroup getContentView(Context context) {
        // Gives null for any non-Activity context, such as an application context, so callers must
        // accept a missing parent.
        return context instanceof Activity ? (ViewGroup) ((Activity) context).findViewById(android.R.id.content) : null;
    }

    public static final List listOf(Object... os) {
        // With no arguments the shared EmptyList comes back. Otherwise the list is fixed-size and
        // backed by the array, so set writes through, while add and remove throw.
        return os.length > 0 ? Arrays.asList(os) : EmptyList.INSTANCE;
    }

    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        // Only sizes 0 and 1 are swapped for compact immutable lists; two or more elements return
        // the same instance.
        if (size != 0) {
            if (size == 1) {
                list = Collections.singletonList(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static final InetSocketAddress parseSocketAddress(String s) {
        try {
            // The scheme prefix lets URL split a "host:port" string, for example "example.com:443"
            // gives host example.com and port 443. Without a port, getPort is -1 and
            // InetSocketAddress throws IllegalArgumentException. getByName may block on a DNS
            // lookup.
            URL url = new URL(StringUtils.concat("https://", s));
            return new InetSocketAddress(InetAddress.getByName(url.getHost()), url.getPort());
        } catch (Throwable thrown) {
            // Checked failures such as UnknownHostException leave unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    public static final void resume(DispatchedTask task, Continuation delegate, boolean undispatched) {
        // The state is taken once. A stored exception becomes Result.Failure, so the continuation
        // resumes by throwing instead of getting a value.
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new Result.Failure(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        // The undispatched path resumes the inner continuation on the current thread, after
        // installing that continuation's thread-context elements.
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine coroutine;
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
            // tracked.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                coroutine = null;
            }
            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // Runs even when resumeWith throws. The old context is restored unless the tracked
                // coroutine's clearThreadContext returns false.
                if (coroutine == null || coroutine.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            // The dispatched path hands the result to the delegate unchanged.
            delegate.resumeWith(result);
        }
    }

    public static final void sendLocalBroadcast(Context context, Intent intent) {
        // setPackage limits delivery to receivers in this app's own package. Receivers must also
        // hold Permissions.broadcastPermission.
        context.sendBroadcast(intent.setPackage(context.getPackageName()), Permissions.broadcastPermission);
    }

    public static final void broadcastUuid(Context context, UUID uuid) {
        // The UUID travels as its string form under the "uuid" extra.
        sendLocalBroadcast(context, new Intent(AppActions.uuidAction).putExtra("uuid", uuid.toString()));
    }

    public static final void shareApp(Context context) {
        String title = context.getString(R.string.share_title);
        String body = context.getString(R.string.share_body);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.putExtra("android.intent.extra.TITLE", AppConfig.INSTANCE.getAppName());
        // A new task is needed when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The send intent is wrapped in a chooser, so the user picks the target app even when a
        // default is set.
        context.startActivity(Intent.createChooser(intent, "\u8acb\u9078\u64c7"));
    }

    public static final Void throwSubtypeNotRegistered(String str, KClass baseType) {
        StringBuilder builder = new StringBuilder("in the scope of '");
        builder.append(baseType.getSimpleName());
        builder.append('\'');
        String scope = builder.toString();
        // A null str means the discriminator itself was missing. Otherwise the message names the
        // class that has no registered serializer.
        throw new SerializationException(str == null ? Intrinsics.stringPlus("Class discriminator was missing and no default polymorphic serializers were registered ", scope) : "Class '" + str + "' is not registered for polymorphic serialization " + scope + ".\nMark the base class as 'sealed' or register the serializer explicitly.");
    }

    /**
     * Key checks come before type dispatch. A StringProperty keyed "baseType" passes, but any key
     * starting "baseType." and any "baseData" key are rejected whatever their type.
     */
    public static Object getPropertyValue(TypedProperty property) throws JSONException {
        String key = property.key;
        if (key == null) {
            throw new IllegalArgumentException("Property key cannot be null.");
        }
        if (key.equals("baseType") && !(property instanceof StringProperty)) {
            throw new IllegalArgumentException("baseType must be a string.");
        }
        if (key.startsWith("baseType.")) {
            throw new IllegalArgumentException("baseType must be a string.");
        }
        if (key.equals("baseData")) {
            throw new IllegalArgumentException("baseData must be an object.");
        }
        Object value;
        if (property instanceof StringProperty) {
            value = ((StringProperty) property).value;
        } else if (property instanceof LongProperty) {
            value = ((LongProperty) property).value;
        } else if (property instanceof DoubleProperty) {
            value = ((DoubleProperty) property).value;
        } else if (property instanceof DateTimeProperty) {
            // Date-time values are formatted by DateConverter; the other four kinds are returned
            // as stored.
            value = DateConverter.format(((DateTimeProperty) property).value);
        } else {
            if (!(property instanceof BooleanProperty)) {
                throw new IllegalArgumentException(new StringBuilder("Unsupported property type: ").append(property.getTypeName()).toString());
            }
            value = ((BooleanProperty) property).value;
        }
        // One null check after dispatch covers all five supported property kinds.
        if (value == null) {
            throw new IllegalArgumentException(StringUtils.concat3("Value of property with key '", key, "' cannot be null."));
        }
        return value;
    }

    public static CompletableDeferred createDeferred() {
        // The null parent makes the deferred a root that no outer job cancels.
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    public static final void addSuppressedSafely(Throwable e, Throwable other) {
        // Skips adding a throwable to itself, which Throwable.addSuppressed rejects with
        // IllegalArgumentException.
        if (e != other) {
            ExceptionsKt.addSuppressed(e, other);
        }
    }

    public static final void cancel(CoroutineContext context, CancellationException e) {
        Job job = context.get(Job.Key);
        // Unlike getJob, a context without a Job is a silent no-op here.
        if (job != null) {
            job.cancel(e);
        }
    }

    public static final Job getJob(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(Intrinsics.stringPlus("Current context doesn't contain Job in it: ", context).toString());
        }
        return job;
    }

    public static final int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final int getDimensionPixelSize(Context context, int i) {
        return context.getResources().getDimensionPixelSize(i);
    }

    public static final boolean isCancellableMode(int i) {
        // Only mode values 1 and 2 count; any other value, including 0, gives false.
        return i == 1 || i == 2;
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        // Stores the owner under the view-tree lifecycle-owner tag id, the key that lookups by
        // that id read.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown without wrapping.
        // The return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
