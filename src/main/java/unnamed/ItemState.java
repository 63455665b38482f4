package unnamed;

import androidx.databinding.BaseObservable;

import java.util.UUID;

/**
 * The state every row of the profiles list shares: which profile is the active one.
 */
public final class ItemState extends BaseObservable {
    public UUID active;

    public final void setActive(UUID active) {
        this.active = active;
        notifyPropertyChanged(0);
    }
}
