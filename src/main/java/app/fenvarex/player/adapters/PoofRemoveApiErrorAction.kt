/*
 * Action queued by PoofRemoveCallback for a non-successful bookmark removal response: it reports
 * the message to onError first, then, only on a 401, asks AuthFailureGuard whether to log out.
 */
package app.fenvarex.player.adapters

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Response

import android.app.Activity

internal class PoofRemoveApiErrorAction(
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        onError(errorMessage)
        // The && short-circuits, so AuthFailureGuard is asked only when the code is exactly 401.
        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
    }
}
