/*
 * Sends a network failure to onError as the exception's message, or "Network Error" when it has
 * none.
 */
package app.fenvarex.player

import java.io.IOException

internal class FetchUserInfoErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException,
) : () -> Unit {
    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
