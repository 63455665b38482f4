/*
 * Property-change callback that re-pads a RecyclerView from the view model's insets plus fixed
 * extra amounts.
 */
package unnamed;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPaddingCallback extends Observable.OnPropertyChangedCallback {
    public final RecyclerView recyclerView;
    public final int topPadding;
    public final int bottomPadding;
    public final SurfaceState viewModel;

    public RecyclerPaddingCallback(SurfaceState viewModel, int topPadding, int bottomPadding, RecyclerView recyclerView) {
        this.viewModel = viewModel;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // Only property id 15 triggers a change; other ids are ignored. Start and end padding
        // become 0, and top becomes insets.top plus topPadding, so an inset of 24 with an extra 8
        // gives 32.
        if (propertyId == 15) {
            this.recyclerView.setPaddingRelative(0, this.viewModel.insets.top + topPadding, 0, this.viewModel.insets.bottom + bottomPadding);
        }
    }
}
