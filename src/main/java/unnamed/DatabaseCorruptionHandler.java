/*
 * Removes the database files behind a SQLiteDatabase that sqlite reports as corrupt. The
 * ConnectionProvider cached in holder.wrapped is reused when it wraps an equal database, and is
 * otherwise replaced by a new wrapper. A closed database loses only its main file. An open one is
 * first asked for its attached databases and then closed. Deletion runs in a finally block, so it
 * still happens when closing throws an unchecked exception.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * {@link DatabaseErrorHandler} that deletes the database files when sqlite reports corruption.
 */
public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public final ActiveMediaItem helper;

    public final TextSettings holder;

    public DatabaseCorruptionHandler(ActiveMediaItem helper, TextSettings holder) {
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        final int defaultFlags = SqliteDelegate.DEFAULT_FLAGS;
        // getClass() throws NullPointerException on a null database before the cache is touched.
        sqLiteDatabase.getClass();
        ConnectionProvider dbObj = (ConnectionProvider) holder.wrapped;
        // Any cached wrapper whose database is not equal to the reported one is replaced, so the
        // cleanup below always acts on the reported database.
        if (dbObj == null || !dbObj.database.equals(sqLiteDatabase)) {
            dbObj = new ConnectionProvider(sqLiteDatabase);
            holder.wrapped = dbObj;
        }

        SQLiteDatabase dbRef = dbObj.database;
        helper.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + dbRef.getPath());
        // A closed database cannot be queried for attached databases, so only its own path is
        // deleted.
        if (!dbRef.isOpen()) {
            final String dbPath = dbRef.getPath();
            if (dbPath != null) {
                ActiveMediaItem.deleteDatabaseFile(dbPath);
            }

        } else {
            List<Pair<String, String>> databaseList = null;
            try {
                try {
                    // On SQLiteException the list stays null, and the finally block falls back to
                    // deleting the main path.
                    databaseList = dbRef.getAttachedDbs();
                } catch (SQLiteException e) {
                }
                try {
                    // The connection is closed before any file is deleted. An IOException is
                    // ignored so that deletion still runs.
                    dbObj.close();
                } catch (IOException e2) {
                }
            } finally {
                // Delete every attached database, or the main file when the list could not be read.
                if (databaseList != null) {
                    Iterator<Pair<String, String>> iter = databaseList.iterator();
                    while (iter.hasNext()) {
                        Pair<String, String> p = iter.next();
                        // Each pair's second element is used as a file path. A null path throws
                        // NullPointerException inside the finally block, and the remaining entries
                        // are not deleted.
                        Object secondObj = p.second;
                        secondObj.getClass();
                        final String path = (String) secondObj;
                        ActiveMediaItem.deleteDatabaseFile(path);
                    }
                } else {
                    String dbPathObj = dbRef.getPath();
                    if (dbPathObj != null) {
                        ActiveMediaItem.deleteDatabaseFile(dbPathObj);
                    }
                }
            }
        }
    }
}
