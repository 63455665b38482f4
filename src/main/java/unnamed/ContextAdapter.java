package unnamed;

import android.content.Context;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * A cursor adapter that starts with no cursor.
 */
public abstract class ContextAdapter extends CursorAdapter {
    public ContextAdapter(Context context) {
        super(context, null, false);
    }
}
