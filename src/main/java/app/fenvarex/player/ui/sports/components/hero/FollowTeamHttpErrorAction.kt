/*
 * Reports an HTTP error message through onError, then on a 401 calls handleApiUnauthorized on the
 * activity, but only when AuthFailureGuard.shouldLogoutOn401 returns true.
 */
package app.fenvarex.player.ui.sports.components.hero

import okhttp3.Response

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized

internal class FollowTeamHttpErrorAction(
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: android.app.Activity,
) : () -> Unit {
    override fun invoke() {
        onError(errorMessage)
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
    }
}
