/*
 * Shows each row of a suggestions cursor as a one-line list item holding its suggest_text_1
 * column. querySuggestions builds a content URI from the searchable's authority, path and
 * selection, then asks the ContentResolver for at most 50 rows. convertToString turns a row into
 * text, and both bindView and the filter use that text.
 */
package unnamed;

import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Shows a search view's suggestions, which its searchable's provider answers for a query.
 */
public class SearchSuggestionsAdapter extends CursorAdapter implements SuggestionsFilter.FilterClient {
    public final View searchView;
    public final SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        // Starts with no cursor, and the false flag turns off automatic requery.
        super(context, null, false);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /** The provider's suggestions for query, or null when the searchable names no provider. */
    public Cursor querySuggestions(SearchableInfo searchable, String query) {
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        // For example, authority a, suggest path p, no selection and query "x y" give the path
        // /p/search_suggest_query/x%20y with limit=50. With a selection, the path stops at
        // search_suggest_query, and the query becomes the single selection argument.
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).fragment("");
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath("search_suggest_query");
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[]{query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter("limit", "50");
        return mContext.getContentResolver().query(uri.build(), null, selection, args, null);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // -1 covers both a null cursor and a missing column, and in either case the text is null.
        int column = cursor == null ? -1 : cursor.getColumnIndex("suggest_text_1");
        return column < 0 ? null : cursor.getString(column);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(convertToString(cursor));
    }
}
