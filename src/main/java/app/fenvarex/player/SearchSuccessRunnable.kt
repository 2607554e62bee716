/*
 * Hands the parsed response object to onSuccess on the UI thread.
 */
package app.fenvarex.player

class SearchSuccessRunnable(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?
) : Runnable {
    override fun run() {
        onSuccess.invoke(data)
    }
}
