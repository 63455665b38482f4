/*
 * Runs search-suggestion queries for a Filter. performFiltering asks the adapter for a cursor that
 * matches the typed text, publishResults hands a new cursor to the adapter, and
 * convertResultToString asks the adapter for a row's text. The client must be both a
 * SearchSuggestionsAdapter and a CursorAdapter, because the methods cast it to each.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;


public final class SuggestionsFilter extends Filter {
    public FilterClient client;


    public SuggestionsFilter(FilterClient client) {
        this.client = client;

    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // This cast throws ClassCastException if the client is not a SearchSuggestionsAdapter.
        SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) this.client;
        Cursor cursor = null;
        String query;
        if (constraint == null) {
            // A null constraint is queried as an empty string.
            query = "";
        } else {
            query = constraint.toString();
        }

        // The query runs only while the search view and its window are both visible; otherwise
        // the result is empty.
        if (adapter.searchView.getVisibility() == View.VISIBLE && adapter.searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.querySuggestions(adapter.searchable, query);
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the query is logged and treated as no results: count 0
                // and values null.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        FilterClient client = this.client;
        Cursor current = ((CursorAdapter) client).getCursor();
        Object values = results.values;
        // Null results, or the cursor the adapter already holds, leave the adapter unchanged; only
        // a different cursor is passed to changeCursor.
        if (values != null && values != current) {
            Cursor cursor = (Cursor) values;
            ((SearchSuggestionsAdapter) client).changeCursor(cursor);
        }

    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
       FilterClient client = this.client;
       Cursor cursor = (Cursor) resultValue;
       return ((SearchSuggestionsAdapter) client).convertToString(cursor);
    }

    /**
     * Marker with no methods; the casts above supply the behavior.
     */
    public interface FilterClient {}
}
