/*
 * Holds one fighter's display fields for an event; every field is nullable except two flags
 * defaulting false.
 */
package app.fenvarex.player

data class UfcLiveFighter(
    val id: String?,
    val slug: String?,
    val name: String?,
    val shortName: String?,
    val countryName: String?,
    val flagUrl: String?,
    val record: String?,
    val rank: String?,
    val imgUrl: String?,
    val isChampion: Boolean = false,
    val isWinner: Boolean = false
)
