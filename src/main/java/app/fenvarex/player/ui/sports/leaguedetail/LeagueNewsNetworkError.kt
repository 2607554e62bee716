/*
 * Defers reporting a videos transport failure to onError, using "Network Error" when the exception
 * has no message.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import java.io.IOException

internal class LeagueNewsNetworkError(
    private val onError: (String) -> Unit,
    private val e: IOException,
) : () -> Unit {
    override fun invoke() = onError(e.message ?: "Network Error")
}
