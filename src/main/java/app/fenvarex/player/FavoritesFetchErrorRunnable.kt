/*
 * Passes the IOException's message, or "Network Error" when it has none, to the error callback.
 */
package app.fenvarex.player

import java.io.IOException

class FavoritesFetchErrorRunnable(
    private val onError: (String) -> Unit,
    private val e: IOException
) : Runnable {
    override fun run() {
        onError(e.message ?: "Network Error")
    }
}
