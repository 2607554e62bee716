/*
 * Measures network quality in three sequential phases and reports each result to the activity and
 * its speedometer view. Each network measurement runs on Dispatchers.IO through withContext. Every
 * UI write happens after that call returns, back on the caller's context. The view, the activity's
 * result fields and the start button are shared state that the phases update in order. Download
 * and upload values are read back from the view when the saved result is built.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.util.Log
import android.view.animation.DecelerateInterpolator
import app.fenvarex.player.NeonTrailSpeedometerView
import app.fenvarex.player.R
import app.fenvarex.player.SpeedTestActivity
import com.google.android.material.button.MaterialButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the full speed test sequence: ping → download → upload.
 * Updates the speedometer UI after each phase and saves results on completion.
 */
class SpeedTestRunner(private val activity: SpeedTestActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so the runner can be passed wherever a suspend
     * (CoroutineScope) -> Unit block is expected and behaves the same as calling run directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Phase 1 — Ping
            activity.speedometerView.setTestPhase("Pinging")
            val ping = withContext(Dispatchers.IO) { measurePingMs(activity.pingUrl) }
            activity.speedometerView.setPing(ping)
            // A non-positive ping shows as a dash, so 42 gives "42ms" and -1 gives "—".
            activity.pingValueText.text = if (ping > 0) "${ping}ms" else "—"

            // Phase 2 — Download
            activity.speedometerView.setTestPhase("Downloading")
            activity.speedometerView.setTestMode(TransferMode.DOWNLOAD)
            val dlMbps = withContext(Dispatchers.IO) {
                // The coroutineScope wrapper gives execute a scope that does not return until all
                // of its child coroutines have finished.
                coroutineScope { TransferTask(activity.downloadUrl, activity, 0).execute(this) }
            }
            // The view field is set here because the TestResult below reads the download value
            // back from the view rather than from dlMbps.
            activity.speedometerView.downloadSpeed = dlMbps
            activity.speedometerView.setSpeedAnimated(dlMbps)
            activity.downloadMbps = dlMbps
            activity.refreshResults()

            // Phase 3 — Upload
            activity.speedometerView.setTestPhase("Uploading")
            activity.speedometerView.setTestMode(TransferMode.UPLOAD)
            val upMbps = withContext(Dispatchers.IO) {
                coroutineScope { TransferTask(activity.uploadUrl, activity, 1).execute(this) }
            }
            activity.speedometerView.uploadSpeed = upMbps
            activity.speedometerView.setSpeedAnimated(upMbps)
            activity.uploadMbps = upMbps
            activity.speedometerView.setTestPhase("Done")
            activity.uploadValueText.text = "${SpeedTestActivity.formatMbps(upMbps)} Mbps"
            activity.refreshResults()

            // Completion pulse
            val speedometer: NeonTrailSpeedometerView = activity.speedometerView
            // Any running glow animator is cancelled first, so two animators never drive the glow
            // intensity at once.
            speedometer.glowAnimator?.cancel()
            // The keyframes 1→4→1→4→1 over 700 ms give two glow pulses, with the decelerate curve
            // applied across the whole timeline.
            val pulseAnim = ValueAnimator.ofFloat(1f, 4f, 1f, 4f, 1f).apply {
                duration = 700
                interpolator = DecelerateInterpolator()
                addUpdateListener { animator ->
                    speedometer.setGlowIntensity(
                        animator.animatedValue as Float
                    )
                }
                start()
            }
            // The animator is stored so a later run can cancel it at the step above.
            speedometer.glowAnimator = pulseAnim

            // Ping is taken from the view's pingValue as a string, not from the local ping value.
            val result = TestResult(
                ping = activity.speedometerView.pingValue.toString(),
                download = activity.speedometerView.downloadSpeed,
                upload = activity.speedometerView.uploadSpeed,
                timestamp = System.currentTimeMillis()
            )
            activity.saveResult(result)

            // Update button
            activity.startButton.apply {
                text = "Retest"
                icon = androidx.core.content.ContextCompat.getDrawable(
                    activity, R.drawable.ic_check
                )
                iconTint = ColorStateList.valueOf(0xFF0A0F1A.toInt())
                // Converts dp to pixels, so a density of 2.0 gives 32 px here and 16 px for the
                // padding.
                iconSize = (16 * activity.resources.displayMetrics.density).toInt()
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                iconPadding = (8 * activity.resources.displayMetrics.density).toInt()
                isEnabled = true
                requestFocus()
                // post queues a second focus request that runs after the pending view updates.
                post { requestFocus() }
            }
        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so without this rethrow the catch
            // below would swallow cancellation and report it as a failed test.
            throw e
        } catch (e: Exception) {
            // Any phase's exception other than coroutine cancellation lands here; values from
            // phases already finished stay on the activity.
            Log.e("SpeedTest", "Test failed: ${e.message}", e)
            activity.speedometerView.setTestPhase("Failed")
            activity.startButton.apply {
                text = "Retry"
                icon = null
                isEnabled = true
                requestFocus()
                post { requestFocus() }
            }
        }
    }
}
