/*
 * Hands the parsed response to the success callback once posted to the UI thread.
 */
package app.fenvarex.player

class FavoritesRemoveSuccessRunnable(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?
) : Runnable {
    override fun run() {
        onSuccess(data)
    }
}
