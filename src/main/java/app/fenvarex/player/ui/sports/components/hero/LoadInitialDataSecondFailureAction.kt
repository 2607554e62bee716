/*
 * Delivers a network failure to onError, falling back to "Network Error" when the exception
 * message is null.
 */
package app.fenvarex.player.ui.sports.components.hero

import java.io.IOException

internal class LoadInitialDataSecondFailureAction(
    private val onError: (String) -> Unit,
    private val e: IOException,
) : () -> Unit {
    override fun invoke() {
        onError(e.message ?: "Network Error")
    }
}
