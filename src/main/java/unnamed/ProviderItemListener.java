package unnamed;

import android.view.View;

/**
 * A click on a list row: kind 0 is a providers-list row (first the row, then its ProviderAdapter).
 */
public final class ProviderItemListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int position;
    public final int kind;

    public ProviderItemListener(Object first, Object second, int position, int kind) {
        this.first = first;
        this.second = second;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ProviderRow row = (ProviderRow) first;
            ((ProviderAdapter) second).onItemClick.invoke(position, row.provider);
        }
    }
}
