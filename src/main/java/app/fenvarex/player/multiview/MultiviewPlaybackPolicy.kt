package app.fenvarex.player.multiview

import app.fenvarex.player.DeviceCapabilities

/**
 * Shared multiview playback sizing, pacing, and capability rules.
 */
object MultiviewPlaybackPolicy {

    /** Upper bound on concurrent multiview streams. */
    fun maxConcurrentStreams(): Int = 4

    /** Default delay between staggered tile loads (ms). */
    fun startDelayMs(square: Int): Long = when {
        // Delay grows with tile position. Square 1 and below start at once; square 3 waits 1600 ms
        // on constrained devices and 800 ms elsewhere.
        DeviceCapabilities.isAmazonFireTv || DeviceCapabilities.isWeakOrMedium -> 800L
        else -> 400L
    } * (square - 1).coerceAtLeast(0)

    fun usesViewportCap(): Boolean =
        DeviceCapabilities.isAmazonFireTv || DeviceCapabilities.isWeakOrMedium

    fun isConstrainedDevice(): Boolean =
        DeviceCapabilities.isAmazonFireTv || DeviceCapabilities.isWeakOrMedium

    /**
     * Video height for grid preview tiles based on how many concurrent streams are active.
     * Fire TV / weak / medium devices use lower caps.
     */
    fun gridVideoHeight(activeStreamCount: Int): Int {
        // A count of zero or less is treated as one stream, so an empty grid gets the single-tile
        // height.
        val n = activeStreamCount.coerceAtLeast(1)
        return if (DeviceCapabilities.isAmazonFireTv || DeviceCapabilities.isWeakOrMedium) {
            when {
                n >= 3 -> 480
                n >= 2 -> 540
                else -> 720
            }
        } else {
            when {
                n >= 3 -> 720
                n >= 2 -> DeviceCapabilities.constrainVideoHeight(1080)
                else -> DeviceCapabilities.constrainVideoHeight(1080)
            }
        }
    }

    /**
     * Fullscreen video height: 1080p, capped by the device.
     */
    fun fullscreenVideoHeight(): Int = DeviceCapabilities.constrainVideoHeight(1080)

    fun constrainVideoHeight(height: Int): Int =
        DeviceCapabilities.constrainVideoHeight(height)

    /** Paired track-selection width for a given height (common 16:9 points). */
    fun pairedWidthFor(height: Int): Int = when (height) {
        // Other heights use truncating integer math, so 480 gives 853 and 540 gives 960.
        720 -> 1280
        1080 -> 1920
        2160 -> 3840
        else -> height * 16 / 9
    }
}
