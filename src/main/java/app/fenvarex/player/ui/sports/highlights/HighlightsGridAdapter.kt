/*
 * Shows match highlights as cards in a grid RecyclerView, where ListAdapter diffs each submitted
 * list by id. Each bind fills the title, date and score, then picks a layout: a thumbnail with the
 * team logos hidden, or a fallback background with the logos shown. It then loads the logos
 * through Glide at fixed pixel sizes in RGB_565. Focus scales the card through ViewAnimations. Key
 * handling uses the same column and row rules as the hall-of-fame grid. Recycling resets the scale
 * and clears every Glide target the bind can load.
 */
package app.fenvarex.player.ui.sports.highlights

import anim.ViewAnimations
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseDrawerActivity
import app.fenvarex.player.databinding.ItemHighlightGridCardBinding
import app.fenvarex.player.domain.model.Highlight
import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide

class HighlightsGridAdapter(
    private val onHighlightClick: (Highlight) -> Unit
) : ListAdapter<Highlight, HighlightsGridAdapter.GridViewHolder>(DIFF_CALLBACK) {

    /**
     * Binds the model at this position through the holder.
     */
    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    inner class GridViewHolder(private val binding: ItemHighlightGridCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(highlight: Highlight) {
            binding.tvMatchTitle.text = "${highlight.homeName} vs ${highlight.awayName}"
            binding.tvDate.text = highlight.date
            // A missing score shows as "-", so a null home score and an away score of 2 show "- -
            // 2".
            binding.tvScore.text = "${highlight.homeScore ?: "-"} - ${highlight.awayScore ?: "-"}"

            // Only null counts as missing, so an empty thumb string still takes the thumbnail
            // branch.
            val hasThumb = highlight.thumb != null
            if (hasThumb) {
                binding.ivThumb.visibility = View.VISIBLE
                binding.fallbackBg.visibility = View.GONE
                Glide.with(binding.ivThumb).load(highlight.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .dontAnimate()
                    .centerCrop()
                    .into(binding.ivThumb)
                // INVISIBLE rather than GONE keeps the space the logos take in the layout while
                // the thumbnail covers the card.
                binding.ivHomeLogo.visibility = View.INVISIBLE
                binding.ivAwayLogo.visibility = View.INVISIBLE
            } else {
                binding.ivThumb.visibility = View.GONE
                binding.fallbackBg.visibility = View.VISIBLE
                binding.ivHomeLogo.visibility = View.VISIBLE
                binding.ivAwayLogo.visibility = View.VISIBLE
            }

            // The team logos load in both branches, decoded at 40×40 pixels no matter what size
            // the view is.
            Glide.with(binding.ivHomeLogo).load(highlight.homeLogo)
                .override(40, 40)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivHomeLogo)
            Glide.with(binding.ivAwayLogo).load(highlight.awayLogo)
                .override(40, 40)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivAwayLogo)

            // The league logo is decoded at 32×32 pixels.
            Glide.with(binding.ivLeagueLogo).load(highlight.leagueLogo)
                .override(32, 32)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivLeagueLogo)

            // The same logo URLs load again as separate 14×14 circle-cropped requests for the
            // score row.
            Glide.with(binding.ivScoreHomeLogo).load(highlight.homeLogo)
                .override(14, 14)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .circleCrop()
                .into(binding.ivScoreHomeLogo)
            Glide.with(binding.ivScoreAwayLogo).load(highlight.awayLogo)
                .override(14, 14)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .circleCrop()
                .into(binding.ivScoreAwayLogo)

            binding.cardRoot.setOnClickListener { CardClickFeedback.pressSpring(it); onHighlightClick.invoke(highlight) }
            // Only scale follows focus here; this card has no ring to recolour.
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus ->
                ViewAnimations.animateScale(v, if (hasFocus) 1.05f else 1.0f, if (hasFocus) 1.05f else 1.0f, 150)
            }
            // D-pad handling at the grid edges: left column opens the drawer, right column wraps to the next row
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                val grid = rv.layoutManager as? GridLayoutManager ?: return@setOnKeyListener false
                val sc = grid.spanCount
                // With 3 spans, position 5 is in column 2, the last column.
                val col = pos % sc
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> { if (col == 0) { (itemView.context as? BaseDrawerActivity)?.openDrawerExternally(); true } else false }
                    // Same wrap as the hall-of-fame grid: pos 5, col 2, 3 spans gives target 6.
                    // The key is consumed even when no next row exists.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> { if (col == sc - 1) { val t = pos - col + sc; if (t < itemCount) { rv.scrollToPosition(t); rv.post { (rv.findViewHolderForAdapterPosition(t)?.itemView)?.requestFocus() } }; true } else false }
                    // With 7 items and 3 spans the last row is 2, so position 6 consumes DOWN and
                    // focus stays inside the grid.
                    KeyEvent.KEYCODE_DPAD_DOWN -> { pos / sc >= (itemCount - 1) / sc }
                    else -> false
                }
            }
        }
        /**
         * Clearing each view cancels its pending request, so a slow load cannot land on a holder
         * already bound to another highlight.
         */
        fun unbind() {
            binding.cardRoot.animate().cancel()
            binding.cardRoot.scaleX = 1f
            binding.cardRoot.scaleY = 1f
            binding.cardRoot.onFocusChangeListener = null
            Glide.with(binding.ivHomeLogo).clear(binding.ivHomeLogo)
            Glide.with(binding.ivAwayLogo).clear(binding.ivAwayLogo)
            Glide.with(binding.ivLeagueLogo).clear(binding.ivLeagueLogo)
            Glide.with(binding.ivThumb).clear(binding.ivThumb)
            Glide.with(binding.ivScoreHomeLogo).clear(binding.ivScoreHomeLogo)
            Glide.with(binding.ivScoreAwayLogo).clear(binding.ivScoreAwayLogo)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemHighlightGridCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridViewHolder(binding)
    }
    /**
     * Runs unbind on every holder the RecyclerView recycles.
     */
    override fun onViewRecycled(holder: GridViewHolder) { holder.unbind() }
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Highlight>() {
            // Rows match by id alone; contents compare with the model's ==.
            override fun areItemsTheSame(old: Highlight, new: Highlight) = old.id == new.id
            override fun areContentsTheSame(old: Highlight, new: Highlight) = old == new
        }
    }
}
