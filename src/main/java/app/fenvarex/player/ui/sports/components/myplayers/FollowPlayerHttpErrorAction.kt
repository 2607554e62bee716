/*
 * Reports a non-2xx reply through onError, then calls handleApiUnauthorized on the activity if the
 * status is 401 and AuthFailureGuard.shouldLogoutOn401 allows it.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

class FollowPlayerHttpErrorAction(
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        onError(errorMessage)
        // Any other status only reports the message.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
