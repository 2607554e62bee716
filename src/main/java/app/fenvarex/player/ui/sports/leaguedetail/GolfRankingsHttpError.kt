/*
 * Defers reporting a failed golf rankings response: it passes the message to one listener, then
 * may call handleApiUnauthorized on the activity.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

internal class GolfRankingsHttpError(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // invoke returns Unit and never null, so onError runs only when onHttpError is null, and
        // the two listeners never both run.
        onHttpError?.invoke(response.code, errorMessage)
            ?: onError(errorMessage)
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
