/*
 * Gives list a vertical LinearLayoutManager built from context, then attaches adapter, so the list
 * lays out the adapter's rows from top to bottom.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows adapter in list as a vertical list.
 */
public final class RecyclerViewHelper {
    public static void applyLinearAdapter(RecyclerView list, Context context, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }
}
