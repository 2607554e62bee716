/*
 * Stores a videos result until invoke passes it to onSuccess.
 */
package app.fenvarex.player.ui.sports.leaguedetail

internal class LeagueVideosSuccess<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {
    override fun invoke() = onSuccess(data)
}
