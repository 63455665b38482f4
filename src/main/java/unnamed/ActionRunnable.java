package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Work posted for later, by kind: 0 after a fragment has been placed (nothing is left to do),
 * 4 shows the soft keyboard for a focused view, 5 runs a task.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                View view = (View) target;
                InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                input.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 5:
                ((Runnable) target).run();
                return;
            default:
                return;
        }
    }
}
