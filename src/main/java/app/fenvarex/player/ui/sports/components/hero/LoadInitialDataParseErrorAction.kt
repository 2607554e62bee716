/*
 * Forwards a JSON parse failure to ErrorReporter with a "Parse Error: " prefix, the exception
 * message (which may be null) and onError.
 */
package app.fenvarex.player.ui.sports.components.hero

import app.fenvarex.player.ErrorReporter

internal class LoadInitialDataParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception,
) : () -> Unit {
    override fun invoke() {
        ErrorReporter.reportWithPrefix("Parse Error: ", e.message, onError)
    }
}
