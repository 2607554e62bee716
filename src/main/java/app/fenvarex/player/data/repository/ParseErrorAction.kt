/*
 * Reports a body-decoding failure to onError with a "Parse Error" prefix.
 */
package app.fenvarex.player.data.repository

internal class ParseErrorAction(
    private val onError: (String) -> Unit, private val e: Exception
) : () -> Unit {
    override fun invoke() {
        onError("Parse Error: ${e.message}")
    }
}
