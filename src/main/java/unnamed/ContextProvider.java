package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * A settings screen being built: its context, and the scope its rows' work runs in.
 */
public interface ContextProvider extends CoroutineScope {
    Context getContext();
}
