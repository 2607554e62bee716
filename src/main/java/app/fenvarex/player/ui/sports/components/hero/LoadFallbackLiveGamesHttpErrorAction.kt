/*
 * Routes an HTTP error to onHttpError with the status code when that handler was supplied, and
 * otherwise to onError with the message alone.
 */
package app.fenvarex.player.ui.sports.components.hero

import okhttp3.Response

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized

internal class LoadFallbackLiveGamesHttpErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: android.app.Activity,
) : () -> Unit {
    override fun invoke() {
        if (onHttpError == null) {
            onError(errorMessage)
        } else {
            onHttpError(response.code, errorMessage)
        }
        // This runs after the error callback, so a 401 reaches the caller before
        // handleApiUnauthorized, which runs only when AuthFailureGuard.shouldLogoutOn401 returns
        // true.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
    }
}
