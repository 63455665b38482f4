/*
 * Shows a list of FileEntry rows. files starts empty and alone sets the row count. Each bound row
 * shows its entry's name and gets two click listeners that carry that entry back to this adapter's
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

import org.vpndigger.R;

/**
 * The file browser's list: a tap on a row hands its entry to onItemClick, its "more" button to
 * onMoreClick.
 */
public final class FileAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Converter onItemClick;
    public final Converter onMoreClick;
    public List<FileEntry> files = (List) EmptyList.INSTANCE;

    public FileAdapter(Context context, Converter onItemClick, Converter onMoreClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are set anew on each bind, since a recycled row view would otherwise keep the
        // entry of the row it showed before.
        FileEntry file = files.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name_view)).setText(file.name);
        holder.itemView.setOnClickListener(new ClickHandler(this, file, 1));
        // Type 2 makes ItemClickListener call onMoreClick with this entry; the listener holds the
        // entry itself, not its position.
        holder.itemView.findViewById(R.id.action_view).setOnClickListener(new ItemClickListener(this, file, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.adapter_file, parent, false);
        // The anonymous holder adds nothing; bind finds its views through itemView each time.
        return new RecyclerView.ViewHolder(row) {
        };
    }
}
