package app.fenvarex.player.stream.controllers

import androidx.media3.common.Player
import android.view.KeyEvent
import android.view.View
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import androidx.media3.exoplayer.ExoPlayer

/** D-pad skip, deferred-key handling, and hold-to-scrub engine. */
internal class DpadScrubController(
    private val session: PlayerSession,
    private val controls: PlayerControlsController,
) : PlayerLifecycle {

    private val binding get() = session.binding

    private val scrubRunnable: Runnable =
        object : Runnable {
            override fun run() {
                if (!session.isScrubbingWithDpad) {
                    return
                }

                // While the duration is unknown, the target stays put and the loop keeps polling
                // every 100 ms.
                val duration = playbackDurationMs()
                if (duration <= 0) {
                    session.scrubHandler.postDelayed(this, 100)
                    return
                }

                val scrubHeldFor = System.currentTimeMillis() - session.scrubHoldStartTime
                // The step grows with how long the key has been held. For example, held 600 ms
                // gives 8 000 × 1.5 = 12 000 ms per 100 ms tick.
                val dynamicStep =
                    if (scrubHeldFor < 200) {
                        2_000L
                    } else if (scrubHeldFor < 500) {
                        4_000L
                    } else if (scrubHeldFor < 1000) {
                        8_000L
                    } else if (scrubHeldFor < 2000) {
                        16_000L
                    } else {
                        32_000L
                    }

                val stepAmount = dynamicStep * 1500L / 1000L
                // Any direction other than RIGHT scrubs backward.
                val direction = if (session.lastDpadDirection == KeyEvent.KEYCODE_DPAD_RIGHT) 1 else -1
                session.scrubTargetPositionMs =
                    (session.scrubTargetPositionMs + direction * stepAmount).coerceIn(0L, duration)

                binding.streamScrubber.setPosition(session.scrubTargetPositionMs)
                if (session.controllerVisible) {
                    updateScrubPreview(session.scrubTargetPositionMs)
                }
                // Clears pending fades on this handler so the delta label stays visible while
                // scrubbing.
                session.overlayHandler.removeCallbacksAndMessages(null)

                // Measured from the position before the initial skip, so the skip is included. A
                // negative value carries its own minus sign, hence the empty prefix.
                val deltaSec = (session.scrubTargetPositionMs - session.scrubGestureStartPositionMs) / 1000
                val sign = if (deltaSec >= 0) "+" else ""
                binding.overlayTimeChange.text = "$sign${deltaSec}s"
                binding.overlayTimeChange.visibility = View.VISIBLE
                binding.overlayTimeChange.alpha = 1f

                session.scrubHandler.postDelayed(this, 100)
            }
        }

    private val deferredKeyUpRunnable: Runnable = Runnable { runDeferredKeyUp() }

    private val engageDpadScrubRunnable: Runnable = Runnable { runPendingEngage() }

    private fun runPendingEngage() {
        // 0 means no engage is pending.
        if (session.pendingEngageKeyCode != 0) {
            engageScrub(session.pendingEngageKeyCode)
            session.pendingEngageKeyCode = 0
        }
    }

    private fun engageScrub(keyCode: Int) {
        // The play state is recorded before pausing so finalizeScrub knows whether to resume.
        val wasPlaying =
            if (session.activity.isVlcFallbackActive) {
                session.activity.isVlcFallbackPlaying
            } else {
                (session.player as ExoPlayer?)?.isPlaying == true
            }
        session.wasPlayingBeforeScrub = wasPlaying

        if (session.activity.isVlcFallbackActive) {
            if (session.wasPlayingBeforeScrub) {
                session.activity.toggleVlcFallbackPlayback()
            }
        } else {
            (session.player as Player?)?.pause()
        }

        session.isScrubbingWithDpad = true
        session.lastDpadDirection = keyCode
        session.scrubHoldStartTime = System.currentTimeMillis()
        session.scrubTargetPositionMs = playbackPositionMs()

        // Removing first keeps a single scrub loop running.
        session.scrubHandler.removeCallbacks(scrubRunnable)
        session.scrubHandler.post(scrubRunnable)
    }

    /**
     * Key-up is handled 100 ms late. A key-down in that window cancels it, so repeated key events
     * during a hold do not end the scrub.
     */
    private fun runDeferredKeyUp() {
        session.scrubHandler.removeCallbacks(engageDpadScrubRunnable)
        session.pendingEngageKeyCode = 0

        if (session.isScrubbingWithDpad) {
            finalizeScrub()
        }
    }

    private fun finalizeScrub() {
        if (!session.isScrubbingWithDpad) {
            return
        }

        session.isScrubbingWithDpad = false
        session.scrubHandler.removeCallbacks(scrubRunnable)

        val duration = playbackDurationMs()
        // With an unknown duration only the lower bound can be enforced.
        val finalPos =
            if (duration > 0) {
                session.scrubTargetPositionMs.coerceIn(0L, duration)
            } else {
                maxOf(session.scrubTargetPositionMs, 0L)
            }
        seekTo(finalPos)

        if (session.wasPlayingBeforeScrub) {
            if (session.activity.isVlcFallbackActive) {
                session.activity.toggleVlcFallbackPlayback()
            } else {
                (session.player as Player?)?.play()
            }
        }

        binding.scrubPreviewLabel.visibility = View.GONE

        session.overlayHandler.removeCallbacksAndMessages(null)
        session.overlayHandler.postDelayed({ fadeOutOverlayTimeChange() }, 1500)
    }

    private fun fadeOutOverlayTimeChange() {
        binding.overlayTimeChange
            .animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { hideOverlayTimeChange() }
            .start()
    }

    private fun hideOverlayTimeChange() {
        binding.overlayTimeChange.visibility = View.GONE
    }

    private fun playbackDurationMs(): Long =
        if (session.activity.isVlcFallbackActive) {
            session.activity.vlcFallbackDurationMs()
        } else {
            (session.player as ExoPlayer?)?.duration ?: 0L
        }

    private fun playbackPositionMs(): Long =
        if (session.activity.isVlcFallbackActive) {
            session.activity.vlcFallbackPositionMs()
        } else {
            (session.player as ExoPlayer?)?.currentPosition ?: 0L
        }

    private fun seekTo(positionMs: Long) {
        if (session.activity.isVlcFallbackActive) {
            session.activity.seekVlcFallbackTo(positionMs)
        } else {
            (session.player as Player?)?.seekTo(positionMs)
        }
    }

    private fun updateScrubPreview(positionMs: Long) {
        val totalDuration = playbackDurationMs()
        // Skipped before layout or while the duration is unknown, which also avoids dividing by
        // zero.
        if (totalDuration <= 0 || binding.streamScrubber.width == 0) {
            return
        }

        val scrubberWidth =
            binding.streamScrubber.width -
                binding.streamScrubber.paddingStart -
                binding.streamScrubber.paddingEnd
        // Example: width 1000 with 20 px padding on each side gives a 960 px track, so half the
        // duration lands at left + 20 + 480.
        val progressPx = binding.streamScrubber.left +
            binding.streamScrubber.paddingStart +
            (scrubberWidth * (positionMs.toFloat() / totalDuration))

        binding.scrubPreviewLabel.text = controls.formatTime(positionMs)

        // Measures with both dimensions unspecified to get a natural width before the first
        // layout.
        if (binding.scrubPreviewLabel.width == 0) {
            binding.scrubPreviewLabel.measure(0, 0)
        }

        val labelWidth = binding.scrubPreviewLabel.measuredWidth
        val maxX = (binding.scrubPreviewContainer.width - labelWidth).toFloat()
        // Centres the label on the thumb and keeps it inside the container.
        val targetX = (progressPx - (labelWidth / 2f)).coerceIn(0f, maxX)

        binding.scrubPreviewLabel.translationX = targetX
        binding.scrubPreviewLabel.visibility = View.VISIBLE
    }

    /** Handles left/right skip and hold-to-scrub. Returns true when the key was consumed. */
    fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false
        }

        session.scrubHandler.removeCallbacks(deferredKeyUpRunnable)

        if (session.isScrubbingWithDpad) {
            return true
        }

        // Auto-repeat is ignored because holding is driven by the engage timer instead.
        if ((event?.repeatCount ?: 0) > 0) {
            return true
        }

        val currentTime = System.currentTimeMillis()
        // A second press of the same key within 200 ms starts scrubbing immediately.
        val isDoubleTap =
            session.lastDpadDownKey == keyCode && (currentTime - session.lastDpadDownTime) < 200

        session.lastDpadDownKey = keyCode
        session.lastDpadDownTime = currentTime

        if (isDoubleTap) {
            session.scrubHandler.removeCallbacks(engageDpadScrubRunnable)
            session.pendingEngageKeyCode = 0
            engageScrub(keyCode)
            return true
        }

        val currentPos = playbackPositionMs()
        val totalDuration = playbackDurationMs()
        val skipMs = AppPrefs.skipIncrementMs

        // Forward is clamped only when the duration is known; backward never goes below 0.
        val newPos =
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (totalDuration > 0) {
                    (currentPos + skipMs).coerceAtMost(totalDuration)
                } else {
                    currentPos + skipMs
                }
            } else {
                (currentPos - skipMs).coerceAtLeast(0)
            }

        session.scrubGestureStartPositionMs = currentPos
        seekTo(newPos)

        binding.streamScrubber.setPosition(newPos)

        // Truncated to whole seconds: 10 000 ms shows "+10s".
        val secStr = skipMs / 1000
        val prefix = if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) "+" else "-"
        controls.showOverlay("$prefix${secStr}s")

        // If no key-up cancels this within 350 ms, the hold turns into a scrub. A release within
        // about 250 ms stays a plain skip, because the deferred key-up adds 100 ms.
        session.pendingEngageKeyCode = keyCode
        session.scrubHandler.removeCallbacks(engageDpadScrubRunnable)
        session.scrubHandler.postDelayed(engageDpadScrubRunnable, 350)

        return true
    }

    fun handleKeyUp(keyCode: Int): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false
        }

        session.scrubHandler.removeCallbacks(deferredKeyUpRunnable)
        // Deferred so that a quick following key-down can cancel it.
        session.scrubHandler.postDelayed(deferredKeyUpRunnable, 100)
        return true
    }

    fun handleScrubberKey(keyCode: Int, event: KeyEvent): Boolean {
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> handleKeyDown(keyCode, event)
            KeyEvent.ACTION_UP -> handleKeyUp(keyCode)
            else -> false
        }
    }
}
