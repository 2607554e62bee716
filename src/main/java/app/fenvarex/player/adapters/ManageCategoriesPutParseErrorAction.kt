/*
 * Reports a failed parse of a successful response body by handing ErrorReporter the "Parse Error:
 * " prefix, the possibly null exception message and onError.
 */
package app.fenvarex.player.adapters

import app.fenvarex.player.ErrorReporter

internal class ManageCategoriesPutParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() { ErrorReporter.invokeWithPrefix("Parse Error: ", e.message, onError) }
}
