package unnamed;

import android.os.Bundle;

/**
 * The saved state of one owner: the providers that write it, the state restored at start,
 * whether it has been restored, and whether saving is allowed now.
 */
public final class SavedStateRegistry {
    public final LinkedEntryMap<String, SavedStateProvider> providers = new LinkedEntryMap<>();
    public Bundle restoredState;
    public boolean restored;
    public boolean allowingSavingState = true;

    /** Writes one component's state. */
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
