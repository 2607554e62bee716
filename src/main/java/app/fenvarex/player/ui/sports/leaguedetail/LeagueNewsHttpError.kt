/*
 * Bundles a failed news response with its listeners so that a single call to invoke reports the
 * message.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

/** Delivers a non-2xx response; logs out on 401 when the guard allows it. */
internal class LeagueNewsHttpError(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // onHttpError's invoke returns Unit, so onError is the fallback only when no HTTP listener
        // was given.
        onHttpError?.invoke(response.code, errorMessage)
            ?: onError(errorMessage)
        // The 401 check runs after reporting, whichever listener took the message.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
