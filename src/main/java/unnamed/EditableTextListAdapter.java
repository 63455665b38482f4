/*
 * Shows each list item as text made by the formatter, with one inflated list-item binding per
 * holder. Each row's click view gets an ItemClickListener built from this adapter, that item and
 * the value 1. The list is read live, so its size and contents at bind time decide what appears.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.vpndigger.R;

public final class EditableTextListAdapter<T> extends RecyclerView.Adapter {
   public final Context context;
   public final List<T> items;
   public final TextFormatter<T> formatter;

   public EditableTextListAdapter(Context context, List<T> items, TextFormatter<T> formatter) {
      this.context = context;
      this.items = items;
      this.formatter = formatter;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewHolder textHolder = (ViewHolder)holder;
      T item = this.items.get(position);
      textHolder.binding.textView.setText(this.formatter.format(item));
      // A new listener is made on every bind, so a recycled holder reports the item it now shows,
      // not one from an earlier position.
      textHolder.binding.clickView.setOnClickListener(new ItemClickListener(this, item, 1));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(this.context);
      ListItemBinding binding = (ListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_editable_text_list, parent, false, null);
      return new ViewHolder(binding);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public final ListItemBinding binding;

      public ViewHolder(ListItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
