/*
 * Hands an I/O failure's message to onError, substituting "Network Error" when the exception
 * carries no message.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import java.io.IOException

class WrestlingSnapshotNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit {
    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
