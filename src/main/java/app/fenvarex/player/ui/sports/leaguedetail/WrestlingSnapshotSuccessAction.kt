/*
 * Delivers a parsed result, typed Any? and so possibly null, to onSuccess when invoked.
 */
package app.fenvarex.player.ui.sports.leaguedetail

class WrestlingSnapshotSuccessAction(
    private val onSuccess: (Any?) -> Unit,
    private val data: Any?
) : () -> Unit {
    override fun invoke() {
        onSuccess.invoke(data)
    }
}
