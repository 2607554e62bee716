/*
 * Shows an animated toast with the amount of cache cleared, unless the activity is finishing or
 * destroyed.
 */
package app.fenvarex.player

fun showCacheClearedNotice(activity: android.app.Activity, beforeBytes: Long) {
    if (activity.isFinishing || activity.isDestroyed) return
    // Bytes become mebibytes, so 5,242,880 bytes shows as 5.0 MB.
    val mb = beforeBytes.toDouble() / (1024 * 1024)
    val message = String.format("🧹 Cache Auto Cleared: %.1f MB", mb)
    CacheUtils.showAnimatedToast(activity, message)
}
