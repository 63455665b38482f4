/*
 * RecyclerView adapter that lists providers as rows, each carrying a provider and its selected
 * flag taken at construction. Every row binding shares the one ProviderSelection object set when
 * its view is created. Each bind gives the row a click listener built from the row, this adapter
 * and the bound position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.vpndigger.R;

public final class ProviderAdapter extends RecyclerView.Adapter
{
    public final ArrayList items;
    public final Context context;
    public final Function2<Integer, ProviderInfo, Unit> onItemClick;
    public final ProviderSelection selection;
    
    public ProviderAdapter(final Context context, final List<ProviderInfo> list, final Function2<? super Integer, ? super ProviderInfo, Unit> onItemClick) {
        this.context = context;
        this.onItemClick = (Function2<Integer, ProviderInfo, Unit>)onItemClick;
        this.selection = new ProviderSelection();
        // Pre-sizes the list to the input size. The default of 10 applies only to iterables that
        // aren't collections.
        this.items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (final ProviderInfo provider : list) {
            this.items.add(new ProviderRow(provider, provider.selected));
        }
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ProviderViewHolder providerViewHolder = (ProviderViewHolder)holder;
        final ProviderRow item = (ProviderRow)this.items.get(n);
        providerViewHolder.binding.setSelected(item.selected);
        providerViewHolder.binding.setItem(item);
        // A new listener is created on every bind, so it always carries the position at bind time.
        providerViewHolder.binding.setClickListener(new ProviderItemListener(item, this, n, 0));
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final LayoutInflater from = LayoutInflater.from(this.context);
        // Inflates with attachToRoot set to false, because the RecyclerView attaches the row
        // itself.
        final AdapterProviderBinding binding = (AdapterProviderBinding)ViewDataBinding.inflateInternal(from, R.layout.adapter_provider, viewGroup, false, null);
        // The selection is set once per holder rather than per bind, because every row shares the
        // same object.
        binding.setSelection(this.selection);
        return new ProviderViewHolder(binding);
    }
    
    public static final class ProviderViewHolder extends RecyclerView.ViewHolder
    {
        public final AdapterProviderBinding binding;
        
        public ProviderViewHolder(final AdapterProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
