package app.fenvarex.player.ui.sports.leaguedetail

import java.io.IOException

/**
 * Reports a network failure of the teams request to onError, falling back to "Network Error".
 */
internal class TeamsErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit {
    /**
     * The fallback keeps onError from receiving an exception without a message.
     */
    override fun invoke() = onError(e.message ?: "Network Error")
}
