package app.fenvarex.player

import android.util.Log

/** Handle Unauthorized State - Show Toast And Return To Login Screen */
private fun handleUnauthorized() {
    // User Data Is Cleared Before Login Opens. No Toast If There Is No Current Activity. Errors
    // Are Logged, Not Rethrown.
    try {
        // Clear User Data
        GlobalHeartbeatService.clearUserData()

        // Show Toast Message
        FenvarexApplication.getCurrentActivity()?.let { activity ->
            FenvarexToast.show(activity, "Unauthorized, Returning to Login")
        }

        // Launch Login Activity
        GlobalHeartbeatService.launchLoginActivity()
    } catch (e: Exception) {
        Log.e("GlobalHeartbeat", "Error Handling Unauthorized State", e)
    }
}
