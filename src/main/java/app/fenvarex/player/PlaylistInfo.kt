/*
 * Describes one playlist; only id, name and token must be given, while the other fields default to
 * false or null.
 */
package app.fenvarex.player

data class PlaylistInfo(
    val id               : String,
    val name             : String,
    val token            : String,
    val isActive         : Boolean = false,
    val isLunaKey        : Boolean = false,
    val uriHost          : String? = null,
    val username         : String? = null,
    val lastSelectedProfileId   : String? = null,
)
