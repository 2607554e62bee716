package app.fenvarex.player.stream.controllers

import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.stream.EpisodeSwap
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession

/** Continue Watching overlay and Up Next auto-advance for series episodes. */
class ContinueEpisodeController(
    private val session: PlayerSession,
    private val saveProgress: () -> Unit,
    private val saveToRecentlyWatched: () -> Unit,
    private val showOverlay: (String) -> Unit,
) : PlayerLifecycle {

    /**
     * Looked up on each access, so the binding current on the session is used rather than one
     * captured at construction.
     */
    private val binding get() = session.binding

    override fun onCreate() {
        binding.continueButtonContainer.setOnClickListener { continueNow() }
        binding.continueButtonContainer.setOnKeyListener { _, keyCode, event ->
            if (
                event.action == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                continueNow()
                true
            } else {
                false
            }
        }
    }

    fun showButton() {
        if (session.seriesEpisodesVisible) {
            session.activity.hideSeriesEpisodesOverlay()
        }

        // The flag turns true only when the fade-in ends, so a second call after that does not
        // restart the countdown.
        if (!session.continueButtonShown && session.isSeries) {
            binding.continueButtonContainer.visibility = View.VISIBLE
            binding.continueButtonContainer.alpha = 0f
            binding.continueButtonContainer
                .animate()
                .alpha(0.9f)
                .setDuration(300)
                .withEndAction { revealContinueButton() }
                .start()
            startCountdown()
        }
    }

    fun cancel() {
        session.continueCountdownTimer?.cancel()
        binding.continueButtonContainer
            .animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { hideContinueButton() }
            .start()
    }

    fun continueNow() {
        cancel()
        playNextEpisode()
    }

    fun cancelOnPause() {
        if (session.continueButtonShown || binding.continueButtonContainer.visibility == View.VISIBLE) {
            cancel()
        }
    }

    fun cancelOnSeek() {
        if (session.continueButtonShown || binding.continueButtonContainer.visibility == View.VISIBLE) {
            cancel()
        }
    }

    private fun hideContinueButton() {
        session.continueButtonShown = false
        binding.continueButtonContainer.visibility = View.GONE
    }

    private fun revealContinueButton() {
        // Set only after the fade-in finishes; cancelOnPause and cancelOnSeek also check the
        // container's visibility so they act during the fade-in as well.
        session.continueButtonShown = true
        binding.continueButtonContainer.requestFocus()
    }

    private fun startCountdown() {
        session.continueCountdownTimer =
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates: 59 999 ms shows "59". Under one second left
                    // gives 0, which ends the countdown early through onFinish.
                    val seconds = (millisUntilFinished / 1000).toInt()
                    if (seconds <= 0) {
                        cancel()
                        onFinish()
                    } else {
                        binding.continueCountdown.text = seconds.toString()
                    }
                }

                override fun onFinish() {
                    // Runs on the UI thread because the next step changes views and player state.
                    session.activity.runOnUiThread { continueAfterCountdown() }
                }
            }
                .start()
    }

    private fun continueAfterCountdown() {
        continueNow()
    }

    private fun playNextEpisode() {
        // With no episode list the overlay still fades out but nothing plays.
        val episodes = AppPrefs.currentSeriesEpisodes ?: return
        val currentIndex = episodes.indexOfFirst { it.id == session.episodeId }
        // If the episode is not in the list, or it is the last one, the player closes instead of
        // advancing.
        if (currentIndex == -1 || currentIndex >= episodes.size - 1) {
            session.activity.finish()
            return
        }

        val nextEpisode = episodes[currentIndex + 1]
        if (
            EpisodeSwap.playEpisode(
                session,
                nextEpisode,
                saveProgress = saveProgress,
                saveToRecentlyWatched = saveToRecentlyWatched,
            ) { onPlayNextFailed() }
        ) {
            // The overlay is shown only when the swap reports success. On failure,
            // onPlayNextFailed shows a toast and closes the player.
            ErrorReporter.concatAndInvoke("Playing Next Episode: ", nextEpisode.name, showOverlay)
        }
    }

    private fun onPlayNextFailed() {
        FenvarexToast.show(session.activity, "Failed to play next episode")
        session.activity.finish()
    }
}
