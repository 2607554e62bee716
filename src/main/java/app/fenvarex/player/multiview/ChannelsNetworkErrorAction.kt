/*
 * Passes a transport failure's message to onError, or "Network Error" when the exception has none.
 */
package app.fenvarex.player.multiview

import java.io.IOException

class ChannelsNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit {
    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
