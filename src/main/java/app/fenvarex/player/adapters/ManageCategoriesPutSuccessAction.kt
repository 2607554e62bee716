/*
 * Delivers the already parsed response of type T to onSuccess when invoked.
 */
package app.fenvarex.player.adapters

internal class ManageCategoriesPutSuccessAction<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() { onSuccess(data) }
}
