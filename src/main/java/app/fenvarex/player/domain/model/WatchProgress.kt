/*
 * Holds a percentage and a watched flag; NONE is zero percent, unwatched.
 */
package app.fenvarex.player.domain.model

data class WatchProgress(
    val progressPercent: Int,
    val isWatched: Boolean
) {
    companion object {
        val NONE = WatchProgress(0, false)
    }
}
