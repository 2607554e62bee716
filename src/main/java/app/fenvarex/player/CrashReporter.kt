/*
 * Reports errors as JSON to the /v1/health/error endpoint on the configured API host. initialize
 * installs a default uncaught-exception handler. That handler posts a full report on a helper
 * thread, waits at most four seconds, then passes the crash to the handler that was there before.
 * reportError checks the context string first: playback diagnostics go to
 * PlaybackDiagnosticPolicy, silent and transient playback contexts are dropped, and everything
 * else is queued on the shared OkHttp client. Every payload carries device capabilities and
 * account state from DeviceCapabilities and AppPrefs, with caller extras merged in at the top
 * level.
 */
package app.fenvarex.player

import android.os.Build
import android.util.Log
import app.fenvarex.player.stream.PlaybackDiagnosticPolicy
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

object CrashReporter {
    private const val TAG = "CrashReporter"
    private const val PLAYBACK_DIAGNOSTIC_CONTEXT = "playback_diagnostic_event"
    /**
     * Makes sure the handler is installed once, because a second install would record this
     * object's own handler as the original and chain to itself.
     */
    private var isInitialized = false
    private var originalHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Contexts in this set and the transient set are never sent, and no payload is built for them.
     */
    private val silentPlaybackContexts = setOf(
        "exo_to_vlc_fallback",
        "playback_engine_event",
    )
    /**
     * Always sent, but without a stack trace.
     */
    private val actionablePlaybackContexts = setOf(
        "vlc_fallback_failed",
    )
    private val transientPlaybackContexts = setOf(
        "livetv_codec_error",
        "livetv_player_stuck",
        "silent_audio_watchdog",
        "video_freeze_watchdog",
        "video_stutter_watchdog",
    )

