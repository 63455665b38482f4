package unnamed;

import android.view.View;

/**
 * A click on a providers-list row (kind 0: first the row, then its ProviderAdapter) or on an
 * app-chooser row (kind 1: first its SideloadProviderAdapter, then the row's item).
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
        } else {
            SideloadProviderAdapter adapter = (SideloadProviderAdapter) first;
            adapter.selectedKey = ((ProviderItem) second).key;
            adapter.notifyDataSetChanged();
        }
    }
}
