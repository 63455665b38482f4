/*
 * Binds the VPN service for the app's screens and publishes the binding through binder, which is
 * null until run starts and is set back to null when run ends. run is a suspend state machine: the
 * first pass binds, publishes and suspends in awaitCancellation, and the pass after cancellation
 * disconnects, clears the value and rethrows the cancellation.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.fenvilor.app.vpn.service.ClashVpnService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The screens' connection to the VPN service: run binds the service and keeps it bound until
 * its coroutine is cancelled. withClash { } waits here for the connection.
 */
public final class RemoteRunner {
    public static final RemoteRunner instance = new RemoteRunner();
    public final ObservableValue<ServiceBinder> binder = new ObservableValue<>();

    public static Object run(RemoteRunner remote, Continuation<?> completion) {
        RemoteRunContinuation continuation;
        // A resumed continuation carries Integer.MIN_VALUE in label, and subtracting it restores
        // the real state, so 1 with the high bit set becomes 1; any other completion gets a new
        // RemoteRunContinuation.
        if (completion instanceof RemoteRunContinuation && (((RemoteRunContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RemoteRunContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RemoteRunContinuation(remote, (Continuation) completion);
        }
        switch (continuation.label) {
            case 0:
                CoroutineUtilsKt.throwOnFailure(continuation.result);
                Application application = AppInstance.application;
                ServiceBinder serviceBinder = new ServiceBinder(application);
                // BIND_AUTO_CREATE starts the service if it is not running, and
                // serviceBinder.connection receives it.
                application.bindService(new Intent(application, ClashVpnService.class), serviceBinder.connection, Context.BIND_AUTO_CREATE);
                remote.binder.set(serviceBinder);
                continuation.label = 1;
                // Suspends until the scope is cancelled; the resume comes back here with label 1.
                Object value = DelayKt.awaitCancellation(continuation);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            // There is no break above, so if awaitCancellation returns without suspending, control
            // falls into this cleanup as well.
            default:
                ServiceBinder bound = remote.binder.getValue();
                if (bound != null) {
                    bound.disconnect();
                }
                remote.binder.set(null);
                CoroutineUtilsKt.throwOnFailure(continuation.result);
                return Unit.INSTANCE;
        }
    }
}
