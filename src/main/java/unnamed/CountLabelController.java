/*
 * Drives a single item view whose message reflects a list. setItems picks one of three texts:
 * emptyMessage when the list is null, a localized empty string for an empty list, or a formatted
 * element count otherwise. The other methods forward the enabled state, the click callback and the
 * text to the wrapped ActionButtonBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Unit;

import org.vpndigger.R;

/**
 * Shows the number of elements of a list as the text of an item view, or a fallback text when
 * there is no list.
 */
public final class CountLabelController implements ItemView {
    @Nullable
    public List<Object> items;
    @Nullable
    public CharSequence emptyMessage;
    /**
     * Source of the Context used for string lookups each time setItems runs.
     */
    public final ContextProvider contextProvider;
    public final ActionButtonBinding itemView;

    public CountLabelController(@NonNull final ContextProvider contextProvider, final int title, @Nullable final Integer icon) {
        this.contextProvider = contextProvider;
        // Builds the item view from the title and the optional icon; the result is cast to
        // ActionButtonBinding, so the factory must return that type for these arguments.
        this.itemView = (ActionButtonBinding) ViewFactory.create(contextProvider, title, icon, null, null, 12);
    }

    public final CharSequence getText() {
        return this.itemView.getMessage();
    }

    public final void setText(final CharSequence message) {
        this.itemView.setMessage(message);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.itemView.setEnabled(enabled);
    }

    @Override
    @NonNull
    public final View getView() {
        return this.itemView.binding.getRoot();
    }

    @Override
    public final void setOnClick(Callback<Unit> callback) {
        this.itemView.setOnClick(callback);
    }

    public final void setItems(@Nullable final List<Object> items) {
        // Stored before the text changes, so items reflects the latest call even when it is null.
        this.items = items;
        if (items == null) {
            // emptyMessage starts as null, and if it is still null that null is handed to
            // setMessage.
            this.setText(this.emptyMessage);
            return;
        }
        if (items.isEmpty()) {
            this.setText(this.contextProvider.getContext().getString(R.string.empty));
            return;
        }
        // For example, a list of 3 elements passes 3 as the format argument of format_elements.
        this.setText(this.contextProvider.getContext().getString(R.string.format_elements, items.size()));
    }
}
