/*
 * Forwards a rankings JSON parse failure to ErrorReporter.report with a "Parse Error: " prefix,
 * the exception message and onError.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.ErrorReporter

class UfcRankingsParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception
) : () -> Unit {
    override fun invoke() {
        ErrorReporter.report("Parse Error: ", e.message, onError)
    }
}
