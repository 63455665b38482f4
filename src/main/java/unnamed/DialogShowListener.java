/*
 * Dialog show listener whose action depends on the type code. Type 0 treats the target as a
 * ContentHolder and posts a DispatchRunnable with code 5 onto its content view. Any other type
 * treats the target as a FullScreenBottomSheetDialog and opens its sheet. A target of the wrong
 * class fails at the cast.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Object target;

    public DialogShowListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.type) {
            case 0 -> {
                View view = ((ContentHolder) this.target).contentView;
                view.post(new DispatchRunnable(view, 5));
            }
            default -> {
                BottomSheetDialog dialog_ = (FullScreenBottomSheetDialog) this.target;
                dialog_.getBehavior().setHalfExpandedRatio(0.99F);
                // 3 is the bottom sheet behavior's expanded state; the 0.99 half-expanded ratio is
                // set first so that the sheet opens almost fully.
                dialog_.getBehavior().setState(3);
            }
        }
    }
}
