/*
 * Maps each sort direction to the suffix used in API sort strings.
 */
package app.fenvarex.player.domain.model

enum class SortDirection(val apiValue: String) {
    ASCENDING("asc"),
    DESCENDING("desc")
}
