package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of transports whose rows hand their transport to onItemClick (ClickHandler's last kind).
 */
public abstract class TransportAdapter extends RecyclerView.Adapter {
    public Converter onItemClick;
}
