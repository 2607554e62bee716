/*
 * Passes the IOException's message to onError, or Network Error if it has none.
 */
package app.fenvarex.player

import java.io.IOException

class SearchErrorRunnable(
    private val onError: (String) -> Unit,
    private val e: IOException
) : Runnable {
    override fun run() {
        onError.invoke(e.message ?: "Network Error")
    }
}
