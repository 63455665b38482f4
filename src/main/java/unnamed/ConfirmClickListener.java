package unnamed;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ResumableContinuation<Boolean> continuation;

    public ConfirmClickListener(ResumableContinuation<? super Boolean> cont) {
        this.continuation = (ResumableContinuation<Boolean>) cont;
    }

    /**
     * Resumes with TRUE whatever button i is, so any button using this listener confirms.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.continuation.p(Boolean.TRUE);
    }
}
