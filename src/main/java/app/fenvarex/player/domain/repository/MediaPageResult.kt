/*
 * One page of media, plus a separate popular list and paging totals.
 */
package app.fenvarex.player.domain.repository

import app.fenvarex.player.domain.model.BrowsableMedia

data class MediaPageResult(
    val media: List<BrowsableMedia>,
    val popularMedia: List<BrowsableMedia>,
    val totalItems: Int,
    val totalPages: Int,
    val currentPage: Int,
) {
    /**
     * True only while currentPage is below totalPages.
     */
    val hasMorePages: Boolean get() = currentPage < totalPages
}
