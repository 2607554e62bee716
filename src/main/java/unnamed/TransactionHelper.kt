/*
 * Adapts a SqliteDatabase to connection and transaction interfaces. useConnection acquires a
 * statement for the SQL and closes it after the block. withTransaction delegates to
 * runTransaction, which begins a transaction according to the mode's ordinal and runs the block
 * with a ConnectionScope. It marks the transaction successful only if the block returns, and it
 * always ends the transaction.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

class TransactionHelper(
    val database: SqliteDatabase,
) : CoroutineSource, ResultHolder {

    override val owner: Database get() = database

    override suspend fun getState(): Boolean = database.state.value()

    override suspend fun <T : Any?> useConnection(
        sql: String,
        mode: (SqlStatement) -> T
    ): T = database.acquire(sql).use { mode(it) }

    override suspend fun <T : Any?> withTransaction(
        mode: TransactionType,
        block: suspend (ConnectionScope) -> T
    ): T = runTransaction(mode, block)

    suspend fun <T : Any?> runTransaction(
        mode: TransactionType,
        block: suspend (ConnectionScope) -> T
    ): T {
        val state = database.state
        state.value()
        // Ordinal 0 tries the session-level begin through reflection and falls back to begin().
        // Ordinal 1 begins non-exclusive, and ordinal 2 uses begin().
        when (mode.ordinal) {
            0 -> {
                // Begins the transaction through reflection when the hidden methods are available
                val db: SQLiteDatabase = state.db
                val beginMethod: Method? = DatabaseState.beginTransactionMethod.value
                val sessionMethod: Method? = DatabaseState.threadSessionMethod.value
                if (beginMethod != null && sessionMethod != null) {
                    // checkNotNull throws IllegalStateException if the session lookup returns
                    // null, before any transaction has begun.
                    val session = checkNotNull(sessionMethod.invoke(db))
                    beginMethod.invoke(session, 0, null, 0, null)
                } else {
                    state.begin()
                }
            }
            1 -> state.beginNonExclusive()
            2 -> state.begin()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val result = block(ConnectionScope(this, 1))
            // If block throws, setSuccessful is skipped, but end() still runs in finally.
            state.setSuccessful()
            return result
        } finally {
            state.end()
            state.value()
        }
    }
}
