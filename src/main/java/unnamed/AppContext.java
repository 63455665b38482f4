package unnamed;

import android.content.Context;

/**
 * Holds the application Context for code that has none at hand.
 */
public final class AppContext {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
