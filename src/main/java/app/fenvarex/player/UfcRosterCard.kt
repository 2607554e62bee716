/*
 * Holds one fighter's roster display fields; nickname and image URL may be null, and isChampion
 * defaults to false.
 */
package app.fenvarex.player

data class UfcRosterCard(
    val id: String,
    val name: String,
    val nickname: String?,
    val division: String,
    val divisionKey: String,
    val gender: String,
    val record: String,
    val imgUrl: String?,
    val isChampion: Boolean = false,
)
