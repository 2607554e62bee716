/*
 * Reports a non-2xx channel response to the caller and, for a 401, may start the app's
 * unauthorized handling.
 */
package app.fenvarex.player.multiview

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

class ChannelsHttpErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // Exactly one callback fires: onHttpError receives the status code when it is supplied,
        // otherwise onError receives only the message.
        if (onHttpError == null) {
            onError.invoke(errorMessage)
        } else {
            onHttpError.invoke(response.code, errorMessage)
        }
        // Runs after whichever callback fired, and because && short-circuits, shouldLogoutOn401 is
        // only consulted for a 401.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
