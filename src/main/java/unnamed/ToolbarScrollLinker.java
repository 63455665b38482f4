package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

/**
 * Raises the activity bar while the content under it is scrolled, and lowers it at the top.
 */
public final class ToolbarScrollLinker {
    private static final float RAISED = 8f;

    public static void link(RecyclerView list, ActivityBarLayout bar) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                bar.setElevation(recyclerView.canScrollVertically(-1) ? RAISED : 0f);
            }
        });
    }

    public static void link(ObservableScrollView scrollView, ActivityBarLayout bar) {
        scrollView.onScrollListener = scrollY -> bar.setElevation(scrollY > 0 ? RAISED : 0f);
    }
}
