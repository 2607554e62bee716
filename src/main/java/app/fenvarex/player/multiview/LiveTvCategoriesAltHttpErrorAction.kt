/*
 * Delivers a non-2xx response to exactly one of the two error callbacks, then checks whether a 401
 * should lead to unauthorized handling.
 */
package app.fenvarex.player.multiview

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

class LiveTvCategoriesAltHttpErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // Without onHttpError the status code is lost and onError gets only the message text.
        if (onHttpError == null) {
            onError.invoke(errorMessage)
        } else {
            onHttpError.invoke(response.code, errorMessage)
        }
        // This is checked regardless of which callback ran; the guard is asked only when the code
        // is 401.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
