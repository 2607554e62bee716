/*
 * Links the stream screen's volume slider to the player volume and the saved volume preference.
 * Slider drags, D-pad keys on the slider and the stepUp/stepDown calls all end in update, which
 * sets the player volume, records lastVolume and mute state on the session, saves any non-zero
 * level to AppPrefs, swaps the mute button glyph and shows an overlay. restorePersistedVolume
 * works the other way, pushing the saved level into the player and the slider. The slider only
 * reacts to touch and keys once onCreate has installed its listeners.
 */
package app.fenvarex.player.stream.controllers

import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.media3.exoplayer.ExoPlayer
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ActivityStreamBinding
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession

class VolumeController(
    private val session: PlayerSession,
    private val showOverlay: (String) -> Unit,
) : PlayerLifecycle {

    private val binding: ActivityStreamBinding get() = session.binding

    override fun onCreate() {
        val volumeTint = ColorStateList.valueOf(session.activity.getColor(R.color.cornflower_blue))
        binding.volumeSlider.progressTintList = volumeTint
        binding.volumeSlider.thumbTintList = volumeTint

        binding.volumeSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Skips changes made in code, such as the key handler, stepUp, stepDown or
                // restorePersistedVolume setting progress, since those callers run update
                // themselves or must not show the overlay.
                if (!fromUser) return
                update(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Hide the slider shortly after it loses focus, unless focus came back in the meantime
        binding.volumeSlider.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.volumeSliderContainer.postDelayed({
                    if (!binding.volumeSlider.hasFocus()) {
                        binding.volumeSliderContainer.visibility = View.GONE
                    }
                }, 100)
            }
        }

        binding.volumeSlider.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // Back or Escape closes the slider and moves focus to the mute button.
                    // Returning true consumes the key so the screen's own back handling does not
                    // also run.
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE -> {
                        binding.volumeSliderContainer.visibility = View.GONE
                        binding.customMute.requestFocus()
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        var newProg = binding.volumeSlider.progress
                        // Each press moves five points, clamped to the range 0 to 100. For
                        // example, 98 plus Right gives 100, and 3 plus Left gives 0.
                        newProg = if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) minOf(100, newProg + 5) else kotlin.math.max(0, newProg - 5)
                        binding.volumeSlider.progress = newProg
                        update(newProg)
                        true
                    }
                    else -> false
                }
            } else false
        }
    }

    /**
     * Maps slider progress from 0–100 to a player volume from 0.0 to 1.0. For example, 45 gives
     * 0.45, which is below 0.5, so the middle of the three glyphs is chosen.
     */
    fun update(newProgress: Int) {
        val volume = newProgress / 100f
        val player: ExoPlayer? = session.player
        if (player != null) {
            (player as ExoPlayer).volume = volume
        }
        session.lastVolume = volume
        session.isMuted = volume == 0f
        // Zero is not saved, so muting through the slider keeps the last audible level for
        // restorePersistedVolume to bring back.
        if (volume > 0) { AppPrefs.playerVolume = volume }
        binding.customMute.text = if (volume == 0f) "\uf6a9" else if (volume < 0.5f) "\uf027" else "\uf028"
        showOverlay.invoke("Volume $newProgress%")
    }

    /**
     * Uses the same five-point clamped step as the D-pad, but can be called while the slider is
     * hidden or lacks focus.
     */
    fun stepUp() { val p = (binding.volumeSlider.progress + 5).coerceAtMost(100); binding.volumeSlider.progress = p; update(p) }
    fun stepDown() { val p = (binding.volumeSlider.progress - 5).coerceAtLeast(0); binding.volumeSlider.progress = p; update(p) }

    fun restorePersistedVolume() {
        val persistedVol = AppPrefs.playerVolume
        val player: ExoPlayer? = session.player
        if (player != null) {
            (player as ExoPlayer).volume = persistedVol
        }
        // Converts the saved 0.0–1.0 value back to slider units. toInt truncates rather than
        // rounds, so a float just under a whole percent lands one point lower.
        binding.volumeSlider.progress = (persistedVol * 100).toInt()
        session.lastVolume = persistedVol
    }

    fun openSlider() { binding.volumeSliderContainer.visibility = View.VISIBLE; binding.volumeSlider.requestFocus() }
    /**
     * Follows the same path as the Back key, returning focus to the mute button.
     */
    fun hideSlider() { binding.volumeSliderContainer.visibility = View.GONE; binding.customMute.requestFocus() }
    val isVisible: Boolean get() = binding.volumeSliderContainer.visibility == View.VISIBLE
}
