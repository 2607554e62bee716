/*
 * Passes a parse failure to ErrorReporter.values with the "Parse Error: " prefix, the exception
 * message, which may be null, and onError.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import app.fenvarex.player.ErrorReporter

class LoadMyPlayersParseErrorAction(
    private val onError: (String) -> Unit,
    private val exception: Exception,
) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        ErrorReporter.values("Parse Error: ", exception.message, onError)
    }
}
