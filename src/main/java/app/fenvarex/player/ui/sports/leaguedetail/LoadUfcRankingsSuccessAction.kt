/*
 * Deferred action that hands its stored data, of any type, to onSuccess when invoked.
 */
package app.fenvarex.player.ui.sports.leaguedetail

class LoadUfcRankingsSuccessAction<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {

    override fun invoke() {
        onSuccess.invoke(data)
    }
}
