package app.fenvarex.player.ui.sports.leaguedetail

/**
 * Delivers the parsed teams data to onSuccess.
 */
internal class TeamsSuccessAction(
    private val onSuccess: (Any) -> Unit,
    private val data: Any
) : () -> Unit {
    /**
     * data is passed on as Any, so onSuccess receives it untyped.
     */
    override fun invoke() = onSuccess(data)
}
