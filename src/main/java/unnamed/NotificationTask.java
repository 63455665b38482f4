/*
 * Background task that, when executed, passes its stored NotificationState to the observer's
 * onChanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class NotificationTask extends BackgroundTask {

    // field

    public final Observer callback;
    public final NotificationState item;

    // construct

    public NotificationTask(
            Observer callback,
            NotificationState item) {
        this.callback = callback;
        this.item = item;
    }

    // action

    @Override
    public final void execute() {
        // Delivery happens on whatever thread runs execute.
        callback.onChanged(item);
    }
}
