package app.fenvarex.player.ui.gate

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.fenvarex.player.AppPrefs
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

/**
 * Call-site helper that gates the *proceed*: signed-in users wait for the gate
 * fetch, then either pass through to [next] or jump to the blocking update screen.
 */
object AppGateGuard {

    /**
     * Fetches the gate, then starts [next] in place of the calling screen if the
     * device can proceed, or [AppUpdateRequiredActivity] if a newer build is
     * required; on any gate failure it fail-opens to [next] via [AppGateClient.fetch].
     * Without an auth token [next] is started directly. The caller is finished
     * in every case.
     */
    fun startNext(activity: AppCompatActivity, next: Intent) {
        // Users without a token skip the network call entirely.
        if (AppPrefs.authToken.isNullOrEmpty()) {
            activity.startActivity(next)
            activity.finish()
            return
        }

        // If the activity is destroyed before the fetch returns, the coroutine is cancelled and
        // nothing is started.
        activity.lifecycleScope.launch {
            val payload = AppGateClient.fetch(activity)
            // A latest code above 434 requires the update screen
            val destination = if (payload != null && 434 < (payload.latestCode ?: 0)) {
                AppUpdateRequiredActivity.newIntent(activity, payload)
            } else {
                next
            }
            activity.startActivity(destination)
            activity.finish()
        }
    }
}
