/*
 * An InputFilter that runs text entered into a TextView through EmojiCompat. While EmojiCompat is
 * loading, text passes through unchanged and an EmojiRefreshCallback is registered. When
 * initialization finishes, the callback reprocesses the view's whole text, but only if the view
 * still exists, still has this exact filter installed and is attached to a window. After loading
 * has succeeded, filter processes only the inserted range.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    /**
     * Created on first need and reused, so repeated filter calls during loading register the same
     * callback object.
     */
    public EmojiRefreshCallback emojiCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    public static final class EmojiRefreshCallback extends EmojiCompat.InitCallback {
        /**
         * Weak references let the view and the filter be garbage-collected while EmojiCompat still
         * holds this callback.
         */
        public final WeakReference<TextView> viewRef;
        public final WeakReference<InputFilter> filterRef;

        public EmojiRefreshCallback(TextView textView, EmojiInputFilter filter) {
            viewRef = new WeakReference<>(textView);
            filterRef = new WeakReference<>(filter);
        }

        @Override
        public final void onInitialized() {
            final TextView view = viewRef.get();
            final InputFilter inputFilter = filterRef.get();
            if (view == null || inputFilter == null) return;
            boolean found = false;
            final InputFilter[] inputFilters = view.getFilters();
            if (inputFilters != null) {
                for (int i = 0; i < inputFilters.length; i++) {
                    // Compares by identity, so a filter that was removed from the view no longer
                    // triggers a refresh, even if an equal one is installed.
                    if (inputFilters[i] == inputFilter) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) return;

            if (view.isAttachedToWindow()) {
                final CharSequence shouldBeUpdated = EmojiCompat.get().process(view.getText());
                // The selection is read from the processed text before setText so that it can be
                // reapplied to the same object afterwards.
                final int selectionStart = Selection.getSelectionStart(shouldBeUpdated);
                final int selectionEnd = Selection.getSelectionEnd(shouldBeUpdated);
                view.setText(shouldBeUpdated);
                if (shouldBeUpdated instanceof Spannable) {
                    Spannable spannable = (Spannable) shouldBeUpdated;
                    // Restores a range when both ends are known; otherwise the cursor collapses to
                    // whichever end is non-negative. With neither end known, no selection is set.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
        }
    }


    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // In the layout editor, text is returned unprocessed.
        if (textView.isInEditMode()) {
            return source;
        }
        final int i = EmojiCompat.get().getLoadState();

        switch (i) {
            case EmojiCompat.LOAD_STATE_LOADING:
            case EmojiCompat.LOAD_STATE_DEFAULT: {
                // Not ready yet: refresh the text once the callback fires.
                if (emojiCallback == null) {
                    emojiCallback = new EmojiRefreshCallback(textView, this);
                }
                EmojiCompat.get().registerInitCallback(emojiCallback);
                return source;
            }
            case EmojiCompat.LOAD_STATE_SUCCEEDED: {
                break;
            }
            // Any other load state, such as a failed load, leaves the text unprocessed.
            default:
                return source;
        }

        // Processing is skipped only when dest is empty, dstart and dend are both 0, and source is
        // the same object the view currently holds; every other replacement is processed.
        final boolean shouldProcess =
                dend != 0
                        || dstart != 0
                        || dest.length() != 0
                        || source != textView.getText();
        if (shouldProcess && source != null) {
            // Trimming to start..end first makes the result replace exactly the requested range,
            // e.g. source "abc" with start 1 and end 3 becomes "bc".
            if (start != 0 || end != source.length()) {
                source = source.subSequence(start, end);
            }
            source = EmojiCompat.get().process(source, 0, source.length());
        }
        return source;

    }
}
