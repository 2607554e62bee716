/*
 * A named connection that hands out a writable SQLite database and can toggle write-ahead logging.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    String getDatabaseName();

    androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
