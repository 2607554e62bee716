/*
 * When a removal animation ends, deletes the item from the adapter's list, notifies the
 * RecyclerView of that position, and calls onItemsEmpty once the list becomes empty.
 */
package app.fenvarex.player.adapters

import app.fenvarex.player.MediaItem

import android.animation.Animator

internal class PoofRemoveAnimatorListener(
    private val adapter: BaseHorizontalAdapter,
    private val item: MediaItem
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The index is looked up by equality when the animation ends, since earlier removals may
        // have shifted positions; -1 means the item is already gone, so nothing is removed twice.
        val index = adapter.items.indexOf(item)
        if (index != -1) {
            adapter.items.removeAt(index)
            adapter.notifyItemRemoved(index)
            if (adapter.items.isEmpty()) adapter.onItemsEmpty?.invoke()
        }
        // Posted so the layout request runs later, and it happens even when nothing was removed.
        adapter.recyclerView.post { adapter.recyclerView.requestLayout() }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
