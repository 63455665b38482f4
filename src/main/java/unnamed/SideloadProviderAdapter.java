/*
 * RecyclerView adapter that lists ProviderItem entries in data-bound rows. Each bind sets the
 * row's item, marks the row selected when its key equals selectedKey, and attaches a click
 * listener that carries the adapter, the item and its position. selectedKey is read at bind time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.vpndigger.R;

public final class SideloadProviderAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ProviderItem> items;
    /**
     * Compared with each item's key on every bind; rows bound earlier keep their old selected
     * state until they are rebound.
     */
    @Nullable
    public String selectedKey;

    public SideloadProviderAdapter(@NonNull final Context context, @NonNull final List<ProviderItem> items, @Nullable final String selectedKey) {
        this.context = context;
        this.items = items;
        this.selectedKey = selectedKey;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ProviderItem from;
        viewHolder.binding.setItem((from = this.items.get(n)));
        viewHolder.binding.setSelected(ObjectUtils.areEqual(this.selectedKey, from.key));
        // A new listener is created on every bind and replaces the previous one on a recycled row.
        viewHolder.binding.getRoot().setOnClickListener(new ProviderItemListener(this, from, n, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
       // The context's content view is passed as the parent only for layout parameters;
       // attachToParent is false because the RecyclerView adds the row itself.
       final SideloadProviderBinding instance = (SideloadProviderBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(this.context),
                R.layout.adapter_sideload_provider,
                AppUtils.getContentView(this.context), false, null);

        return new ViewHolder(instance);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SideloadProviderBinding binding;

        public ViewHolder(final SideloadProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
