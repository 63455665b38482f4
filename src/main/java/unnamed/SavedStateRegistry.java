package unnamed;

import android.os.Bundle;

/**
 * The saved state of one owner: the providers that write it (a), the state restored at start
 * (b), whether it has been restored (c), and whether saving is allowed now.
 */
public final class SavedStateRegistry {
    public final LinkedEntryMap<String, SavedStateProvider> a = new LinkedEntryMap<>();
    public Bundle b;
    public boolean c;
    public boolean allowingSavingState = true;

    /** Writes one component's state. */
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
