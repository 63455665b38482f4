/*
 * Holds a platform transition helper and a support helper created by reflection, plus a helper
 * that applies one visibility to a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewUtils {
    public static final PlatformTransitionImpl defaultHelper = new PlatformTransitionImpl();
    public static final TransitionImpl helper;

    static {
        TransitionImpl transitionImpl;
        try {
            // Any exception while constructing SupportTransitionImpl leaves helper null, so
            // callers must handle a null helper.
            transitionImpl = (TransitionImpl) SupportTransitionImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            transitionImpl = null;
        }
        helper = transitionImpl;
    }

    public static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        // A null list is a no-op. The loop visits views from last to first.
        for (int index = views.size() - 1; index >= 0; index--) {
            views.get(index).setVisibility(visibility);
        }
    }
}
