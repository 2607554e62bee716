/*
 * Holds a parsed rankings result and hands it to onSuccess when invoked.
 */
package app.fenvarex.player.ui.sports.leaguedetail

internal class GolfRankingsSuccess<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {
    override fun invoke() = onSuccess(data)
}
