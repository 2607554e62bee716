/*
 * Paging details for a list response: totals, current page, page size.
 */
package app.fenvarex.player

data class Meta(
    val totalItems: Int,
    val totalPages: Int,
    val currentPage: Int,
    val pageSize: Int
)
