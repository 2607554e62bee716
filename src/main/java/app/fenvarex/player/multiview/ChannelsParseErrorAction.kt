/*
 * Reports a channel parse failure by giving ErrorReporter the "Parse Error: " prefix, the possibly
 * null exception message and onError.
 */
package app.fenvarex.player.multiview

import app.fenvarex.player.ErrorReporter

class ChannelsParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception
) : () -> Unit {
    override fun invoke() {
        ErrorReporter.reportPrefixed("Parse Error: ", e.message, onError)
    }
}
