/*
 * Forwards the parsed channel response to onSuccess untyped, so the receiver has to cast it.
 */
package app.fenvarex.player.multiview

class ChannelsSuccessAction(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?
) : () -> Unit {
    override fun invoke() {
        onSuccess.invoke(data)
    }
}
