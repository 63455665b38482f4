/*
 * Reports a rejected-execution failure to a call's callback. NetworkCallManager posts it to the UI
 * thread when the thread pool refuses a call.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class RejectedCallRunnable implements Runnable
{
    public final CallCallback failureCallback;
    public final RejectedExecutionException exception;
    
    public RejectedCallRunnable(final CallCallback failureCallback, final RejectedExecutionException exception) {
        this.failureCallback = failureCallback;
        this.exception = exception;
    }
    
    @Override
    public final void run() {
        this.failureCallback.onCallFailed(this.exception);
    }
}
