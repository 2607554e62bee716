/*
 * Passes a search transport failure to onError, using the exception message or "Network Error"
 * when it has none.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import java.io.IOException

class PerformSearchNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val exception: IOException,
) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        onError(exception.message ?: "Network Error")
    }
}
