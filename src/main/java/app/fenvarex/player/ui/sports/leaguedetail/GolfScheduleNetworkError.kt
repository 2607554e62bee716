/*
 * Defers reporting a schedule transport failure to onError, falling back to "Network Error" when
 * the message is null.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import java.io.IOException

internal class GolfScheduleNetworkError(
    private val onError: (String) -> Unit,
    private val e: IOException,
) : () -> Unit {
    override fun invoke() = onError(e.message ?: "Network Error")
}
