/*
 * Shows hall-of-fame players as cards in a grid RecyclerView, where ListAdapter diffs each
 * submitted list by playerId. Each bind fills the text, loads a circle-cropped photo or shows a
 * fallback view, and attaches click, focus and key listeners to the card. Focus scales the card
 * and recolours the stroke of its ring drawable. Key handling reads the span count from the parent
 * GridLayoutManager and uses the item's column and row to open the drawer, jump to the next row,
 * or consume a down press on the last row. Recycling undoes the focus scale and drops the image.
 */
package app.fenvarex.player.ui.sports.halloffame


import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.databinding.ItemPlayerCardGridBinding
import app.fenvarex.player.domain.model.HallOfFamePlayer
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

class HallOfFameGridAdapter(
    private val onPlayerClick: (HallOfFamePlayer) -> Unit
) : ListAdapter<HallOfFamePlayer, HallOfFameGridAdapter.GridViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HallOfFamePlayer>() {
            // Rows match by playerId alone, so an edited player keeps its row and is rebound in
            // place instead of being removed and re-added.
            override fun areItemsTheSame(old: HallOfFamePlayer, new: HallOfFamePlayer) = old.playerId == new.playerId
            // Contents compare with ==, so whether a row redraws depends on the model's equals.
            override fun areContentsTheSame(old: HallOfFamePlayer, new: HallOfFamePlayer) = old == new
        }
        private const val RING_COLOR_DEFAULT = -11908518
        private const val RING_COLOR_FOCUSED = -0x1
    }

    inner class GridViewHolder(private val binding: ItemPlayerCardGridBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: HallOfFamePlayer) {
            binding.tvPlayerName.text = player.playerName
            // Uppercases only the first character, so "tennis" becomes "Tennis"; an empty sport
            // stays empty.
            binding.tvLine1.text = player.sport.replaceFirstChar { it.uppercase() }
            binding.tvLine2.text = player.nationality ?: ""

            // Null and blank URLs both take the fallback branch. Each branch sets both
            // visibilities because a reused holder may still show the other state.
            if (!player.playerPhoto.isNullOrBlank()) {
                binding.tvPhotoFallback.visibility = View.GONE
                binding.ivPlayerPhoto.visibility = View.VISIBLE
                Glide.with(binding.ivPlayerPhoto)
                    .load(player.playerPhoto)
                    .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .withPhotoFallback(binding.ivPlayerPhoto, binding.tvPhotoFallback)
                    .into(binding.ivPlayerPhoto)
            } else {
                binding.ivPlayerPhoto.visibility = View.GONE
                binding.tvPhotoFallback.visibility = View.VISIBLE
            }

            // If the background is not a GradientDrawable this is null, and every later stroke
            // update is skipped.
            val ringDrawable = binding.vRing.background as? GradientDrawable
            // 2 dp in pixels, truncated: at density 2.75 it is 5.5, which becomes 5.
            val ringWidth = (2 * binding.root.resources.displayMetrics.density).toInt()
            // Resets the stroke on every bind so a recycled holder does not keep the focused
            // colour.
            ringDrawable?.setStroke(ringWidth, RING_COLOR_DEFAULT)

            binding.cardRoot.setOnClickListener { CardClickFeedback.pressSpring(it); onPlayerClick.invoke(player) }
            // Captures this bind's ringDrawable and ringWidth, so the ring recolours without being
            // looked up again.
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus ->
                v.animate().scaleX(if (hasFocus) 1.05f else 1.0f).scaleY(if (hasFocus) 1.05f else 1.0f).setDuration(150).start()
                ringDrawable?.setStroke(ringWidth, if (hasFocus) RING_COLOR_FOCUSED else RING_COLOR_DEFAULT)
            }
            // D-pad handling at the grid edges: left column opens the drawer, right column wraps to the next row
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is not bound to an
                // adapter position, so the key is passed on.
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                val grid = rv.layoutManager as? GridLayoutManager ?: return@setOnKeyListener false
                val spanCount = grid.spanCount
                // With 4 spans, position 7 is in column 3, the last column.
                val col = pos % spanCount
                when (keyCode) {
                    // Consumes the key even when the context is not a BaseDrawerActivity, so focus
                    // never moves left out of column 0.
                    KeyEvent.KEYCODE_DPAD_LEFT -> { if (col == 0) { (itemView.context as? BaseDrawerActivity)?.openDrawerExternally(); true } else false }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (col == spanCount - 1) {
                            // First item of the next row: pos 7, col 3, 4 spans gives 8.
                            val target = pos - col + spanCount
                            if (target < itemCount) {
                                rv.scrollToPosition(target)
                                // Focus is requested after the scroll has been laid out; if the
                                // target holder still does not exist, nothing takes focus.
                                rv.post {
                                    (rv.findViewHolderForAdapterPosition(target)?.itemView)?.requestFocus()
                                }
                            }
                            // Also consumes the key on the last row when there is no next row, so
                            // focus stays on the card.
                            true
                        } else false
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        val row = pos / spanCount
                        // With 10 items and 4 spans the last row is 2, so positions 8 and 9
                        // consume DOWN and focus cannot leave the grid downward.
                        val maxRow = (itemCount - 1) / spanCount
                        row >= maxRow
                    }
                    else -> false
                }
            }
        }

        /**
         * Click and key listeners are left in place, because the next bind replaces them.
         */
        fun unbind() {
            binding.cardRoot.animate().cancel()
            binding.cardRoot.scaleX = 1f
            binding.cardRoot.scaleY = 1f
            binding.cardRoot.onFocusChangeListener = null
            binding.ivPlayerPhoto.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemPlayerCardGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) { holder.bind(getItem(position)) }

    /**
     * Runs unbind on every holder the RecyclerView recycles.
     */
    override fun onViewRecycled(holder: GridViewHolder) { holder.unbind() }

}
