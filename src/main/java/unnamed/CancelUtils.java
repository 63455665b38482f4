package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CancelUtils {
    /**
     * Disposes handle when the call is cancelled.
     */
    public static void disposeOnCancel(SuspendedCall call, DisposableHandle handle) {
        call.cancelHandle = handle;
    }
}
