/*
 * Data holder for one gallery tile: image URL, label and span count (default 1).
 */
package app.fenvarex.player.ui.sports.playerprofile.adapters

data class MediaItem(val url: String, val label: String, val spanCount: Int = 1)
