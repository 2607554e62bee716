/*
 * Loads the home screen for HomeActivity once a forced heartbeat is done, but only while the
 * activity is alive and this loadId is still the activity's current one. A result cached in
 * PromotionHelper is used if its key matches the current home key; both cache fields are cleared
 * either way, so a cached result is applied at most once. Otherwise the weather loads and v2/home
 * is requested with OkHttp: success goes to HomeResultHandler with the load id and reload flag,
 * and each failure goes to onError on the UI thread. The call is stored in activeCall.
 */
package unnamed

import android.net.ConnectivityManager
import app.fenvarex.player.GlobalHeartbeatService
import app.fenvarex.player.HomeActivity
import app.fenvarex.player.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class HomeLoadCoroutine(
    val activity: HomeActivity,
    val loadId: Int,
    val request: BooleanFlag,
    lf: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val home = activity
        var call: Call? = null

        // Waits for one heartbeat (the session's premium, profiles and watch progress) before
        // touching the activity; a failed beat is only logged.
        GlobalHeartbeatService.forceHeartbeat()

        // Nothing happens for a finishing or destroyed activity.
        if (!home.isFinishing && !home.isDestroyed) {

            val id = this.loadId

            // A different loadId means a newer load has started, so this one stops.
            if (id == home.loadId) {

                val reload = this.request.enabled

                val cached: HomeResult?
                if (PromotionHelper.cachedHomeKey != PromotionHelper.currentHomeKey()) {
                    PromotionHelper.cachedHomeResult = null
                    PromotionHelper.cachedHomeKey = null
                    cached = null
                } else {
                    cached = PromotionHelper.cachedHomeResult
                    PromotionHelper.cachedHomeResult = null
                    PromotionHelper.cachedHomeKey = null
                }

                if (cached != null) {
                    home.applyHomeData(cached, reload)
                    return
                }

                home.weatherWidget.loadWeather()

                val onSuccess = HomeResultHandler(home, id, reload)
                val onError = ValueMapper(29)

                val manager = home.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val capabilities = manager.getNetworkCapabilities(activeNetwork)

                // Capability 12 is NET_CAPABILITY_INTERNET; without it the offline error path
                // runs.
                if (capabilities != null && capabilities.hasCapability(12)) {

                    val host = home.getString(R.string.api_host)
                    val trimmedHost = host.trimEnd('/')
                    val fullUrl = "$trimmedHost/${"v2/home".trimStart('/')}"

                    // A malformed URL gives null and goes to the error path instead of throwing.
                    val url: HttpUrl? = try {
                        fullUrl.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }

                    if (url == null) {
                        PlaybackUtils.runOnUiThread(home, "v2/home", "onError", UrlErrorReporter(onError, trimmedHost, "v2/home", 1))
                    } else {
                        val requestBuilder = Request.Builder()
                        requestBuilder.url(url)

                        val token = AppPreferences.getAuthToken()
                        // With no stored token the header is "Bearer NoAuth".
                        val httpRequest = requestBuilder.addHeader("Authorization", "Bearer " + (token ?: "NoAuth")).build()

                        val client = PlaybackUtils.getHttpClient()
                        call = client.newCall(httpRequest)
                        call.enqueue(ApiResponseCallback(home, onError, onSuccess, 23))
                    }
                } else {
                    PlaybackUtils.runOnUiThread(home, "v2/home", "onError", ErrorCallback2(onError, 1))
                }

                // On the offline and invalid-URL paths call is still null, so a previous activeCall
                // is replaced by null.
                home.activeCall = call
                return
            }
        }

    }
}
