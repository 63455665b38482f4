package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A settings screen as a vertical list of rows (view); a toggled row's value is written through it.
 */
public final class ContextProviderImpl implements ContextProvider, SettingsStore {
    public final LinearLayout view;
    private final CoroutineScope scope;

    public ContextProviderImpl(CoroutineScope scope, Context context) {
        this.scope = scope;
        this.view = new LinearLayout(context);
        this.view.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void write(SettingsToggles.ToggleSetting setting, boolean value) {
        setting.set(value);
    }
}
