package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the application Context for code that has none at hand; an instance also holds the
 * context a helper was last given, such as the screen that shows its dialogs.
 */
public final class AppContext {
    private static Context context;

    private Context held;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context get() {
        return context;
    }

    /** The context toasts are shown with: the application's. */
    public static Context getToastContext() {
        return context;
    }

    /** The context preferences are read and written with: the application's. */
    public static Context getPrefsContext() {
        return context;
    }

    public void setContext(Context held) {
        this.held = held;
    }

    /** The context this holder was given, or the application's. */
    public Context getContext() {
        return held != null ? held : context;
    }

    /** The held context when it is an activity, else null. */
    public Context getActivity() {
        return held instanceof Activity ? held : null;
    }
}
