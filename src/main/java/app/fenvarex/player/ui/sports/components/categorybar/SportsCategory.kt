/*
 * Holds one sports category entry: its icon text, display label and identifying id.
 */
package app.fenvarex.player.ui.sports.components.categorybar

data class SportsCategory(
    val icon: String,
    val label: String,
    val categoryId: String
)
