/*
 * Orders sort and layout mutations using one shared increasing counter, so tokens of both kinds
 * compare directly; each claim marks itself as the latest of its kind.
 */
package app.fenvarex.player

import java.util.concurrent.atomic.AtomicLong

internal object FavoritesMutationSequence {
    private val sequence = AtomicLong()
    private val latestSort = AtomicLong()
    private val latestLayout = AtomicLong()

    fun claimSort(): Long = sequence.incrementAndGet().also(latestSort::set)

    fun claimLayout(): Long = sequence.incrementAndGet().also(latestLayout::set)

    // A layout stays current unless a sort was claimed after it.
    fun isCurrentLayout(token: Long): Boolean = token >= latestSort.get()

    /**
     * A sort token goes stale once another sort or any layout is claimed: sort 1 followed by
     * layout 2 makes sort 1 stale.
     */
    fun isCurrentSort(token: Long): Boolean =
        token == latestSort.get() && token > latestLayout.get()
}
