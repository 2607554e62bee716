/*
 * Reports the missing-connection case to onError with a fixed message.
 */
package app.fenvarex.player.data.repository

internal class NoNetworkAction(private val onError: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onError("No network connection")
    }
}
