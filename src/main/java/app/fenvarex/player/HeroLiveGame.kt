/*
 * Immutable record of a live game: only id is non-nullable, and only canonicalId and sport default
 * to null, so every other field must be passed explicitly.
 */
package app.fenvarex.player

data class HeroLiveGame(
    val id                 : String,
    val canonicalId        : String?           = null,
    val sport              : String?           = null,
    val home               : FixtureTeam?,
    val away               : FixtureTeam?,
    val status             : FixtureStatus?,
    val league             : HeroLeague?,
    val category           : String?,
    val categoryName       : String?,
    val categoryBackground : String?,
    val media              : FixtureMedia?
)
