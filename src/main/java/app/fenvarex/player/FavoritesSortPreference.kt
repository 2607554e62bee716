/*
 * Describes the chosen sort option and direction, plus its revision number.
 */
package app.fenvarex.player

data class FavoritesSortPreference(
    val option: String,
    val direction: String,
    val revision: Long,
)
