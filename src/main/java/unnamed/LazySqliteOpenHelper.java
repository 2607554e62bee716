/*
 * Keeps the settings for one database and defers building its SqliteDelegate until a call first
 * needs it. getWritableDatabase forces the lazy value, so the first call creates the delegate and
 * every call asks it to open with true. close and setWriteAheadLoggingEnabled reach the delegate
 * only if it already exists, so they never trigger its creation.
 */
package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazySqliteOpenHelper implements DatabaseConnection {
    public final Context context;
    public final String databaseName;
    public final ActiveMediaItem config;
    public final boolean noBackupDirectory;
    public final boolean inMemory;
    public final Lazy lazyDb;

    public boolean writeAheadLoggingEnabled;

    public LazySqliteOpenHelper(Context context, String databaseName, ActiveMediaItem config, boolean noBackupDirectory, boolean inMemory) {
        // config.getClass() fails with a NullPointerException on a null config before any field is
        // assigned.
        config.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.config = config;
        this.noBackupDirectory = noBackupDirectory;
        this.inMemory = inMemory;
        // The TaskDispatcher supplies the value on first access; Kotlin's default lazy is
        // synchronized, so concurrent first calls still share one delegate.
        this.lazyDb = LazyKt.lazy(new TaskDispatcher(this, (byte) 12));
    }

    @Override // unnamed.DatabaseConnection
    public final ConnectionProvider getWritableDatabase() {
        return ((SqliteDelegate)this.lazyDb.getValue()).open(true);
    }

    @Override // unnamed.DatabaseConnection
    public final void close() {
        // The delegate is used only when lazyDb is already initialized.
        if (this.lazyDb.isInitialized()) {
            ((SqliteDelegate)this.lazyDb.getValue()).close();
        }
    }

    @Override // unnamed.DatabaseConnection
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override // unnamed.DatabaseConnection
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Checking isInitialized avoids building the delegate just to change this flag.
        if (this.lazyDb.isInitialized()) {
            ((SqliteDelegate)this.lazyDb.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded even when no delegate exists yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
