/*
 * Long-click listener that removes a fixed TextView from a fixed parent ViewGroup, whichever view
 * was clicked. It returns true to consume the event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class RemoveViewOnLongClickListener implements View.OnLongClickListener {
    public final TextView textView;
    public final ViewGroup parent;

    public RemoveViewOnLongClickListener(ViewGroup viewGroup, TextView view) {
        parent = viewGroup;
        textView = view;
    }

    @Override
    public boolean onLongClick(View view) {
        parent.removeView(textView);
        return true;
    }
}
