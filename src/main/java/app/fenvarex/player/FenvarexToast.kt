package app.fenvarex.player

import android.app.Activity

/**
 * Wrapper For Animated Toast Messages
 * Uses CacheUtils.showAnimatedToast() For Consistent Animated Toasts Across The App
 */
object FenvarexToast {
    /**
     * Show A Toast Message
     * @param activity Activity To Show The Toast In
     * @param message The Message To Display
     */
    fun show(
        activity: Activity,
        message: String
    ) {
        // Use CacheUtils For Animated Toast
        CacheUtils.showAnimatedToast(activity, message)
    }
}
