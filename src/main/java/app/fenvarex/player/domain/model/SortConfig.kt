/*
 * Pairs a sort option with a direction; toApiString joins their API values with a hyphen, so NAME
 * ascending gives "name-asc".
 */
package app.fenvarex.player.domain.model

data class SortConfig(
    val option: SortOption,
    val direction: SortDirection
) {
    fun toApiString(): String = "${option.apiValue}-${direction.apiValue}"

    companion object {
        val DEFAULT = SortConfig(SortOption.DATE_ADDED, SortDirection.DESCENDING)
    }
}
