/*
 * Holds one roster fighter's nullable strings; only isChampion has a default (false), so every
 * other field must be passed.
 */
package app.fenvarex.player

data class UfcLiveRosterFighter(
    val id: String?,
    val slug: String?,
    val name: String?,
    val nickname: String?,
    val division: String?,
    val divisionKey: String?,
    val gender: String?,
    val record: String?,
    val imgUrl: String?,
    val isChampion: Boolean = false,
    val country: String?,
)
