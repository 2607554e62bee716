/*
 * Hands a parse failure to ErrorReporter with the "Parse Error: " prefix, the exception's message,
 * which may be null, and onError as the receiver.
 */
package app.fenvarex.player.multiview

import app.fenvarex.player.ErrorReporter

class LiveTvCategoriesAltParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception
) : () -> Unit {
    override fun invoke() {
        ErrorReporter.reportPrefixed("Parse Error: ", e.message, onError)
    }
}