    fun initialize() {
        if (isInitialized) return
        isInitialized = true
        originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                reportCrashSync(throwable, "uncaught_exception")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to report crash", e)
            } finally {
                // Always hand the crash on to the previously installed handler
                originalHandler?.uncaughtException(thread, throwable)
            }
        }
    }

    /**
     * Never throws: any failure while filtering, building or queueing the report is only logged.
     */
    fun reportError(throwable: Throwable, context: String = "caught_exception", extras: Map<String, Any> = emptyMap()) {
        try {
            if (!shouldSendReport(context, extras)) return
            // Stack inclusion depends only on the context, so playback contexts send just the
            // message and exception class name.
            val report = buildPayload(throwable, context, extras, shouldIncludeStack(context))
            sendReport(report)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to report error", e)
        }
    }

    private fun buildPayload(throwable: Throwable, context: String, extras: Map<String, Any>, includeStack: Boolean = true): JSONObject {
        val report = JSONObject()
        report.put("type", context)
        report.put("message", throwable.message ?: "Unknown error")
        report.put("exception", throwable.javaClass.simpleName)
        if (includeStack) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            pw.flush()
            // Caps the trace at 4000 characters to keep the request body bounded.
            report.put("stack", sw.toString().take(4000))
        }
        val device = JSONObject()
        device.put("manufacturer", Build.MANUFACTURER)
        device.put("model", Build.MODEL)
        device.put("sdk", Build.VERSION.SDK_INT)
        device.put("release", Build.VERSION.RELEASE)
        device.put("isFireStick", DeviceCapabilities.isAmazonFireTv)
        device.put("isFireTv", DeviceCapabilities.isAmazonFireTv)
        device.put("isLowMemoryTier", DeviceCapabilities.isWeak)
        device.put("deviceTier", DeviceCapabilities.tier.name)
        device.put("totalRamMb", DeviceCapabilities.totalRamMb)
        device.put("memoryClassMb", DeviceCapabilities.memoryClassMb)
        device.put("largeMemoryClassMb", DeviceCapabilities.largeMemoryClassMb)
        device.put("maxPlayerVideoHeight", DeviceCapabilities.maxPlayerVideoHeight)
        device.put("supports4KVideoPlayback", DeviceCapabilities.supports4KVideoPlayback)
        device.put("fireTv4KCapable", DeviceCapabilities.is4KCapableAmazonFireTv)
        report.put("device", device)
        val app = JSONObject()
        app.put("version", "2.1.24")
        app.put("versionCode", 434)
        app.put("debug", false)
        report.put("app", app)
        val user = JSONObject()
        // Falls back to "unknown" when no account id is stored.
        user.put("accountId", AppPrefs.accountId ?: "unknown")
        user.put("loggedIn", AppPrefs.loggedIn)
        user.put("hasPremium", AppPrefs.hasPremium)
        report.put("user", user)
        // Extras are written last, so a key such as "type" or "message" in extras replaces the
        // built-in value.
        extras.forEach { (k, v) -> report.put(k, v) }
        return report
    }

    /**
     * Accepts numbers or numeric strings, so 3.7 becomes 3, " 5 " becomes 5, and "x" or a missing
     * key becomes null.
     */
    private fun extraInt(extras: Map<String, Any>, key: String): Int? {
        return when (val value = extras[key]) {
            is Number -> value.toInt()
            is String -> value.trim().toString().toIntOrNull()
            else -> null
        }
    }

    /**
     * Anything other than a String, including a missing key, yields an empty string.
     */
    private fun extraString(extras: Map<String, Any>, key: String): String =
        (extras[key] as? String)?.trim()?.toString().orEmpty()

    /**
     * Sends from a separate thread and blocks the crashing thread on a latch, so the request can
     * finish before the original handler runs.
     */
    private fun reportCrashSync(throwable: Throwable, context: String) {
        try {
            val report = buildPayload(throwable, context, emptyMap())
            val latch = CountDownLatch(1)
            Thread {
                try {
                    sendReportSync(report)
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to send crash report from thread", e)
                } finally {
                    latch.countDown()
                }
            }.start()
            // Give the report a bounded amount of time before the process goes down
            latch.await(4, TimeUnit.SECONDS)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to report crash sync", e)
        }
    }

    private fun sendReport(report: JSONObject) {
        try {
            // Trailing slashes are trimmed from the host so that exactly one slash comes before
            // the path.
            val baseUrl = FenvarexApplication.getInstance().getString(R.string.api_host).trimEnd('/')
            val url = "$baseUrl/v1/health/error"
            val body = report.toString().toRequestBody("application/json".toMediaType())
            val request = Request.Builder().url(url).post(body).build()
            sharedClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, "Failed to send error report", e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response status is ignored, but the response is closed to release the
                    // connection.
                    response.close()
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "Failed to send report", e)
        }
    }

    private fun sendReportSync(report: JSONObject) {
        try {
            val baseUrl = FenvarexApplication.getInstance().getString(R.string.api_host).trimEnd('/')
            val url = "$baseUrl/v1/health/error"
            val body = report.toString().toRequestBody("application/json".toMediaType())
            val request = Request.Builder().url(url).post(body).build()
            // newBuilder keeps the shared client's settings and adds a 3-second cap on the whole
            // call.
            val client = sharedClient.newBuilder()
                .callTimeout(3, TimeUnit.SECONDS)
                .build()
            client.newCall(request).execute().close()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to send crash report sync", e)
        }
    }

    /**
     * False for the diagnostic context and all three playback sets, so only contexts outside them
     * get a stack trace.
     */
    private fun shouldIncludeStack(context: String): Boolean =
        context != PLAYBACK_DIAGNOSTIC_CONTEXT &&
            context !in silentPlaybackContexts &&
            context !in transientPlaybackContexts &&
            context !in actionablePlaybackContexts

    /**
     * Unknown contexts fall through to true, so any new context string is reported unless it is
     * added to one of the sets.
     */
    private fun shouldSendReport(context: String, extras: Map<String, Any>): Boolean = when {
        context == PLAYBACK_DIAGNOSTIC_CONTEXT ->
            shouldSendPlaybackDiagnostic(extras)
        context in silentPlaybackContexts ->
            false
        context in transientPlaybackContexts ->
            false
        context in actionablePlaybackContexts ->
            true
        else -> true
    }

    /**
     * Missing extras reach the policy as empty strings or null counts.
     */
    private fun shouldSendPlaybackDiagnostic(extras: Map<String, Any>): Boolean =
        PlaybackDiagnosticPolicy.shouldReport(
            extraString(extras, "event"),
            extraString(extras, "errorCodeName"),
            extraInt(extras, "retryCount"),
            extraInt(extras, "maxRetries"),
        )
}
