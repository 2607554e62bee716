package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.ErrorReporter

internal class LeagueNewsParseError(
    private val onError: (String) -> Unit,
    private val e: Exception,
) : () -> Unit {
    /**
     * Adds the "Parse Error: " prefix. The exception message may be null.
     */
    override fun invoke() = ErrorReporter.report("Parse Error: ", e.message, onError)
}
