package unnamed;

import androidx.databinding.BaseObservable;

/**
 * Shared by all rows of the providers list: refresh rebinds them, so their "updated ... ago"
 * texts follow the clock.
 */
public final class ProviderSelection extends BaseObservable {
    public void refresh() {
        notifyChange();
    }
}
