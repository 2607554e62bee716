/*
 * Pairs an optional request id with a callback, which cancel runs on every call.
 */
package app.fenvarex.player.purchase

class RequestHandle(
    val requestId: String?,
    private val cancelCallback: () -> Unit,
) {
    fun cancel() {
        cancelCallback()
    }
}
