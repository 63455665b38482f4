/*
 * A TextWatcher whose callbacks all do nothing; subclasses can override afterTextChanged and
 * beforeTextChanged, but onTextChanged is final and stays empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher implements TextWatcher {

    public void afterTextChanged(Editable s) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
