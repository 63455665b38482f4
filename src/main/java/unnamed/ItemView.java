package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * One entry of a settings screen: its view, whether it takes input, and what a click runs.
 */
public interface ItemView {
    View getView();

    void setEnabled(boolean enabled);

    void setOnClick(Callback<Unit> callback);
}
