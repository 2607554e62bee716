package app.fenvarex.player.ui.appmessage

import android.app.Activity
import android.app.Dialog
import app.fenvarex.player.AppMessage
import app.fenvarex.player.AppMessage.Severity
import unnamed.BaseDrawerActivity
import app.fenvarex.player.LoginActivity
import app.fenvarex.player.SplashActivity
import app.fenvarex.player.StreamActivityExo
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity
import java.lang.ref.WeakReference

/**
 * Decides when a queued [AppMessage] is allowed to interrupt the player and who shows it.
 *
 * Rules:
 *  * Never show over Splash/Login/UpdateRequired.
 *  * INFO/WARN only show over non-streaming activities.
 *  * CRITICAL shows over everything else, including StreamActivityExo (playback is
 *    paused first).
 *
 * After the user dismisses the dialog, the message is acked via
 * `/v2/app/messages/{id}/ack` and the next queued message is shown.
 */
object AppMessageDialogPresenter {
    /**
     * Held weakly so the presenter never keeps a dialog, or the activity behind it, alive after
     * that activity is gone.
     */
    private var currentDialog: WeakReference<Dialog>? = null

    /**
     * Shows the head of [AppMessageQueue] over the current activity. Idempotent — bails
     * out if a dialog is already visible.
     */
    fun pumpIfIdle() {
        if (currentDialog?.get()?.isShowing == true) return
        // Drops the reference to a dialog that still exists but is no longer showing, before a new
        // one is created.
        currentDialog?.get()?.let { currentDialog = null }
        val next = AppMessageQueue.peek() ?: return
        val activity = (BaseDrawerActivity.currentInstance?.get() as? BaseDrawerActivity) ?: return
        if (!shouldShowOver(activity, next.severity)) return

        // Critical takeover: pause the stream before showing the dialog.
        if (next.severity == Severity.CRITICAL && activity is StreamActivityExo) {
            // Paused before the dialog appears, so the stream never keeps playing underneath a
            // CRITICAL message.
            activity.pausePlaybackForOverlay()
        }

        val dlg = AppMessageDialog.show(
            context = activity,
            title = next.title,
            body = next.body,
            severity = next.severity,
            createdAt = next.createdAt,
            sentBy = next.sentBy,
            onAcknowledge = { onMessageDismissed(activity, next) },
        )
        currentDialog = WeakReference(dlg)
    }

    /**
     * Dismisses and forgets the current dialog if it is owned by [activity].
     */
    fun clearIfOwnedBy(activity: Activity) {
        val dlg = currentDialog?.get() ?: return
        // Identity check, so an activity only tears down a dialog it owns and never another
        // activity's.
        if (dlg.ownerActivity === activity) {
            try {
                // Any exception from dismiss is swallowed, so the reference is still cleared
                // below.
                dlg.dismiss()
            } catch (e: Exception) {
            }
            currentDialog = null
        }
    }

    /**
     * Acks the dismissed message, drops it from the queue and shows the next one.
     */
    private fun onMessageDismissed(activity: BaseDrawerActivity, msg: AppMessage) {
        AppMessagesApi.ack(activity, msg.id)
        // Removes the message from the queue, so the next peek returns the following message. The
        // ack itself runs in the background and is not awaited.
        AppMessageQueue.markAcked(msg.id)
        currentDialog = null
        pumpIfIdle()
    }

    /**
     * Whether a message of the given [severity] may be shown over [activity].
     */
    private fun shouldShowOver(activity: Activity, severity: Severity): Boolean {
        return when (activity) {
            is SplashActivity,
            is LoginActivity,
            is AppUpdateRequiredActivity -> false
            else -> {
                // CRITICAL is allowed over any activity not excluded above, including
                // StreamActivityExo.
                if (severity == Severity.CRITICAL) true
                else activity !is StreamActivityExo
            }
        }
    }
}
