/*
 * Keeps Amazon receipt grants as one JSON list in private shared preferences, so that they can be
 * looked up by account and retried. Each public method holds one lock and reads, changes and
 * rewrites the whole list. Upsert replaces an entry by its receipt ID. MarkError counts a retry
 * and stores a shortened message. Remove drops an entry by its ID. Each write keeps only the 20
 * most recently updated entries.
 */
package app.fenvarex.player.purchase

import android.content.Context
import androidx.core.content.edit
import app.fenvarex.player.sharedGson
import com.google.gson.reflect.TypeToken

class AmazonPendingReceiptStore(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )
    private val lock = Any()
    private val listType = object : TypeToken<List<AmazonReceiptGrant>>() {}.type

    fun pendingForAccount(accountId: String?): List<AmazonReceiptGrant> {
        // A null or blank account ID matches nothing, so storage is never read.
        if (accountId.isNullOrBlank()) return emptyList()
        synchronized(lock) {
            return readAllLocked().filter { it.accountId == accountId }
        }
    }

    /**
     * Any entry with the same receipt ID is replaced, so there are never duplicates. The new
     * timestamp makes this grant the newest when the list is trimmed.
     */
    fun upsert(grant: AmazonReceiptGrant) {
        synchronized(lock) {
            writeAllLocked(
                readAllLocked()
                    .filterNot { it.receiptId == grant.receiptId }
                    .plus(
                        grant.copy(
                            updatedAtMillis = System.currentTimeMillis()
                        )
                    ),
            )
        }
    }

    /**
     * Updating the timestamp also keeps a failing grant from being trimmed. A 300-character
     * message is stored as its first 200 characters. An unknown ID leaves the entries as they
     * were.
     */
    fun markError(receiptId: String, message: String) {
        synchronized(lock) {
            val updated = readAllLocked().map { grant ->
                if (grant.receiptId == receiptId) {
                    grant.copy(
                        updatedAtMillis = System.currentTimeMillis(),
                        retryCount = grant.retryCount + 1,
                        lastError = message.take(MAX_ERROR_LENGTH),
                    )
                } else {
                    grant
                }
            }
            writeAllLocked(updated)
        }
    }

    fun remove(receiptId: String) {
        synchronized(lock) {
            writeAllLocked(readAllLocked().filterNot { it.receiptId == receiptId })
        }
    }

    private fun readAllLocked(): List<AmazonReceiptGrant> {
        val raw = prefs.getString(KEY_RECEIPTS, null) ?: return emptyList()
        return runCatching<List<AmazonReceiptGrant>> {
            sharedGson.fromJson<List<AmazonReceiptGrant>>(raw, listType).orEmpty()
        }.getOrElse {
            // Unreadable stored data is dropped so later reads start clean.
            prefs.edit {
                remove(KEY_RECEIPTS)
            }
            emptyList()
        }
    }

    /**
     * For example, when there are 21 entries, they are sorted newest first and the oldest one is
     * dropped.
     */
    private fun writeAllLocked(receipts: List<AmazonReceiptGrant>) {
        // Only the most recently updated receipts are kept.
        val trimmed = receipts
            .sortedByDescending { it.updatedAtMillis }
            .take(MAX_PENDING_RECEIPTS)
        prefs.edit {
            putString(KEY_RECEIPTS, sharedGson.toJson(trimmed))
        }
    }

    private companion object {
        private const val PREFS_NAME = "AmazonPendingReceipts"
        private const val KEY_RECEIPTS = "receipts"
        private const val MAX_PENDING_RECEIPTS = 20
        private const val MAX_ERROR_LENGTH = 200
    }
}
