/*
 * Offers a chooser dialog for the video resize mode and applies and stores the user's choice. The
 * dialog labels and the resize mode constants are matched by index, the player view's current mode
 * marks the selected entry, and dismissing the dialog gives focus back to the custom options
 * control.
 */
package app.fenvarex.player.stream.controllers

import androidx.media3.ui.AspectRatioFrameLayout
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.ui.glass.GlassChooserDialog

class ResizeController(private val session: PlayerSession) : PlayerLifecycle {

    fun showDialog() {
        val items = listOf("Fit", "Fill", "Zoom", "Stretch Width", "Stretch Height")
        val modes = listOf(
            AspectRatioFrameLayout.RESIZE_MODE_FIT,
            AspectRatioFrameLayout.RESIZE_MODE_FILL,
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT,
        )
        // indexOf gives -1 when the view's current mode is not one of the five listed.
        val current = modes.indexOf(session.playerView.resizeMode)
        GlassChooserDialog.show(
            activity = session.activity,
            title = "Screen Size",
            items = items,
            selectedIndex = current,
            onSelected = { idx -> onResizeChosen(modes, idx) },
            onDismiss = { focusCustomOptions() },
        )
    }

    private fun onResizeChosen(modes: List<Int>, idx: Int) {
        // The chosen mode is applied to the view at once and persisted under "screenSize" for
        // later sessions.
        session.playerView.resizeMode = modes[idx]
        val ed = session.sharedPreferences.edit()
        ed.putInt("screenSize", modes[idx])
        ed.apply()
    }

    private fun focusCustomOptions() {
        session.binding.customOptions.requestFocus()
    }
}
