/*
 * Coroutine continuation frame for the suspend function requestEditTextList. It stores the resumed
 * result and the state label, plus owner and editTextList for values kept across suspension. On
 * resume, it sets the sign bit of label and calls requestEditTextList again with null arguments,
 * passing itself so the function reads its state from this frame.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenvilor.app.vpn.design.preference.EditableTextListKt", f = "EditableTextList.kt", l = 93, m = "requestEditTextList")
public final class RequestEditTextListContinuation<T> extends SuspendContinuation {
    public Object result;
    public int label;
    public EditableTextListAdapter owner;
    public List editTextList;

    public RequestEditTextListContinuation(Continuation<? super RequestEditTextListContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells requestEditTextList that it is being re-entered with this
        // existing frame rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return EditableTextListKt.requestEditTextList(null, null, null, null, this);
    }
}
