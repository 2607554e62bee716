package app.fenvarex.player.domain.model

/**
 * Represents a category filter.
 *
 * [domain] is null for the synthetic [ALL] entry.
 */
data class Category(
    val id: String,
    val name: String,
    val displayName: String,
    val itemCount: Int,
    val domain: String? = null
) {
    companion object {
        /**
         * Has an empty id and name, zero itemCount and null domain.
         */
        val ALL = Category("", "", "All", 0)
    }
}
