/*
 * Delivers a failed roster HTTP response to the caller and, on a 401, may run the activity's
 * unauthorized handling.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

class UfcRosterErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // A non-null onHttpError takes the place of onError and is also given the status code.
        if (onHttpError != null) onHttpError.invoke(response.code, errorMessage)
        else onError.invoke(errorMessage)

        // Logout handling comes after the error callback, and only if AuthFailureGuard says so.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
