/*
 * Deferred action that hands one parsed result to its success callback.
 */
package app.fenvarex.player.data.repository

internal class DataAction<T>(
    private val onSuccess: (T) -> Unit, private val data: T
) : () -> Unit {
    override fun invoke() {
        onSuccess(data)
    }
}
