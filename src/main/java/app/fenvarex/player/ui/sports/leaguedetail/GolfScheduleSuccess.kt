/*
 * Stores a parsed schedule result until invoke passes it to onSuccess.
 */
package app.fenvarex.player.ui.sports.leaguedetail

internal class GolfScheduleSuccess<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {
    override fun invoke() = onSuccess(data)
}
