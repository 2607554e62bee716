/*
 * Holds a search result and hands it unchanged to onSuccess when invoked as a () -> Unit.
 */
package app.fenvarex.player.ui.sports.components.myplayers

class PerformSearchSuccessAction(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?,
) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        onSuccess(data)
    }
}
