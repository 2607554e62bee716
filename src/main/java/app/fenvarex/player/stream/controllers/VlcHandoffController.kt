package app.fenvarex.player.stream.controllers

import android.os.Handler
import android.os.Looper

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.BlurDialog
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.VlcPlayerHelper
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession

/**
 * Handles "Open with VLC" button taps + the post-install restart prompt
 * for users who installed VLC from inside the player. Two flows:
 * - [openInVlc] is the user-initiated handoff — shows an install
 *   prompt if VLC isn't installed, otherwise hands playback over with the
 *   current decoded URL + position.
 * - [handleVlcInstallRoundTripIfNeeded] checks [AppPrefs.isInstallingVlc] /
 *   [VlcPlayerHelper.isVlcInstalled] and shows the "restart the app" prompt
 *   when the install round-trip completes.
 *
 * The restart prompt needs [saveProgressBeforeRestart], injected as a
 * callback. The session carries the stream state
 * ([PlayerSession.decodedStreamUrl], [PlayerSession.isActiveMedia],
 * [PlayerSession.streamTitle]) which is what the handoff reads.
 */
class VlcHandoffController(
    private val session: PlayerSession,
    private val saveProgressBeforeRestart: () -> Unit,
) : PlayerLifecycle {
    fun openInVlc() {
        // A blank URL is treated the same as a missing one.
        val streamUrl = session.decodedStreamUrl?.takeIf { it.isNotBlank() }
        if (streamUrl == null) {
            FenvarexToast.show(session.activity, "Unable to get stream URL")
            return
        }
        val title = session.streamTitle ?: "Fenvarex Stream"
        // For isActiveMedia no position is passed. Otherwise the current player position is used,
        // or 0 when there is no player.
        val position = if (!session.isActiveMedia) {
            session.player?.currentPosition ?: 0L
        } else {
            null
        }

        // Check if VLC is installed
        if (!VlcPlayerHelper.isVlcInstalled(session.activity)) {
            BlurDialog.showConfirmDialog(
                session.activity,
                "VLC Not Installed",
                "VLC is required to play this stream externally. Would you like to install it from the Play Store?",
                "Install VLC",
                "Cancel",
                onConfirm = {
                    VlcPlayerHelper.openVlcInstall(session.activity)
                },
                onCancel = {
                    FenvarexToast.show(session.activity, "VLC installation cancelled")
                },
            )
            // Playback is not handed off here even if the user chooses to install.
            return
        }

        // VLC is installed, proceed with playback
        VlcPlayerHelper.playInVlc(session.activity, streamUrl, title, position)
    }

    /**
     * Check if VLC was just installed and prompt user to restart app
     */
    fun handleVlcInstallRoundTripIfNeeded() {
        // Check if we were installing VLC and it's now installed
        val installingVlc = AppPrefs.isInstallingVlc
        val vlcInstalled = VlcPlayerHelper.isVlcInstalled(session.activity)
        // Both conditions are required. While the install is still pending, the flag stays set so
        // a later call can show the prompt.
        if (!installingVlc || !vlcInstalled) return
        // Cleared before posting, so the prompt appears at most once per round-trip. It is lost if
        // the activity finishes within the 500 ms delay.
        AppPrefs.isInstallingVlc = false
        // VLC was just installed, prompt user to restart
        Handler(Looper.getMainLooper()).postDelayed({
            // Ensure activity is still active before showing dialog
            if (!session.activity.isFinishing && !session.activity.isDestroyed) {
                // The activity may have finished during the delay, so the dialog is shown only
                // while it is still alive.
                BlurDialog.showConfirmDialog(
                    session.activity,
                    "VLC Installed Successfully",
                    "To ensure VLC works properly, please restart the Fenvarex app.\n\nYour current playback position will be saved.",
                    "Restart Now",
                    "Later",
                    onConfirm = {
                        saveProgressBeforeRestart()
                        VlcPlayerHelper.restartApp(session.activity)
                    },
                    onCancel = {
                        FenvarexToast.show(session.activity, "You can restart anytime from your device settings")
                    },
                )
            }
        }, 500)
    }
}
