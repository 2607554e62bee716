/*
 * Passes an already parsed response object to onSuccess as Any?, leaving the type check to the
 * receiver.
 */
package app.fenvarex.player.multiview

class LiveTvCategoriesAltSuccessAction(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?
) : () -> Unit {
    override fun invoke() {
        onSuccess.invoke(data)
    }
}
