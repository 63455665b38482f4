package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * A click listener that runs a callback (kind 1: the callback's invoke).
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Callback<Unit> callback;
    public final int kind;

    public CallbackClickListener(Callback<Unit> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
