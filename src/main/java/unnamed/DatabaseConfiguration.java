/*
 * Immutable bundle of settings for opening a Room database: context, file name, journal mode,
 * open-helper factory, schema version, and the query and transaction executors. Main-thread
 * queries are always disallowed, and the type-converter and auto-migration lists are always empty.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfiguration
{
    public final boolean allowMainThreadQueries;
    public final List<AutoMigrationSpec> autoMigrations;
    public final OpenHelper.Factory callbackFactory;
    public final Context context;
    public final String name;
    public final RoomDatabase.JournalMode journalFactory;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List<Object> typeConverters;
    public final int version;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(final Context context, final String name, final RoomDatabase.JournalMode journalFactory, final OpenHelper.Factory callbackFactory, final int version, final Executor queryExecutor, final Executor transactionExecutor) {
        this.journalFactory = journalFactory;
        this.context = context;
        this.name = name;
        this.callbackFactory = callbackFactory;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.allowMainThreadQueries = false;
        // Collections.emptyList is immutable, so trying to add converters or migrations to these
        // lists throws UnsupportedOperationException.
        this.typeConverters = Collections.emptyList();
        this.autoMigrations = Collections.emptyList();
    }
}
