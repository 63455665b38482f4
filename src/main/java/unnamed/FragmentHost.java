package unnamed;

import android.content.Context;

/**
 * What a fragment is attached to: its context.
 */
public final class FragmentHost {
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
