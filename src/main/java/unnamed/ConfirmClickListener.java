package unnamed;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Continuation<Boolean> continuation;

    public ConfirmClickListener(Continuation<? super Boolean> cont) {
        this.continuation = (Continuation<Boolean>) cont;
    }

    /**
     * Resumes with TRUE whatever button which is, so any button using this listener confirms.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
