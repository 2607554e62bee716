package app.fenvarex.player

import android.util.Log

/** Only asks for a logout after several consecutive 401 responses. */
object AuthFailureGuard {
    private const val TAG = "AuthFailureGuard"
    private const val MAX_CONSECUTIVE = 3

    @Volatile
    private var consecutive401Count = 0

    /**
     * Record a 401 response. Returns true (and resets the counter) once
     * [MAX_CONSECUTIVE] consecutive 401s have been recorded.
     */
    @Synchronized
    fun shouldLogoutOn401(): Boolean {
        // Because this method is @Synchronized, the increment, compare and reset run as one step.
        // A sequence of 401, 401, success, 401 therefore leaves the count at 1 and returns false.
        consecutive401Count++
        if (consecutive401Count >= MAX_CONSECUTIVE) {
            // Resetting here means the next logout request needs three fresh consecutive 401s.
            consecutive401Count = 0
            return true
        }
        return false
    }

    /**
     * Reset the counter after a successful response.
     */
    @Synchronized
    fun onSuccess() {
        if (consecutive401Count > 0) {
            Log.i(TAG, "Success received — resetting 401 counter (was $consecutive401Count)")
        }
        consecutive401Count = 0
    }
}
