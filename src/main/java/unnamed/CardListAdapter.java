package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of profile cards whose clicks hand the card's profile to onCardClick.
 */
public abstract class CardListAdapter extends RecyclerView.Adapter {
    public Converter<Profile, ?> onCardClick;
}
