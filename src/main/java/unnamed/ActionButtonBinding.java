/*
 * Adapts a BaseBinding to ItemView. Clicks, enabling and the subtitle text all act on the
 * binding's root view or its subtitleView, so the binding passed to the constructor must be set
 * before any call.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ActionButtonBinding implements ItemView {
    public final BaseBinding binding;

    @Override
    public final void setOnClick(Callback<Unit> callback) {
        this.binding.getRoot().setOnClickListener(new CallbackClickListener(callback, 1));
    }

    @Override
    public final View getView() {
        return this.binding.getRoot();
    }

    public final void setMessage(CharSequence message) {
        this.binding.subtitleView.setText(message);
        // A null message hides the view. Any other text shows it.
        this.binding.subtitleView.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.binding.getRoot().setEnabled(enabled);
        this.binding.getRoot().setClickable(enabled);
        this.binding.getRoot().setFocusable(enabled);
        // A disabled item stays visible but is dimmed to a third of full opacity. It also stops
        // taking clicks and focus.
        this.binding.getRoot().setAlpha(enabled ? 1.0f : 0.33f);
    }

    public ActionButtonBinding(BaseBinding binding) {
        this.binding = binding;
    }

    public final CharSequence getMessage() {
        return this.binding.subtitleView.getText();
    }
}
