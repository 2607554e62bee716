package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

/**
 * Reports the error through [onHttpError] when given, else through [onError];
 * a 401 may then log the user out.
 */
class LoadSuggestedPlayersHttpErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        // When set, onHttpError replaces onError entirely, so exactly one of them runs.
        if (onHttpError == null) onError(errorMessage) else onHttpError(response.code, errorMessage)
        // Only response.code is read, which stays valid after the body was closed upstream.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
