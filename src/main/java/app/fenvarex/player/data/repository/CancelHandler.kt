/*
 * Cancellation hook that cancels the in-flight HTTP call; with a null call it does nothing.
 */
package app.fenvarex.player.data.repository

import okhttp3.Call
import okhttp3.internal.connection.RealCall

internal class CancelHandler(private val call: Call?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (call as RealCall?)?.cancel()
    }
}
