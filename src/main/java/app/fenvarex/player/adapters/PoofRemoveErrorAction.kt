/*
 * Passes the IOException's message to onError, substituting "Network Error" when it is null.
 */
package app.fenvarex.player.adapters

import java.io.IOException

internal class PoofRemoveErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() { onError(e.message ?: "Network Error") }
}
