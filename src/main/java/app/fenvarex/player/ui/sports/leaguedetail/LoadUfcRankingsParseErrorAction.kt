/*
 * Deferred action sending a parse exception's message through ErrorReporter.reportError with a
 * "Parse Error: " prefix.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.ErrorReporter

class LoadUfcRankingsParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception,
) : () -> Unit {

    override fun invoke() {
        ErrorReporter.reportError("Parse Error: ", e.message, onError)
    }
}
