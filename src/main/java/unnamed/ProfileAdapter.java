/*
 * RecyclerView adapter that shows Profile items, each in an adapter_profile data-binding layout.
 * onCreateViewHolder inflates a binding and gives it the adapter's one shared ItemState.
 * onBindViewHolder sets the profile plus new click and action handlers built from this adapter and
 * that profile.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import org.vpndigger.R;

public final class ProfileAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Converter<Profile, Unit> onItemSelected;
    public final Converter<Profile, Unit> onItemAction;
    public final ItemState itemState;
    /**
     * Starts as an empty list, so getItemCount returns 0 until another list is assigned.
     */
    public List<Profile> items;


    public ProfileAdapter(Context context,
                          Converter<? super Profile, Unit> onItemSelected,
                          Converter<? super Profile, Unit> onItemAction) {
        this.context = context;
        this.onItemSelected = (Converter<Profile, Unit>) onItemSelected;
        this.onItemAction = (Converter<Profile, Unit>) onItemAction;
        itemState = new ItemState();
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        Profile profile = items.get(index);
        AdapterProfileBinding binding = holder.binding;
        // Reference check: binding the same Profile object again keeps the existing handlers,
        // while an equal but different object is bound again.
        if (profile != binding.profile) {
            binding.setProfile(profile);

            binding.setOnClick(new ClickHandler(this, profile, 2));

            binding.setOnAction(new ItemClickListener(this, profile, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attach set to false because RecyclerView adds the row's root view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        AdapterProfileBinding itemViewBinding =
                (AdapterProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_profile, parent, false, null);
        // Every row's binding receives the same ItemState instance.
        itemViewBinding.setState(itemState);
        return new ProfileViewHolder(itemViewBinding);
    }

    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final AdapterProfileBinding binding;

        public ProfileViewHolder(AdapterProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
