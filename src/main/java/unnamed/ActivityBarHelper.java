package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;

/**
 * Sets up a screen's activity bar: its back button closes the activity the screen is in.
 */
public final class ActivityBarHelper {
    public static void applyFrom(ActivityBarLayout bar, Context context) {
        View back = bar.findViewById(org.vpndigger.R.id.activity_bar_close_view);
        if (back != null && context instanceof Activity) {
            back.setOnClickListener(view -> ((Activity) context).onBackPressed());
        }
    }
}
