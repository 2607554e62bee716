package app.fenvarex.player.data.repository

import X4.j
import b5.i

/**
 * Runs when the coroutine is cancelled. A null call, from a request never built, is skipped.
 */
internal class CancelHandler(private val call: j?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (call as i?)?.d()
    }
}
