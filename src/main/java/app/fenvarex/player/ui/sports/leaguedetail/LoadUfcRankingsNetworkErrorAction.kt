/*
 * Deferred action passing an I/O failure's message, or "Network Error" when null, to onError.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import java.io.IOException

class LoadUfcRankingsNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException,
) : () -> Unit {

    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
