/*
 * Describes a category by key and display name, with optional icon and background.
 */
package app.fenvarex.player

data class CategoryInfo(
    val key: String,
    val name: String,
    val icon: String?,
    val background: String?
)
