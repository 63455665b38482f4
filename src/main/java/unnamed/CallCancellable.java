/*
 * Wraps a running network call task so that cancelling the returned ServiceCall cancels that task,
 * with interruption allowed.
 */
package unnamed;

import com.microsoft.appcenter.http.ServiceCall;

public final class CallCancellable implements ServiceCall
{
    public final NetworkCallTask call;
    
    public CallCancellable(final NetworkCallTask call) {
        this.call = call;
    }
    
    @Override
    public final void cancel() {
        this.call.cancel(true);
    }
}
