/*
 * Starts each HTTP call as an AsyncTask on the shared thread pool and keeps the set of tasks that
 * have reported starting, so that close can cancel them all. Tasks report themselves through
 * onStart and onFinish, which lock on this manager just as close does. Compression is always
 * enabled for new calls.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import com.microsoft.appcenter.http.ServiceCall;
import com.microsoft.appcenter.utils.HandlerUtils;

public final class NetworkCallManager implements NetworkClient, NetworkCallTask.Tracker
{
    public final HashSet activeCalls;
    public final boolean enableCompression;
    
    public NetworkCallManager() {
        this.activeCalls = new HashSet<>();
        this.enableCompression = true;
    }
    
    @Override
    public final void reopen() {
    }

    @Override
    public final synchronized void onStart(final NetworkCallTask task) {
        this.activeCalls.add(task);
    }

    @Override
    public final synchronized void onFinish(final NetworkCallTask task) {
        this.activeCalls.remove(task);
    }
    
    @Override
    public final synchronized void close() {
        // With no active calls, close neither cancels nor logs anything.
        if (this.activeCalls.size() > 0) {
            AppLogger.d("AppCenter", "Cancelling " + this.activeCalls.size() + " network call(s).");
            for (final NetworkCallTask task : (HashSet<NetworkCallTask>)this.activeCalls) {
                task.cancel(true);
            }
            // The set is emptied after cancelling, so a later close doesn't cancel the same tasks
            // again.
            this.activeCalls.clear();
        }
    }
    
    @Override
    public final ServiceCall createCall(final String s, final String s2, final Map<String, String> map, final NetworkClient.PayloadSource payloadSource, final CallCallback callback) {
        final NetworkCallTask task = new NetworkCallTask(s, s2, map, payloadSource, callback, this, this.enableCompression);
        try {
            // When the pool rejects the task, the callback hears about it on the UI thread. A
            // ServiceCall wrapping the unstarted task is still returned.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        catch (RejectedExecutionException ex) {
            HandlerUtils.runOnUiThread(new RejectedCallRunnable(callback, ex));
        }
        return new CallCancellable(task);
    }
}
