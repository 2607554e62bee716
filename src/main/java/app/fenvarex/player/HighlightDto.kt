/*
 * Immutable highlight record whose fields are all nullable; only canonicalId has a default, so
 * callers must supply every other field, even as null.
 */
package app.fenvarex.player

data class HighlightDto(
    val id          : String?,
    val canonicalId : String?                   = null,
    val sport       : String?,
    val category    : String?,
    val categoryName: String?,
    val league      : HighlightLeagueDto?,
    val home        : HighlightTeamDto?,
    val away        : HighlightTeamDto?,
    val date        : String?,
    val video       : String?,
    val thumb       : String?,
    val fixtureId   : String?
)
