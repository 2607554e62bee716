/*
 * Runs catchup (time-shifted) playback controls on the stream screen, reading and writing all its
 * state on the shared PlayerSession. onCreate sets up the go-live option. The previous and next
 * dialogs end the activity with a result intent that holds the channel, the current program start
 * and a direction flag; the caller picks the adjacent program. switchToLiveStream instead moves
 * the same activity to the live URL: it resets the catchup fields, reshapes the controls and
 * reloads the player.
 */
package app.fenvarex.player.stream.controllers

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.media3.exoplayer.ExoPlayer

import animation.ViewAnimations

import app.fenvarex.player.JwtUtils
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.databinding.ActivityStreamBinding
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession

import com.bumptech.glide.Glide

/**
 * Holds no fields beyond its two constructor arguments; every playback value it reads or changes
 * lives on session.
 */
class CatchupController(
    private val session: PlayerSession,
    private val loadingUi: PlaybackLoadingUiController
) : PlayerLifecycle {
    /**
     * Re-reads session.binding on each access rather than caching it, so it always follows
     * whatever binding the session currently holds.
     */
    private val binding: ActivityStreamBinding get() = session.binding

    override fun onCreate() {
        setupGoLiveButton()
    }

    /**
     * Hides the go-live button, time range and progress views up front; of the views touched here,
     * only optionGoLive can be shown again.
     */
    fun setupGoLiveButton() {
        binding.goLiveButton.visibility = View.GONE
        binding.catchupTimeRange.visibility = View.GONE
        binding.catchupProgress.visibility = View.GONE

        // Slightly enlarge the option while it has focus
        binding.optionGoLive.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            val scale = if (hasFocus) 1.05f else 1.0f
            // A 150 ms animation scales the option to 1.05 on focus and back to 1.0 when focus
            // leaves.
            ViewAnimations.animateScale(view, scale, scale, 150L)
        }

        // The option appears only for a catchup session with a non-blank live URL, which is the
        // URL switchToLiveStream later decodes and plays.
        if (session.isCatchup && !session.liveStreamUrl.isNullOrBlank()) {
            binding.optionGoLive.visibility = View.VISIBLE
        } else {
            binding.optionGoLive.visibility = View.GONE
        }
    }

    /**
     * Returns without showing anything unless the session is in catchup.
     */
    fun showNextProgramDialog() {
        if (!session.isCatchup) return

        val dialogView = session.activity.layoutInflater.inflate(app.fenvarex.player.R.layout.dialog_catchup_navigation, null)
        val dialog = Dialog(session.activity, app.fenvarex.player.R.style.CatchupDialogStyle).apply {
            setContentView(dialogView)
            setCancelable(true)
        }

        val title = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.dialogTitle)
        val message = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.dialogMessage)
        val btnYes = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.btnYes)
        val btnNo = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.btnNo)

        title.text = "Next Program"
        message.text = "Go to the next catchup program?"

        btnYes.setOnClickListener {
            dialog.dismiss()
            // No next program is resolved here; the intent carries only the current channel
            // mediaId, the current program start and the goToNextCatchup flag.
            val resultIntent = Intent().apply {
                putExtra("returnToCatchupBrowser", true)
                putExtra("catchupChannelMediaId", session.mediaId)
                putExtra("catchupProgramStart", session.catchupStartTime)
                putExtra("goToNextCatchup", true)
            }
            session.activity.setResult(Activity.RESULT_OK, resultIntent)
            // Finishing right after setResult delivers RESULT_OK with these extras to whichever
            // activity started this one.
            session.activity.finish()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
            // Returns focus to the scrubber so D-pad navigation resumes on the timeline.
            binding.streamScrubber.requestFocus()
        }

        // Default focus lands on No, so an accidental confirm press keeps playback running instead
        // of leaving the player.
        dialog.setOnShowListener { btnNo.requestFocus() }
        dialog.show()
    }

    /**
     * Matches showNextProgramDialog apart from its text, the goToPrevCatchup flag, and No
     * returning focus to the play/pause control.
     */
    fun showPreviousProgramDialog() {
        if (!session.isCatchup) return

        val dialogView = session.activity.layoutInflater.inflate(app.fenvarex.player.R.layout.dialog_catchup_navigation, null)
        val dialog = Dialog(session.activity, app.fenvarex.player.R.style.CatchupDialogStyle).apply {
            setContentView(dialogView)
            setCancelable(true)
        }

        val title = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.dialogTitle)
        val message = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.dialogMessage)
        val btnYes = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.btnYes)
        val btnNo = dialogView.findViewById<TextView>(app.fenvarex.player.R.id.btnNo)

        title.text = "Previous Program"
        message.text = "Go to the previous catchup program?"

        btnYes.setOnClickListener {
            dialog.dismiss()
            val resultIntent = Intent().apply {
                putExtra("returnToCatchupBrowser", true)
                putExtra("catchupChannelMediaId", session.mediaId)
                putExtra("catchupProgramStart", session.catchupStartTime)
                putExtra("goToPrevCatchup", true)
            }
            session.activity.setResult(Activity.RESULT_OK, resultIntent)
            session.activity.finish()
        }

        btnNo.setOnClickListener {
            dialog.dismiss()
            binding.customPlayPause.requestFocus()
        }

        dialog.setOnShowListener { btnNo.requestFocus() }
        dialog.show()
    }

    /**
     * Returns with nothing changed if there is no live URL or decoding yields null, so the session
     * is never left half-switched.
     */
    fun switchToLiveStream() {
        val liveUrl = session.liveStreamUrl ?: return
        val decodedLive = JwtUtils.decodeBase64(liveUrl) ?: return

        // The title is cleared and the start and stop times are set to 0 to mark that no catchup
        // program is active. streamUrl keeps the encoded URL, while decodedStreamUrl holds the
        // form handed to the player.
        session.isCatchup = false
        session.catchupProgramTitle = null
        session.catchupStartTime = 0L
        session.catchupStopTime = 0L
        session.streamUrl = liveUrl
        session.decodedStreamUrl = decodedLive

        binding.optionGoLive.visibility = View.GONE

        // The on-screen info and seek controls change only when session.isActiveMedia is true;
        // otherwise only session state and the player are updated.
        if (session.isActiveMedia) {
            binding.mediaInfoContainer.visibility = View.GONE
            binding.liveTvInfoContainer.visibility = View.VISIBLE
            binding.liveLabel.text = "Live TV"
            binding.liveTitle.text = session.streamTitle
            if (!session.channelLogo.isNullOrEmpty()) {
                Glide.with(session.activity).load(session.channelLogo).into(binding.liveLogo)
                binding.liveLogo.visibility = View.VISIBLE
            } else {
                binding.liveLogo.visibility = View.GONE
            }
            binding.liveLabel.text = "Live TV"
            // Live playback has no timeline, so the scrubber and all four seek buttons are hidden.
            binding.streamScrubber.visibility = View.GONE
            binding.customRewind.visibility = View.GONE
            binding.customBackward.visibility = View.GONE
            binding.customForward.visibility = View.GONE
            binding.customForwardEnd.visibility = View.GONE
        }

        // The loading UI starts before the player is reset, so it covers the gap while the live
        // item prepares.
        loadingUi.beginPlayback(false)

        val player: ExoPlayer? = session.player
        if (player != null) {
            // Stopping and clearing first drops the catchup item and its position, so the live
            // item starts on an empty playlist.
            player.stop()
            player.clearMediaItems()
            val liveMediaItem = StreamUtils.buildLiveMediaItem(session.decodedStreamUrl ?: decodedLive)
            player.setMediaItem(liveMediaItem)
            player.prepare()
            // playWhenReady set after prepare makes playback start as soon as the live stream
            // buffers.
            player.playWhenReady = true
        }

        // The mini player is given the encoded URL, the same form stored in session.streamUrl.
        MiniPlayerManager.currentStreamUrl = liveUrl
        FenvarexToast.show(session.activity, "Switched to live")
    }
}
