/*
 * Wraps a category overview with a status code; the data may be null.
 */
package app.fenvarex.player

data class CategoryOverviewResponse(
    val status: Int,
    val data: CategoryOverviewData?
)
