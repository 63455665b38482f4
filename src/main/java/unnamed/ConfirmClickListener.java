package unnamed;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Continuation<Boolean> continuation;

    public ConfirmClickListener(Continuation<? super Boolean> cont) {
        this.continuation = (Continuation<Boolean>) cont;
    }

    /**
     * Resumes with TRUE whatever button i is, so any button using this listener confirms.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
