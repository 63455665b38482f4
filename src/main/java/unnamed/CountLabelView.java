/*
 * Shows a map's size as the message text of a button-style row built by ViewFactory. The row's
 * click callback and enabled state are passed through to that binding. The label is refreshed only
 * when setValue runs.
 */
package unnamed;

import android.view.View;

import java.util.Map;

import kotlin.Unit;

import org.vpndigger.R;

public final class CountLabelView implements ValueView<Object, Object>, ItemView {
    /**
     * Text shown while value is null. It is read only inside setValue, so changing it afterwards
     * does not update the label until setValue is called again.
     */
    public CharSequence placeholder;
    public Map<Object, Object> value;
    public final ContextProvider contextProvider;
    public final ActionButtonBinding delegate;

    public CountLabelView(ContextProvider contextProvider, int title, Integer icon) {
        this.contextProvider = contextProvider;
        this.delegate = (ActionButtonBinding) ViewFactory.create(contextProvider, title, icon, null, null, 12);
    }

    @Override
    public final View getView() {
        return this.delegate.binding.getRoot();
    }

    public final void setValue(Map<Object, Object> value) {
        this.value = value;
        // A null map shows the placeholder, which stays null unless a caller assigns it. An empty
        // map shows the empty string resource. Otherwise the size goes to format_elements, so a
        // map with 3 entries formats the number 3.
        if (value == null) {
            setText(this.placeholder);
        } else if (value.isEmpty()) {
            setText(this.contextProvider.getContext().getString(R.string.empty));
        } else {
            setText(this.contextProvider.getContext().getString(R.string.format_elements, value.size()));
        }
    }

    @Override
    public final void setOnClick(Callback<Unit> callback) {
        this.delegate.setOnClick(callback);
    }

    public final CharSequence getText() {
        return this.delegate.getMessage();
    }

    public final void setText(CharSequence charSequence) {
        this.delegate.setMessage(charSequence);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }
}
