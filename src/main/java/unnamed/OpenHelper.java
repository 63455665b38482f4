package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The database open helper, with its factory and callback types.
 */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}
