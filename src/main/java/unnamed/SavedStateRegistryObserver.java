/*
 * Watches the owner's lifecycle and sets the registry's allowingSavingState flag, which turns on
 * at ON_START and off at ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Allows saving state while the owner is started, and not once it has stopped.
 */
public final class SavedStateRegistryObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public SavedStateRegistryObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events, such as ON_RESUME or ON_DESTROY, leave the flag as the last start or stop
        // event set it.
        if (event == Lifecycle.Event.ON_START) {
            registry.allowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.allowingSavingState = false;
        }
    }
}
