/*
 * Holds a sports category's name, id and optional icon.
 */
package app.fenvarex.player

data class SportsCategory(
    val categoryName: String,
    val categoryId: String,
    val categoryIcon: String?
)
