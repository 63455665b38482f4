package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the router's work that must be on the main thread: message 5 shows a web dialog.
 */
public final class UiHandler extends Handler {
    private final CommandRouter router;

    public UiHandler(CommandRouter router, Looper looper) {
        super(looper);
        this.router = router;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 5) {
            router.showWebDialog((String) message.obj);
        }
    }
}
