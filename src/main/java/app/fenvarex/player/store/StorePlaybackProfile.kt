package app.fenvarex.player.store

import app.fenvarex.player.DeviceCapabilities

/**
 * Playback defaults for this distribution.
 */
object StorePlaybackProfile {
    /** LibVLC is the primary Live TV player. */
    const val libVlcPrimaryLiveTvEnabled: Boolean = true

    /** Exo caption overlay is shown over VLC playback. */
    const val vlcExoCaptionOverlayEnabled: Boolean = true

    /** Multiview is embedded in the live player. */
    const val embeddedMultiviewInLivePlayer: Boolean = true

    /** Compatibility mode is on by default only on Amazon Fire TV. */
    fun defaultPlaybackCompatibilityMode(): Boolean =
        DeviceCapabilities.isAmazonFireTv

    /** HLS stream format is off by default. */
    fun defaultUseHlsStreamFormat(): Boolean = false
}
