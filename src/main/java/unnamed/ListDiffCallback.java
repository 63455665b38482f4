/*
 * Compares an old list with a new one for DiffUtil. Item identity comes from the keys that
 * keySource derives from each element, while content equality compares the elements themselves, so
 * an element whose key is unchanged but whose value differs counts as the same item with changed
 * contents.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final Converter<Object, Object> keySource;
    public final List<Object> mOldItems;
    public final List<Object> mNewItems;

    public ListDiffCallback(@NonNull final Converter<Object, ?> keySource, @NonNull final List<Object> oldItems, @NonNull final List<Object> newItems) {
        super();
        // Unchecked cast; the converted keys are only compared for equality.
        this.keySource = (Converter<Object, Object>) keySource;
        this.mOldItems = oldItems;
        this.mNewItems = newItems;
    }

    @Override
    public final boolean areContentsTheSame(final int n, final int n2) {
        return ObjectUtils.areEqual(this.mOldItems.get(n), this.mNewItems.get(n2));
    }

    @Override
    public final boolean areItemsTheSame(final int n, final int n2) {
        // Both keys go through ObjectUtils.areEqual, so two elements with equal keys count as one
        // item that moved or was updated, even when the elements differ.
        return ObjectUtils.areEqual(this.keySource.convert(this.mOldItems.get(n)), this.keySource.convert(this.mNewItems.get(n2)));
    }

    @Override
    public final int getNewListSize() {
        return this.mNewItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.mOldItems.size();
    }
}
