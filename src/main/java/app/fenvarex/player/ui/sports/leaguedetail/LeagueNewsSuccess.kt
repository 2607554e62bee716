package app.fenvarex.player.ui.sports.leaguedetail

/**
 * Deferred action that forwards the parsed data to onSuccess when run.
 */
internal class LeagueNewsSuccess<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {
    override fun invoke() = onSuccess(data)
}
