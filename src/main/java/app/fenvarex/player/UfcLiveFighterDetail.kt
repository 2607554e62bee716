/*
 * Holds a fighter's profile: stats, physical data and a nullable fight history, with value
 * equality from the data class.
 */
package app.fenvarex.player

/**
 * Only isChampion, discipline and bio have defaults, so every other field must be passed, even as
 * null.
 */
data class UfcLiveFighterDetail(
    val slug: String?,
    val name: String?,
    val nickname: String?,
    val division: String?,
    val divisionKey: String?,
    val isChampion: Boolean = false,
    val record: String?,
    val wins: Int?,
    val losses: Int?,
    val draws: Int?,
    val winsByKo: Int?,
    val winsBySub: Int?,
    val winsByDec: Int?,
    val country: String?,
    val flagCode: String?,
    val height: String?,
    val weight: String?,
    val reach: String?,
    val stance: String?,
    val discipline: String? = null,
    val age: Int?,
    val dob: String?,
    val bio: String? = null,
    val imgUrl: String?,
    val history: List<UfcLiveFightHistory>?
)
