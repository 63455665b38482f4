/*
 * Continuation frame for the suspending RemoteRunner.run. Each resume stores the incoming result
 * and enters run again, passing this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenvilor.app.vpn.remote.Remote", f = "Remote.kt", l = {58}, m = "run")
public final class RemoteRunContinuation extends SuspendContinuation {
    public Object result;
    public final RemoteRunner remote;
    public int label;
    public RemoteRunContinuation(RemoteRunner remoteRunner, Continuation<? super RemoteRunContinuation> continuation) {
        super((Continuation) continuation);
        this.remote = remoteRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resume and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return RemoteRunner.run(this.remote, this);
    }
}
