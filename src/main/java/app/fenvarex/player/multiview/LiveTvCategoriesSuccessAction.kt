/*
 * Delivers the parsed categories object to onSuccess as Any?, so the receiver casts it.
 */
package app.fenvarex.player.multiview

class LiveTvCategoriesSuccessAction(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?
) : () -> Unit {
    override fun invoke() {
        onSuccess.invoke(data)
    }
}
