package app.fenvarex.player.adapters

import androidx.recyclerview.widget.DiffUtil
import app.fenvarex.player.SportsEvent

/**
 * Diffs two upcoming-match lists for the carousel: a match is the same item when its media id
 * matches, and unchanged when the whole event is equal.
 */
class UpcomingMatchesDiffCallback(
    private val oldList: List<SportsEvent>,
    private val newList: List<SportsEvent>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].mediaId == newList[newItemPosition].mediaId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
