package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * An owner of saved state, as the view tree records it.
 */
public interface SavedStateOwner extends SavedStateRegistryOwner {
}
