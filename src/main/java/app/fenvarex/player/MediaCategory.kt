/*
 * Immutable value holding a category's name, id and item count; domain defaults to null.
 */
package app.fenvarex.player

data class MediaCategory(
    val categoryName: String,
    val categoryId: String,
    val itemCount: Int,
    val domain: String? = null,
)
