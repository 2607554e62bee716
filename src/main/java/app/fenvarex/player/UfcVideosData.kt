/*
 * Wraps a list of UfcLiveVideo entries that may itself be null.
 */
package app.fenvarex.player

data class UfcVideosData(
    val videos: List<UfcLiveVideo>?,
)
