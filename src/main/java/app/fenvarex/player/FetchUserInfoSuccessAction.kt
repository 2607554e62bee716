/*
 * Sends already-parsed data of any type to onSuccess when invoked.
 */
package app.fenvarex.player

internal class FetchUserInfoSuccessAction<T>(
    private val onSuccess: (T) -> Unit,
    private val data: T,
) : () -> Unit {
    override fun invoke() {
        onSuccess.invoke(data)
    }
}
