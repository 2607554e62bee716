/*
 * Holds already parsed data and hands it to onSuccess when invoked.
 */
package app.fenvarex.player.ui.sports.components.hero

internal class LoadFallbackLiveGamesSuccessAction<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {
    override fun invoke() {
        onSuccess(data)
    }
}
