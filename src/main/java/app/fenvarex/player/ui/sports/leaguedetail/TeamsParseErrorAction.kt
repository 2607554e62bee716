package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.ErrorReporter

/**
 * Reports a failure to parse the teams response to onError.
 */
internal class TeamsParseErrorAction(
    private val onError: (String) -> Unit,
    private val parseError: Exception
) : () -> Unit {
    /**
     * Uses the same "Parse Error: " prefix as the league callbacks' parse failures.
     */
    override fun invoke() = ErrorReporter.reportError("Parse Error: ", parseError.message, onError)
}
