package app.fenvarex.player.ui.common

import android.view.KeyEvent

/**
 * Center key long-press detection for D-pad devices.
 *
 * Two trigger paths:
 * - Standard: a center key repeat whose repeatCount reaches the threshold
 * - Fallback: [onLongPress] called directly by the caller's own detection
 *
 * Throttle prevents double-firing between the two paths.
 */
class LongPressGesture(
    private val throttleMs: Long = 2_000L,
    private val repeatThreshold: Int = 2,
) {
    /** True if a long press was triggered since the last consumeRelease(). */
    var longPressTriggered: Boolean = false
        private set

    private var lastLongPressTime: Long = 0L

    /**
     * Check if a center key repeat should trigger a long press.
     * @return true if the long press was triggered.
     */
    fun onCenterKeyRepeat(event: KeyEvent): Boolean {
        // The flag blocks later repeats of the same press until consumeRelease() clears it.
        if (event.repeatCount >= repeatThreshold && !longPressTriggered) {
            return onLongPress()
        }
        return false
    }

    /**
     * Trigger a long press from fallback detection.
     * @return true if the long press was triggered (false if throttled).
     */
    fun onLongPress(): Boolean {
        val now = System.currentTimeMillis()
        // One throttle window covers both paths, so a repeat and a fallback call within throttleMs
        // (2 s by default) fire once.
        if (now - lastLongPressTime < throttleMs) return false
        lastLongPressTime = now
        longPressTriggered = true
        return true
    }

    /**
     * Consume the release event after a long press.
     * Returns true if the release should be swallowed.
     */
    fun consumeRelease(): Boolean {
        // Clearing here lets the next press trigger again, once the throttle window has passed.
        if (longPressTriggered) {
            longPressTriggered = false
            return true
        }
        return false
    }
}
