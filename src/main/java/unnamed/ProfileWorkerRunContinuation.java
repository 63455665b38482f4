/*
 * Continuation object for the suspending ProfileWorker.run. Its public fields are state that run
 * can store and read back across suspensions. invokeSuspend re-enters run with this object.
 */
package unnamed;

import com.fenvilor.app.vpn.service.ProfileWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenvilor.app.vpn.service.ProfileWorker", f = "ProfileWorker.kt", l = { 80, 84, 223, 223 }, m = "run")
public final class ProfileWorkerRunContinuation extends SuspendContinuation
{
    public ProfileWorker worker;
    public Profile record;
    public Object value;
    public int index;
    public Object savedInput;
    public int resultFlags;
    public final ProfileWorker worker2;

    public ProfileWorkerRunContinuation(final ProfileWorker worker2, final Continuation<? super ProfileWorkerRunContinuation> continuation)
    {
        super((Continuation)continuation);

        this.worker2 = worker2;
    }

    @Override
    public final Object invokeSuspend(final Object savedInput)
    {
        // The resumed value is stored where run can pick it up.
        this.savedInput = savedInput;
        // Marks the continuation as resumed
        this.resultFlags |= Integer.MIN_VALUE;

        // run is called again with this continuation, and its return value, which may be the
        // suspend marker, goes straight back to the caller.
        return ProfileWorker.run(this.worker2, null, this);
    }
}
