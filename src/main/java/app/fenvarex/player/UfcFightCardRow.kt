/*
 * Holds one fight card row as an immutable value, with each fighter's fields mirrored under left
 * and right prefixes, plus the shared odds, title and status fields.
 */
package app.fenvarex.player

/**
 * Callers may omit the two result labels, resultLine, status and liveGameId. resultLine then
 * defaults to an empty string and the others to null, and data class equality compares every
 * field.
 */
data class UfcFightCardRow(
    val id: String,
    val isMain: Boolean,
    val isTitle: Boolean,
    val weightClassLine: String,
    val oddsLeft: String?,
    val oddsRight: String?,
    val oddsLeftFavored: Boolean,
    val leftRank: String?,
    val leftIsChampion: Boolean,
    val leftFirst: String,
    val leftLast: String,
    val leftRecord: String,
    val leftCountryCode: String?,
    val leftCountryLine: String,
    val leftImg: String?,
    val leftFighterSlug: String?,
    val leftResultLabel: String? = null,
    val rightRank: String?,
    val rightIsChampion: Boolean,
    val rightFirst: String,
    val rightLast: String,
    val rightRecord: String,
    val rightCountryCode: String?,
    val rightCountryLine: String,
    val rightImg: String?,
    val rightFighterSlug: String?,
    val rightResultLabel: String? = null,
    val resultLine: String = "",
    val status: String? = null,
    val liveGameId: String? = null,
)
