/*
 * One click listener class serves four RecyclerView adapters and picks its behaviour from the kind
 * code given at construction. The owner and target must match that kind, or the casts in onClick
 * throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickHandler implements View.OnClickListener
{
    public final Object target;
    public final RecyclerView.Adapter owner;
    public final int kind;
    
    public ClickHandler(final RecyclerView.Adapter owner, final Object target, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Kind 0 removes the entry from an editable text list. Kinds 1 and 2 pass a file or a
        // profile to the adapter's callback, and any other value passes a transport.
        switch (this.kind) {
            case 0: {
                final EditableTextListAdapter owner = (EditableTextListAdapter)this.owner;
                final Object entry = this.target;
                // The entry is looked up by equality at click time, not by a stored position, so
                // earlier removals can't shift it. If the entry is already gone, the click does
                // nothing.
                final int index = owner.items.indexOf(entry);
                if (index >= 0) {
                    owner.items.remove(index);
                    // Reporting a one-item removed range lets the RecyclerView animate only that
                    // row.
                    owner.notifyItemRangeRemoved(index, 1);
                    return;
                }
                return;
            }
            case 1: {
                final FileAdapter owner2 = (FileAdapter)this.owner;
                final FileEntry fileEntry = (FileEntry)this.target;
                owner2.onItemClick.invoke(fileEntry);
                return;
            }
            case 2: {
                final ProfileAdapter owner3 = (ProfileAdapter)this.owner;
                final Profile profile = (Profile)this.target;
                owner3.onItemSelected.convert(profile);
                return;
            }
            default: {
                final TransportAdapter owner4 = (TransportAdapter)this.owner;
                final Transport transport = (Transport)this.target;
                owner4.onItemClick.invoke(transport);
            }
        }
    }
}
