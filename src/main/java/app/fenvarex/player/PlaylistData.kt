/*
 * Pairs a playlist id with its name as an immutable value.
 */
package app.fenvarex.player

data class PlaylistData(
    val playlistId   : String,
    val playlistName : String
)
