/*
 * Wraps an IOException so that invoking it passes its message, or "Network Error", to onError.
 */
package app.fenvarex.player.stream.controllers

import java.io.IOException

internal class LiveTvSecondNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException,
) : () -> Unit {
    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
