/*
 * Reports a categories network failure to onError, using "Network Error" if the exception has no
 * message.
 */
package app.fenvarex.player.multiview

import java.io.IOException

class LiveTvCategoriesNetworkErrorAction(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit {
    override fun invoke() {
        onError.invoke(e.message ?: "Network Error")
    }
}
