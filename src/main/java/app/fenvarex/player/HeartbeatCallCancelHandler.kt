/*
 * Cancels the wrapped OkHttp call whenever it is invoked, ignoring the throwable passed in.
 */
package app.fenvarex.player

import okhttp3.Call

private class HeartbeatCallCancelHandler(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
