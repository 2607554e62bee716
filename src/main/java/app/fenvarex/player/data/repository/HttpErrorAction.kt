/*
 * Reports a non-2xx response: the code and message go to onHttpError when given, otherwise only
 * the message goes to onError.
 */
package app.fenvarex.player.data.repository

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

internal class HttpErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errMsg: String,
    private val response: Response,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        if (onHttpError == null) onError(errMsg) else onHttpError.invoke(
            response.code, errMsg
        )
        // After reporting, a 401 also runs the activity's unauthorized handling, but only when
        // AuthFailureGuard allows it.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
