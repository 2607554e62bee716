/*
 * Reports an HTTP error to onHttpError with the status code when that callback is given; otherwise
 * it reports only the message to onError.
 */
package app.fenvarex.player

import android.app.Activity
import okhttp3.Response

internal class FetchUserInfoHttpErrorAction(
    private val onHttpError: ((Int, String) -> Unit)?,
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        if (onHttpError == null) {
            onError.invoke(errorMessage)
        } else {
            onHttpError.invoke(response.code, errorMessage)
        }

        // After the report, a 401 runs the activity's unauthorized handling only when
        // AuthFailureGuard allows it; the guard is asked only for 401 responses.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
            activity.handleApiUnauthorized()
        }
    }
}
