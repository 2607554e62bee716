/*
 * Polls a link-status endpoint for linkToken for as long as the scope is active, the activity's
 * smartphone-link overlay is visible and linkToken still equals pendingSessionKey; if any of these
 * stops holding, it returns quietly. Each round waits at least one second, cancels the activity's
 * pendingCall, enqueues a new authorized GET handled by ApiResponseHandler2, and stores that call,
 * or null when none could be made, back in pendingCall. Once deadlineMillis has passed, it calls
 * stopPolling and posts LoginUiTask to the UI thread.
 */
package unnamed

import android.net.ConnectivityManager
import android.view.View
import app.fenvarex.player.LoginActivity
import app.fenvarex.player.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

class LinkStatusPoller(
    val activity: LoginActivity,
    val linkToken: String,
    val deadlineMillis: Long,
    val pollIntervalMs: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) {
            return
        }
        val overlay = activity.smartphoneLinkOverlay
        if (overlay.visibility != View.VISIBLE || linkToken != activity.pendingSessionKey) {
            return
        }
        if (System.currentTimeMillis() >= deadlineMillis) {
            activity.stopPolling()
            activity.runOnUiThread(LoginUiTask(activity, 3))
            return
        }
        // The interval is floored at one second: 250 gives a 1000 ms wait, 3000 stays 3000. The
        // first request is only sent after this wait.
        val wait = if (pollIntervalMs >= 1000L) pollIntervalMs else 1000L
        delay(wait)
        while (true) {
            if (!scope.isActive) {
                return
            }
            val currentOverlay = activity.smartphoneLinkOverlay
            if (currentOverlay.visibility != View.VISIBLE || linkToken != activity.pendingSessionKey) {
                return
            }
            // Cancels the previous round's call so it does not keep running alongside the new one.
            activity.pendingCall?.cancel()
            val apiPath = "v1/link/status/" + linkToken
            val callback = MultiCallback(activity, linkToken, 20)
            val reporter = GridColumnConfig(13)
            val manager = activity.getSystemService("connectivity") as ConnectivityManager
            val network = manager.getNetworkCapabilities(manager.activeNetwork)
            val callResult = if (network != null && network.hasCapability(12)) {
                // The trailing and leading slashes are trimmed so the two parts join with exactly
                // one slash, e.g. "h/" and "v1/link/status/t" give "h/v1/link/status/t".
                val host = activity.getString(R.string.api_host).trimEnd('/')
                val normalized = apiPath.trimStart('/')
                val urlString = host + "/" + normalized
                // toHttpUrlOrNull returns null instead of throwing for a string that is not a
                // valid http or https URL, which sends the code to the error path below.
                val parsed = urlString.toHttpUrlOrNull()
                if (parsed != null) {
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(parsed)
                    // With no stored token the header still goes out, as "Bearer NoAuth".
                    val token = AppPreferences.getAuthToken() ?: "NoAuth"
                    val headerValue = "Bearer $token"
                    val request = requestBuilder.header("Authorization", headerValue).build()
                    val client = PlaybackUtils.getHttpClient()
                    val call = client.newCall(request)
                    call.enqueue(ApiResponseHandler2(activity, apiPath, reporter, callback, 28))
                    call
                } else {
                    PlaybackUtils.runOnUiThread(activity, apiPath, "onError", UrlErrorReporter(reporter, host, apiPath, 1))
                    null
                }
            } else {
                // Without a usable active network no request is made; the error is reported
                // through ErrorCallback2 and pendingCall becomes null.
                PlaybackUtils.runOnUiThread(activity, apiPath, "onError", ErrorCallback2(reporter, 1))
                null
            }
            activity.pendingCall = callResult
            // The same exit checks run again before sleeping, so a hidden overlay, a changed
            // session key or a passed deadline ends the loop without another delay.
            if (!scope.isActive) {
                return
            }
            val checkOverlay = activity.smartphoneLinkOverlay
            if (checkOverlay.visibility != View.VISIBLE || linkToken != activity.pendingSessionKey) {
                return
            }
            if (System.currentTimeMillis() >= deadlineMillis) {
                activity.stopPolling()
                activity.runOnUiThread(LoginUiTask(activity, 3))
                return
            }
            val interval = if (pollIntervalMs >= 1000L) pollIntervalMs else 1000L
            delay(interval)
        }
    }
}
