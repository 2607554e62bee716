package unnamed

import android.net.Uri
import app.fenvarex.player.SpeedTestActivity
import app.fenvarex.player.SplashActivity
import app.fenvarex.player.ui.gate.AppGateClient
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The background block that a screen launches when it opens, chosen by kind: 25 finishes the setup
 * screen's gathering step, 26 looks up the speed test's server, and any other kind fetches the
 * update gate for the splash screen. completion is the launcher's continuation slot and stays
 * unused.
 */
class CoroutineBlock(
    private val target: Any,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            25 -> {
                // Gathering shows for 3 s, parsing (posted at 3 s) as long again; then the labels
                // turn to "Applying Data to EPG" and the screen may move on.
                delay(6000L)
                ActionTask3(target, 22).invoke()
            }
            26 -> {
                val activity = target as SpeedTestActivity
                val names = ArrayList<String>()
                for (url in listOf(activity.downloadUrl, activity.uploadUrl)) {
                    val host = Uri.parse(url).host
                    if (host != null && host !in names) names.add(host)
                }
                val geo = Ref.ObjectRef<Any?>()
                geo.element = withContext(Dispatchers.IO) { lookUpServer(activity.uploadUrl) }
                withContext(Dispatchers.Main, AckAndGeoLambda(activity, geo, names, null, 2) as suspend CoroutineScope.() -> Any?)
            }
            else -> {
                val activity = target as SplashActivity
                // A null gate (no token answer, a failure or no update) lets the splash go on.
                activity.updateInfo = AppGateClient.fetch(activity)
            }
        }
    }

    /** The speed host's own description of the connection, or null when it cannot be had. */
    private fun lookUpServer(testUrl: String): ServerGeoInfo? {
        val uri = Uri.parse(testUrl)
        return try {
            val connection = URL("${uri.scheme}://${uri.authority}/meta").openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            try {
                if (connection.responseCode != 200) return null
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                val place = listOf(json.optString("city"), json.optString("country")).filter { it.isNotEmpty() }
                ServerGeoInfo(
                    json.optString("asOrganization").ifEmpty { null },
                    if (place.isEmpty()) null else place.joinToString(", "),
                    json.optString("clientIp").ifEmpty { null },
                )
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }
}
