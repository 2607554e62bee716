/*
 * Reports a categories parse failure through ErrorReporter, passing the "Parse Error: " prefix,
 * the nullable message and onError.
 */
package app.fenvarex.player.multiview

import app.fenvarex.player.ErrorReporter

class LiveTvCategoriesParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception
) : () -> Unit {
    override fun invoke() {
        ErrorReporter.reportPrefixed("Parse Error: ", e.message, onError)
    }
}
