package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tap on the notice dismisses it: its version is kept, so it is not shown again.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final String version;
    public final LinearLayout container;
    public final TextView view;

    public NoticeClickListener(String version, LinearLayout container, TextView view) {
        this.version = version;
        this.container = container;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        NoticeConfig.lastVersion.set(version);
        container.removeView(view);
    }
}
