/*
 * Runs the player's own control overlay on top of a PlayerSession. It reads and writes the
 * session's visibility, interaction-time and scrubbing flags, and it uses the session's two
 * handlers for the auto-hide countdown and the time-change toast. onCreate wires every listener
 * once, reading the playback mode (live, catch-up, series, plain VOD) at that moment. show and
 * hide fade the overlay, and each change of visibility restarts or clears the countdown. Clicks
 * from the transport buttons and options items pass through handleButtonClick, which sends seeks
 * to the VLC fallback when it is active and otherwise to the session player.
 */
package app.fenvarex.player.stream.controllers

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.R
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import android.graphics.Typeface
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.media3.ui.TimeBar
import java.util.Locale

/**
 * Drives the custom playback controller overlay of the stream player:
 * show, hide, auto-hide timer, the transient time-change overlay, and the
 * focus / click / key listeners of the transport buttons and the options popup.
 */
class PlayerControlsController(
    private val session: PlayerSession,
    private val loadingUi: PlaybackLoadingUiController,
    private val badges: StreamQualityBadgesController,
    private val volume: VolumeController,
    private val audio: AudioTrackController,
    private val resize: ResizeController,
    private val textTracks: TextTrackController,
    private val vlc: VlcHandoffController,
    private val continueEpisode: ContinueEpisodeController,
    private val seriesEpisodes: SeriesEpisodesController,
    private val dpadScrub: () -> DpadScrubController,
    private val onGoLive: () -> Unit,
    private val onShowPreviousCatchupDialog: () -> Unit,
    private val onMultiViewClick: () -> Unit,
) : PlayerLifecycle {
    /**
     * A getter, not a cached field, so each access reads whatever binding the session holds at
     * that moment.
     */
    private val binding get() = session.binding

    /**
     * Must run before show or handleButtonClick are relied on, because it installs the listeners
     * that feed them.
     */
    override fun onCreate() {
        wireListeners()
    }

    /**
     * Fades the controller in and then gives focus to focusTarget, or to play/pause when it is
     * null. Returns at once if the controller is already visible, so repeated calls neither
     * restart the fade nor move focus.
     */
    fun show(focusTarget: View? = null) {
        // Series episode switcher strip is visible -- leave the controller hidden.
        if (session.seriesEpisodesVisible) return
        if (session.controllerVisible) return

        // Clears any pending auto-hide runnable, because a fresh countdown starts only once the
        // fade-in finishes.
        session.controllerHandler.removeCallbacksAndMessages(null)

        // Alpha is zeroed before the views become VISIBLE, so they never flash at full opacity
        // before the fade.
        binding.customPlayerController.alpha = 0f
        binding.streamScrubber.alpha       = 0f

        binding.customPlayerController.visibility = View.VISIBLE

        // VOD on-demand and catch-up both use the scrubber. Live TV never shows it.
        if (!session.isActiveMedia || session.isCatchup) binding.streamScrubber.visibility = View.VISIBLE

        // Set before the animation starts, so a second show() during the 300ms fade returns early.
        session.controllerVisible = true
        session.lastInteractionTime = System.currentTimeMillis()

        // Series VOD fades only to 70% opacity, e.g. 0.7f, while every other mode fades to 1f.
        val targetAlpha = if (session.isSeries && !session.isActiveMedia) 0.7f else 1f
        binding.customPlayerController.animate().alpha(targetAlpha).setDuration(300)
            .withEndAction {
                if (focusTarget != null) {
                    focusTarget.requestFocus()
                } else {
                    binding.customPlayPause.requestFocus()
                }
                // The countdown starts after the fade and focus change, so the first check runs
                // about 5300ms after show() and finds the interaction time already 5s old.
                startAutoHideTimer()
            }.start()

        // VOD on-demand and catch-up both use the scrubber. Live TV never shows it.
        if (!session.isActiveMedia || session.isCatchup) {
            binding.streamScrubber.animate().alpha(1f).setDuration(300).start()
        }

        // Runs immediately, not after the fade.
        badges.onControlsShown()

        if (session.isSeries && !session.isActiveMedia) {
            seriesEpisodes.showPeek()
        }

        // Top-left chrome is only shown outside live TV and catch-up, and not while
        // the series episode switcher strip is up.
        binding.playerTopLeftChrome.visibility = if (session.isActiveMedia || session.isCatchup || session.seriesEpisodesVisible) View.GONE else View.VISIBLE
    }

    /**
     * Sets seek-button visibility and D-pad neighbours for live and catch-up. Any other mode
     * leaves the layout's own state, so a change away from live needs the views reset somewhere
     * else.
     */
    fun applyTransportVisibilityForCurrentMode() {
        val isLive = session.isActiveMedia && !session.isCatchup
        if (isLive) {
            // Live TV has no scrubber and no seek buttons.
            binding.streamScrubber.visibility   = View.GONE
            binding.customRewind.visibility     = View.GONE
            binding.customBackward.visibility   = View.GONE
            binding.customForward.visibility    = View.GONE
            binding.customForwardEnd.visibility = View.GONE
            // With the seek buttons gone, right from play/pause jumps straight to mute.
            binding.customPlayPause.nextFocusRightId = R.id.custom_mute
            // Left from play/pause points at itself, so D-pad left stays put instead of searching
            // for a hidden neighbour.
            binding.customPlayPause.nextFocusLeftId  = R.id.custom_play_pause
            binding.customMute.nextFocusLeftId       = R.id.custom_play_pause
        } else if (session.isCatchup) {
            // Catchup: full transport.
            binding.streamScrubber.visibility   = View.VISIBLE
            binding.customRewind.visibility     = View.VISIBLE
            binding.customBackward.visibility   = View.VISIBLE
            binding.customForward.visibility    = View.VISIBLE
            binding.customForwardEnd.visibility = View.VISIBLE
            // Restores the full chain rewind, play/pause, forward, forward-end, mute, undoing the
            // live-mode links.
            binding.customPlayPause.nextFocusRightId = R.id.custom_forward
            binding.customPlayPause.nextFocusLeftId  = R.id.custom_rewind
            binding.customMute.nextFocusLeftId       = R.id.custom_forward_end
        }
        // VOD is left untouched here.
    }

    /**
     * Fades the controller out and collapses every piece of chrome it owns. Does nothing if the
     * controller is already hidden.
     */
    fun hide() {
        if (!session.controllerVisible) return

        // Dismissing the controller while the episode switcher peek is
        // up always cancels the strip too.
        if (session.seriesEpisodesPeekVisible) {
            seriesEpisodes.hidePeek()
        }

        // Cancels the auto-hide runnable so it cannot call hide() again once the fade has started.
        session.controllerHandler.removeCallbacksAndMessages(null)
        // Cleared before the fade, so show() can run again during the 300ms fade-out.
        session.controllerVisible = false
        badges.onControlsHidden()
        // animate both views in parallel so there is no blank frame between them
        binding.customPlayerController.animate().alpha(0f).setDuration(300)
            .withEndAction {
                // Collapsing happens only after the fade so the views stay drawn while their alpha
                // falls to 0.
                binding.customPlayerController.visibility = View.GONE
                binding.streamScrubber.visibility = View.GONE
                binding.volumeSliderContainer.visibility = View.GONE
                binding.optionsPopup.visibility = View.GONE
                binding.playerTopLeftChrome.visibility = View.GONE
                // Live TV: move focus back to the root view once the controller is gone.
                if (session.isActiveMedia) {
                    // Posted so root takes focus on a later loop pass, after the hidden views have
                    // given it up.
                    binding.root.post {
                        binding.root.requestFocus()
                        binding.root.requestFocusFromTouch()
                    }
                }
            }.start()
        // Started alongside the controller fade, not chained after it.
        binding.streamScrubber.animate().alpha(0f).setDuration(300).start()
    }

    /**
     * Shows the controller and, after delayMs, hides it if it is still visible. The delayed hide
     * goes through binding.root rather than controllerHandler, so neither hide() nor a restarted
     * countdown cancels it.
     */
    fun showAndAutoHideAfter(delayMs: Long) {
        show()
        binding.root.postDelayed({
            if (session.controllerVisible) hide()
        }, delayMs)
    }

    /**
     * Marks the controller visible without animating, for a controller the layout already shows at
     * launch, and starts the 5s countdown.
     */
    fun setControllerVisibleOnLaunch() {
        // Controller is visible on launch -- start the auto-hide countdown
        session.controllerVisible = true
        session.lastInteractionTime = System.currentTimeMillis()
        startAutoHideTimer()
    }

    /**
     * Shows the controller for catch-up while the scrubber cannot take focus. After 500ms it makes
     * the scrubber and all seven transport buttons focusable and moves focus to play/pause if it
     * is not already there.
     */
    fun onCatchupReadyFocusDance() {
        // Keep the scrubber from taking focus while the controller appears; 500ms later
        // make the transport focusable again and put focus on play/pause.
        binding.streamScrubber.isFocusable = false
        show()
        binding.root.postDelayed({
            binding.streamScrubber.isFocusable = true
            binding.customPlayPause.isFocusable = true
            binding.customRewind.isFocusable = true
            binding.customForward.isFocusable = true
            binding.customBackward.isFocusable = true
            binding.customForwardEnd.isFocusable = true
            binding.customMute.isFocusable = true
            binding.customOptions.isFocusable = true
            if (!binding.customPlayPause.hasFocus()) {
                // Posted so the focus request runs after the focusability changes above have been
                // applied.
                binding.customPlayPause.post {
                    binding.customPlayPause.requestFocus()
                }
            }
        }, 500)
    }

    /**
     * Replaces any pending runnable on controllerHandler with a new self-rescheduling check stored
     * in the session.
     */
    fun startAutoHideTimer() {
        session.controllerHandler.removeCallbacksAndMessages(null)

        // Hides the controller 5s after the last interaction; waits longer while
        // scrubbing or while the category / channel history overlay is open.
        session.controllerTimeoutRunnable = object : Runnable {
            override fun run() {
                // A runnable left over from before a hide stops at once.
                if (!session.controllerVisible) return

                // Measured from the latest interaction, which scrubbing and show() keep pushing
                // forward.
                val timeSinceLastAction = System.currentTimeMillis() - session.lastInteractionTime

                if (timeSinceLastAction >= 5000L) {
                    if (!session.isScrubbingWithDpad && !session.isScrubbingWithTouch &&
                        !session.isCategoryOverlayVisible && !session.isChannelHistoryVisible) {
                        // E.g. last touch 5200ms ago with no scrub and no overlay open, so the
                        // controller hides. If a scrub or an overlay is active it checks again
                        // every 1000ms until they end.
                        hide()
                    } else {
                        session.controllerHandler.postDelayed(this, 1000L)
                    }
                } else {
                    // E.g. an interaction 3000ms into the countdown leaves 2000ms elapsed at the
                    // 5000ms check, so it re-posts for 3000ms more.
                    val remaining = 5000L - timeSinceLastAction
                    session.controllerHandler.postDelayed(this, remaining)
                }
            }
        }

        // The first check is always 5000ms out. Later checks are rescheduled from inside run().
        session.controllerHandler.postDelayed(session.controllerTimeoutRunnable!!, 5000L)
    }

    /**
     * Shows text in the fading time-change label for 3s plus a 200ms fade-out. A new call cuts
     * short any fade-out still pending and starts the 3s window again.
     */
    fun showOverlay(text: String) {
        // Kill any pending hide runnable before starting the new one
        session.overlayHandler.removeCallbacksAndMessages(null)

        binding.overlayTimeChange.text = text
        binding.overlayTimeChange.visibility = View.VISIBLE
        // Alpha reset to 0 so a label that is still visible restarts its fade-in from transparent.
        binding.overlayTimeChange.alpha = 0f
        binding.overlayTimeChange.animate().alpha(1f).setDuration(200).start()

        // Fade the overlay out after 3s
        session.overlayHandler.postDelayed({
            binding.overlayTimeChange.animate().alpha(0f).setDuration(200)
                .withEndAction {
                    binding.overlayTimeChange.visibility = View.GONE
                }.start()
        }, 3000)
    }

    /**
     * Installs all listeners and applies every mode-dependent layout choice once, using the
     * session flags as they stand when onCreate runs.
     */
    private fun wireListeners() {
        // Plain VOD (not series, not live): 6dp bottom margin under the media info.
        if (!session.isSeries && !session.isActiveMedia) {
            // Converts 6dp to whole pixels with the current display density, e.g. 18px at density
            // 3.0.
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, binding.mediaInfoContainer.context.resources.displayMetrics).toInt()
            (binding.mediaInfoContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
                p.bottomMargin = px
                binding.mediaInfoContainer.layoutParams = p
            }
        }

        // Scrubber key listener -- D-pad keys go to the D-pad scrubber unless the continue button is shown
        binding.streamScrubber.isFocusable = true
        binding.streamScrubber.isFocusableInTouchMode = true
        binding.streamScrubber.setOnKeyListener { _, keyCode, event ->
            if (session.continueButtonShown) return@setOnKeyListener false
            // The provider is called on every key event rather than once at wiring time.
            dpadScrub.invoke().handleScrubberKey(keyCode, event)
        }
        // Scrubber touch listener -- speed multiplier grows the longer the finger is held
        binding.streamScrubber.addListener(object : TimeBar.OnScrubListener {
            // Each touch scrub starts at 1x and stamps the interaction time, which holds off
            // auto-hide.
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                session.isScrubbingWithTouch  = true
                session.touchScrubStartTime   = System.currentTimeMillis()
                session.touchScrubSpeedMultiplier = 1
                session.lastInteractionTime   = System.currentTimeMillis()
            }
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                session.lastInteractionTime = System.currentTimeMillis() // keep controller alive while holding
                // Multiplier rises 1x -> 5x over 2s of holding, then stays
                val heldMs = System.currentTimeMillis() - session.touchScrubStartTime
                // heldMs / 500 is whole-number division, e.g. 1200ms gives 1 + 2 = 3x and 2000ms
                // or more gives 5x.
                session.touchScrubSpeedMultiplier = (1 + heldMs / 500).toInt().coerceAtMost(5)
            }
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // A canceled gesture does not seek or show the overlay.
                if (!canceled) {
                    // Seek to the released position and flash where it landed.
                    if (session.activity.isVlcFallbackActive()) {
                        session.activity.seekVlcFallbackTo(position)
                    } else {
                        // With no player and no VLC fallback nothing seeks, but the overlay below
                        // still shows.
                        session.player?.seekTo(position)
                    }
                    showOverlay("Jumped to ${formatTime(position)}")
                }
                // Reset the touch scrub state even when canceled.
                binding.scrubPreviewLabel.visibility = View.GONE
                // This reset runs on every stop, so the auto-hide check stops waiting on a touch
                // scrub.
                session.isScrubbingWithTouch      = false
                session.touchScrubSpeedMultiplier = 1
                // Called after every touch scrub, canceled or not.
                continueEpisode.cancelOnSeek()
            }
        })

        // Multi-View is offered only for live TV (not catch-up).
        val isLiveTv = session.isActiveMedia && !session.isCatchup
        // Decided once at wiring time from the current mode.
        binding.optionMultiview.visibility = if (isLiveTv) View.VISIBLE else View.GONE
        // D-pad down from the VLC item skips the multiview item whenever that item is hidden.
        binding.optionVlc.nextFocusDownId = if (isLiveTv) R.id.option_multiview else R.id.option_subtitles

        // Transport button visibility depends on the playback mode.
        applyTransportVisibilityForCurrentMode()

        // Focused controls draw in the solid icon font and unfocused ones in the regular font.
        val faSolid = ResourcesCompat.getFont(session.activity, R.font.fa_solid_900)
        val faReg   = ResourcesCompat.getFont(session.activity, R.font.fa_regular_400)
        // The seek buttons show their glyph in a separate icon view, so the font change goes to
        // that view instead of the button.
        val iconMap = mapOf(
            R.id.custom_backward     to binding.customBackwardIcon,
            R.id.custom_rewind       to binding.customRewindIcon,
            R.id.custom_forward      to binding.customForwardIcon,
            R.id.custom_forward_end  to binding.customForwardEndIcon,
        )

        // All seven buttons share one focus handler and send clicks through handleButtonClick with
        // their view id.
        val buttonIds = listOf(
            binding.customPlayPause,
            binding.customMute,
            binding.customBackward,
            binding.customRewind,
            binding.customForward,
            binding.customForwardEnd,
            binding.customOptions,
        )

        buttonIds.forEach { button ->
            // Focusing another control closes the volume slider / options popup;
            // the focused control's icon switches to the solid font.
            button.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Focus moving anywhere except mute closes an open volume slider. Focus moving
                    // anywhere except options closes an open popup.
                    if (view.id != R.id.custom_mute && binding.volumeSliderContainer.visibility == View.VISIBLE) {
                        binding.volumeSliderContainer.visibility = View.GONE
                    }
                    if (view.id != R.id.custom_options && binding.optionsPopup.visibility == View.VISIBLE) {
                        binding.optionsPopup.visibility = View.GONE
                    }
                }
                val typeface = if (hasFocus) faSolid else faReg
                // Buttons not in iconMap change their own typeface when they are TextViews.
                val isRewardViewIcon = iconMap[view.id]
                if (isRewardViewIcon != null) {
                    isRewardViewIcon.typeface = typeface
                } else {
                    (view as? TextView)?.typeface = typeface
                }
            }
            button.setOnClickListener {
                handleButtonClick(button.id)
            }
        }
        // Focus listeners only fire on a focus change, so the starting regular font is set here
        // for every button.
        iconMap.values.forEach { it.typeface = faReg }  // reset unfocused icons to regular
        val anchorButtons = listOf(binding.customPlayPause, binding.customMute, binding.customOptions)
        anchorButtons.forEach { it.typeface = faReg }   // reset unfocused buttons to regular

        // DPAD_DOWN on play/pause during catch-up opens the previous catch-up dialog
        binding.customPlayPause.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN && session.isCatchup) {
                // Consumes only the down press in catch-up. Every other key, and DPAD_DOWN outside
                // catch-up, returns false so normal focus search handles it.
                onShowPreviousCatchupDialog()
                true
            } else {
                false
            }
        }

        // Options popup items: medium bold when focused, regular otherwise.
        val headerFocusFace   = Typeface.create("sans-serif-medium", Typeface.BOLD)
        // The two faces are built once and shared by all five popup items.
        val headerNormalface  = Typeface.create("sans-serif",        Typeface.NORMAL)
        listOf(binding.optionSubtitles, binding.optionAudio, binding.optionResize, binding.optionVlc, binding.optionMultiview).forEach { button ->
            button.setOnFocusChangeListener { view, hasFocus ->
                (view as TextView).typeface = if (hasFocus) headerFocusFace else headerNormalface
            }
            // Popup items send their clicks through the same dispatcher as the transport buttons.
            button.setOnClickListener {
                handleButtonClick(button.id)
            }
        }

    }

    /**
     * Acts on one view id. The when picks the first branch that matches, and unknown ids do
     * nothing.
     */
    fun handleButtonClick(buttonId: Int) {
        // -- seeking -- rotate icon + overlay ---
        when {
            buttonId == R.id.custom_backward -> {
                // The skip-to-start button goes to position 0 and flashes a spinning icon plus a
                // "Start" toast.
                if (session.activity.isVlcFallbackActive()) {
                    session.activity.seekVlcFallbackTo(0L)
                } else {
                    session.player?.seekTo(0L)
                }
                val animation = AnimationUtils.loadAnimation(session.activity, R.anim.rotate_left)
                binding.customBackwardIcon.startAnimation(animation)
                showOverlay("Start \u23ee")
            }
            // -- playback toggle ---------
            buttonId == R.id.custom_play_pause -> {
                // A click while the spinner is visible is dropped without any toggle.
                if (loadingUi.isSpinnerVisible) {
                    // Loading spinner visible -- don't trigger playback toggle
                    return
                }

                // With the VLC fallback active, the session player is never touched by play/pause.
                if (session.activity.isVlcFallbackActive()) {
                    session.activity.toggleVlcFallbackPlayback()
                    return
                }

                // A null player is treated as not playing, and play() on null does nothing.
                if (session.player?.isPlaying == true) {
                    session.player?.pause()
                } else {
                    session.player?.play()
                }
            }
            buttonId == R.id.custom_rewind -> {
                // The step comes from AppPrefs at click time. The toast shows whole seconds, e.g.
                // 10000ms reads "-10 secs".
                val skipMs = AppPrefs.skipIncrementMs
                if (session.activity.isVlcFallbackActive()) {
                    session.activity.seekVlcFallbackBy(-skipMs)
                } else {
                    session.player?.let { p ->
                        val differentPosition = p.currentPosition - skipMs
                        p.seekTo(differentPosition)
                    }
                }
                val animation = AnimationUtils.loadAnimation(session.activity, R.anim.rotate_left)
                binding.customRewindIcon.startAnimation(animation)
                showOverlay("-${skipMs / 1000} secs")
            }
            buttonId == R.id.custom_forward -> {
                // Read fresh on each press, so a preference change applies to the next press.
                val skipMs = AppPrefs.skipIncrementMs
                if (session.activity.isVlcFallbackActive()) {
                    session.activity.seekVlcFallbackBy(skipMs)
                } else {
                    session.player?.let { p ->
                        val moreLower = p.currentPosition + skipMs
                        p.seekTo(moreLower)
                    }
                }
                val animation = AnimationUtils.loadAnimation(session.activity, R.anim.rotate_right)
                binding.customForwardIcon.startAnimation(animation)
                showOverlay("+${skipMs / 1000} secs")
            }
            buttonId == R.id.custom_forward_end -> {
                // Seek to the end of the current media
                if (session.activity.isVlcFallbackActive()) {
                    // Seeks to the duration reported by the VLC fallback.
                    session.activity.seekVlcFallbackTo(session.activity.vlcFallbackDurationMs())
                    showOverlay("End \u23ed")
                } else {
                    session.player?.let { p ->
                        val end = p.duration
                        p.seekTo(end)
                    }
                    showOverlay("End \u23ed")
                }
                val animation = AnimationUtils.loadAnimation(session.activity, R.anim.rotate_right)
                binding.customForwardEndIcon.startAnimation(animation)
                // series only -- jump on to the next episode
                if (session.isSeries) continueEpisode.continueNow()
            }
            // -- volume ---------------------------------------------------------------
            buttonId == R.id.custom_mute -> {
                // Only opens the volume slider. It does not toggle mute here.
                volume.openSlider()
            }
            // -- options popup toggle -------------------------------------------------
            buttonId == R.id.custom_options -> {
                // Toggles the popup. Opening moves focus to subtitles so D-pad navigation starts
                // at the first item.
                if (binding.optionsPopup.visibility == View.VISIBLE) {
                    binding.optionsPopup.visibility = View.GONE
                } else {
                    binding.optionsPopup.visibility = View.VISIBLE
                    binding.optionSubtitles.requestFocus()
                }
            }
            // -- options popup items --------------------------------------------------
            buttonId == R.id.option_subtitles -> {
                // Every item closes the popup before acting.
                binding.optionsPopup.visibility = View.GONE
                // isActiveMedia alone picks the branch, so catch-up also gets the live captions
                // menu.
                if (session.isActiveMedia) {
                    // Live TV -- captions menu.
                    textTracks.showLiveTvCaptionsMenu()
                } else {
                    // VOD on-demand / series -- subtitle loading flow.
                    textTracks.showLoadSubtitlesFlow()
                }
            }
            buttonId == R.id.option_audio -> {
                binding.optionsPopup.visibility = View.GONE
                audio.showDialog()
                // Focus returns to the options button after the dialog call. The subtitles and
                // multiview items do not do this.
                binding.customOptions.requestFocus()
            }
            buttonId == R.id.option_resize -> {
                binding.optionsPopup.visibility = View.GONE
                resize.showDialog()
                binding.customOptions.requestFocus()
            }
            buttonId == R.id.option_vlc -> {
                binding.optionsPopup.visibility = View.GONE
                vlc.openInVlc()
                binding.customOptions.requestFocus()
            }
            buttonId == R.id.option_go_live -> {
                binding.optionsPopup.visibility = View.GONE
                // Switching back to live is handed to the callback the owner supplied.
                onGoLive()
                binding.customOptions.requestFocus()
            }
            buttonId == R.id.option_multiview -> {
                binding.optionsPopup.visibility = View.GONE
                // The multiview callback is left to set focus itself.
                onMultiViewClick()
            }
        }

    }

    /**
     * Splits whole milliseconds into h:mm:ss, or mm:ss under an hour, with Locale.US digits. E.g.
     * 3725000ms becomes 3725s and gives "1:02:05", and 65000ms gives "01:05".
     */
    fun formatTime(millis: Long): String {
        // Whole-number division drops the sub-second part, e.g. 1999ms counts as 1s.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
