package app.fenvarex.player.ui.common

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Generic ID-based DiffUtil callback.
 *
 * Items are considered the same when their IDs match; contents are compared
 * by equality.
 */
class IdDiffCallback<T>(
    private val getId: (T) -> Int,
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(
        oldItem: T & Any,
        newItem: T & Any,
    ): Boolean =
        getId(oldItem) == getId(newItem)

    /**
     * Contents use equals(), so T needs value equality, such as a data class, or every new
     * instance rebinds.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: T & Any,
        newItem: T & Any,
    ): Boolean =
        oldItem == newItem
}
