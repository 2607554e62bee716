/*
 * Defers reporting a failed golf schedule response: the message goes to one listener, and a 401
 * may then trigger handleApiUnauthorized.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

internal class GolfScheduleHttpError(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // The elvis branch fires only when onHttpError is null, because a present listener's
        // invoke returns Unit.
        onHttpError?.invoke(response.code, errorMessage)
            ?: onError(errorMessage)
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
