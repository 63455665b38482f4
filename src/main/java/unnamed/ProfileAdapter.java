package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import org.vpndigger.R;

/**
 * Shows the profile list. Every row shares one ItemState, and clicks are forwarded to the two
 * converters.
 */
public final class ProfileAdapter extends RecyclerView.e {
    public final Context context;
    public final Converter<Profile, Unit> onItemSelected;
    public final Converter<Profile, Unit> onItemAction;
    public final ItemState itemState;
    public List<Profile> items;


    public ProfileAdapter(Context context,
                          Converter<? super Profile, Unit> onItemSelected,
                          Converter<? super Profile, Unit> onItemAction) {
        this.context = context;
        this.onItemSelected = (Converter<Profile, Unit>) onItemSelected;
        this.onItemAction = (Converter<Profile, Unit>) onItemAction;
        itemState = new ItemState();
        this.items = EmptyItemList.INSTANCE;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void e(RecyclerView.a0 viewHolder, int index) {
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        Profile profile = items.get(index);
        AdapterProfileBinding binding = holder.binding;
        // Rebinding is skipped when the same Profile instance is already bound, so the handlers
        // are not recreated on every bind.
        if (profile != binding.profile) {
            binding.setProfile(profile);

            binding.setOnClick(new ClickHandler(this, profile, 2));

            binding.setOnAction(new ActionHandler(this, profile, 3));
        }
    }

    @Override
    public final RecyclerView.a0 f(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int marker = AdapterProfileBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = BindingMappers.MAPPER;
        AdapterProfileBinding itemViewBinding =
                (AdapterProfileBinding) ViewDataBinding.i(inflater, R.layout.adapter_profile, parent, false, null);
        // Each new row is given the adapter's single shared ItemState.
        itemViewBinding.setState(itemState);
        return new ProfileViewHolder(itemViewBinding);
    }

    /**
     * Holds the row binding; its root view is passed up as the item view.
     */
    public static final class ProfileViewHolder extends RecyclerView.a0 {
        public final AdapterProfileBinding binding;

        public ProfileViewHolder(AdapterProfileBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }
}
