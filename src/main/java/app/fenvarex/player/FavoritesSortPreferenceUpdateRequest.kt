/*
 * Sort option and direction to save, plus the revision being replaced.
 */
package app.fenvarex.player

data class FavoritesSortPreferenceUpdateRequest(
    val option: String,
    val direction: String,
    val expectedRevision: Long
)
