package unnamed

// The player's stream-info badges that AppUtils.buildInfoBadges and buildPlaybackBadges list.

/** The stream container (TS, HLS, DASH), as a string resource. */
data class ContainerBadge(val labelRes: Int)

/** The video height in lines. */
data class ResolutionBadge(val height: Int)

/** The video frame rate. */
data class FrameRateBadge(val frameRate: Float)

/** The stream's language. */
data class LanguageBadge(val language: String)

/** The audio codec and channel layout, as string resources; either may be null. */
data class AudioBadge(val codecRes: Int?, val layoutRes: Int?)
