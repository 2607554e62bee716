/*
 * Sends a network failure to onError as its message, falling back to "Network Error" when that
 * message is null.
 */
package app.fenvarex.player.multiview

import java.io.IOException

class LiveTvCategoriesAltNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit {
    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
