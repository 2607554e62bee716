/*
 * Reports a transport failure to onError, using "Network Error" when the exception has no message.
 */
package app.fenvarex.player.data.repository

import java.io.IOException

internal class NetworkErrorAction(
    private val onError: (String) -> Unit, private val e: IOException
) : () -> Unit {
    override fun invoke() {
        onError(e.message ?: "Network Error")
    }
}
