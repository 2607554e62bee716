/*
 * Turns a list of highlights into a row of D-pad navigable cards, with an optional trailing "view
 * more" tile. submitHighlights filters by category, caps the list at maxItems and appends the
 * ViewMore sentinel, then ListAdapter diffs it against the current list. The sealed HighlightItem
 * decides the view type, and so which holder is created and bound. Each holder attaches its click,
 * focus and key listeners in bind, and onViewRecycled undoes that per-holder state before the view
 * is reused.
 */
package app.fenvarex.player.ui.sports.components.highlights

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import animation.ScaleAnimator
import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.ScrollHelper
import app.fenvarex.player.databinding.ItemHighlightCardBinding
import app.fenvarex.player.domain.model.Highlight
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide

class HighlightsCardAdapter(
    private val onHighlightClick: (Highlight) -> Unit,
    private val onViewMoreClick: (() -> Unit)? = null,
    var category: String? = null,
    var maxItems: Int = MAX_VISIBLE_ITEMS
) : ListAdapter<HighlightsCardAdapter.HighlightItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val VIEW_TYPE_HIGHLIGHT = 0
        private const val VIEW_TYPE_VIEW_MORE = 1
        const val MAX_VISIBLE_ITEMS = 15

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HighlightItem>() {
            // Two Items match by highlight id, and the single ViewMore always matches itself; a
            // mixed pair never matches, so a card and the tile are never treated as the same row.
            override fun areItemsTheSame(oldItem: HighlightItem, newItem: HighlightItem): Boolean {
                return if (oldItem is HighlightItem.Item && newItem is HighlightItem.Item) {
                    oldItem.data.id == newItem.data.id
                } else {
                    oldItem is HighlightItem.ViewMore && newItem is HighlightItem.ViewMore
                }
            }

            override fun areContentsTheSame(oldItem: HighlightItem, newItem: HighlightItem): Boolean {
                // Relies on equals: Item is a data class, so it compares the wrapped Highlight,
                // while ViewMore is one object that equals only itself.
                return oldItem == newItem
            }
        }
    }

    sealed class HighlightItem {
        data class Item(val data: Highlight) : HighlightItem()
        object ViewMore : HighlightItem()
    }

    /**
     * Holds the size after category filtering but before the maxItems cap, so it can exceed
     * itemCount; only submitHighlights sets it.
     */
    var filteredCount: Int = 0
        private set

    /**
     * This field, category and maxItems are read only inside submitHighlights, so changing any of
     * them has no effect until the next submit.
     */
    var viewMoreEnabled: Boolean = true
    /**
     * Return value decides whether D-pad up on the first card is consumed; left null, the key
     * falls through to normal focus search.
     */
    var onDpadUpFromStart: (() -> Boolean)? = null

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HighlightItem.Item -> VIEW_TYPE_HIGHLIGHT
            is HighlightItem.ViewMore -> VIEW_TYPE_VIEW_MORE
        }
    }

    /**
     * The "view more" tile uses a plain inflated layout without a binding class, so its bind finds
     * child views by id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VIEW_MORE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_now_view_more, parent, false)
            ViewMoreViewHolder(view)
        } else {
            val binding = ItemHighlightCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HighlightViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HighlightViewHolder) {
            // The cast is safe because getItemViewType gives a HighlightViewHolder only to
            // positions holding an Item.
            holder.bind((getItem(position) as HighlightItem.Item).data)
        } else if (holder is ViewMoreViewHolder) {
            holder.bind()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HighlightViewHolder) {
            holder.unbind()
        } else if (holder is ViewMoreViewHolder) {
            // Cancels any running focus scale animation and resets the scale, so a recycled tile
            // does not appear enlarged; bind reinstalls the listener.
            holder.itemView.animate().cancel()
            holder.itemView.scaleX = 1f
            holder.itemView.scaleY = 1f
            holder.itemView.onFocusChangeListener = null
        }
    }

    /**
     * Example: 20 highlights in the chosen category with maxItems 15 give 15 cards plus the tile
     * (16 rows) and filteredCount 20; exactly 15 give 15 cards and no tile.
     */
    fun submitHighlights(highlights: List<Highlight>) {
        // A null category keeps every highlight; a non-null one keeps only exact matches.
        val filtered = category?.let { cat ->
            highlights.filter { it.category == cat }
        } ?: highlights

        filteredCount = filtered.size

        // The tile needs all three conditions; without a click callback the list is never
        // truncated, however long it is.
        val showViewMore = viewMoreEnabled && onViewMoreClick != null && filtered.size > maxItems

        val visible = if (showViewMore) filtered.take(maxItems) else filtered

        val items = mutableListOf<HighlightItem>()
        for (h in visible) items.add(HighlightItem.Item(h))
        // ViewMore is added only at the end, which is why its key handler treats itself as the
        // last row.
        if (showViewMore) items.add(HighlightItem.ViewMore)
        submitList(items)
    }

    inner class HighlightViewHolder(
        private val binding: ItemHighlightCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(highlight: Highlight) {
            // Missing scores show as a dash, so home 2 with no away score reads "2 - -".
            binding.tvMatchTitle.text = "${highlight.homeName} vs ${highlight.awayName}"
            binding.tvDate.text = highlight.date
            binding.tvScore.text = "${highlight.homeScore ?: "-"} - ${highlight.awayScore ?: "-"}"

            // With a thumbnail the team logos are set INVISIBLE rather than GONE, so they keep
            // their layout space; they are still loaded below in both branches.
            if (highlight.thumb != null) {
                binding.ivThumb.visibility = View.VISIBLE
                binding.fallbackBg.visibility = View.GONE
                Glide.with(binding.ivThumb)
                    .load(highlight.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .dontAnimate()
                    .centerCrop()
                    .into(binding.ivThumb)
                binding.ivHomeLogo.visibility = View.INVISIBLE
                binding.ivAwayLogo.visibility = View.INVISIBLE
            } else {
                binding.ivThumb.visibility = View.GONE
                binding.fallbackBg.visibility = View.VISIBLE
                binding.ivHomeLogo.visibility = View.VISIBLE
                binding.ivAwayLogo.visibility = View.VISIBLE
            }

            // Each override sets a fixed decode size in pixels per slot, and PREFER_RGB_565 asks
            // Glide for a lower-memory format without alpha.
            Glide.with(binding.ivHomeLogo)
                .load(highlight.homeLogo)
                .override(48, 48)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivHomeLogo)

            Glide.with(binding.ivAwayLogo)
                .load(highlight.awayLogo)
                .override(48, 48)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivAwayLogo)

            Glide.with(binding.ivLeagueLogo)
                .load(highlight.leagueLogo)
                .override(40, 40)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(binding.ivLeagueLogo)

            Glide.with(binding.ivScoreHomeLogo)
                .load(highlight.homeLogo)
                .override(16, 16)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .circleCrop()
                .into(binding.ivScoreHomeLogo)

            Glide.with(binding.ivScoreAwayLogo)
                .load(highlight.awayLogo)
                .override(16, 16)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .circleCrop()
                .into(binding.ivScoreAwayLogo)

            // Listeners capture this bind's highlight, so they are set again on every bind rather
            // than once at creation.
            binding.cardRoot.setOnClickListener { view ->
                CardClickFeedback.pressSpring(view)
                onHighlightClick.invoke(highlight)
            }
            binding.cardRoot.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Keep the focused card scrolled into view
                    val recycler = view.parent as? RecyclerView
                    if (recycler != null) {
                        ScrollHelper.scrollIntoView(recycler, 2, ScrollHelper.scrollOffset(view, 2, view.left), 0)
                    }
                }
            }
            // Only ACTION_DOWN is handled; key-up events, and events while the holder has no
            // adapter position, fall through unconsumed.
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP ->
                        if (position == 0) onDpadUpFromStart?.invoke() ?: false else false
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Moves focus to the previous row's view if it is attached; either way the
                        // event is consumed, so focus never leaves the row sideways on its own.
                        if (position > 0) {
                            val recycler = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            recycler.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val recycler = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // When a tile follows, the last card moves focus to the tile rather than
                        // wrapping.
                        if (position + 1 < itemCount) {
                            recycler.findViewHolderForAdapterPosition(position + 1)?.itemView?.requestFocus()
                        } else {
                            // Wrap around: focus the first card once the scroll has been laid out
                            recycler.scrollToPosition(0)
                            // The lookup is posted twice so it runs after the scroll's layout; if
                            // row 0 still has no attached holder, the safe call does nothing and
                            // no view gets focus.
                            recycler.post {
                                recycler.post {
                                    recycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                }
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        /**
         * Clears every Glide request this holder started, so a load finishing late cannot draw
         * into a view already rebound to another highlight.
         */
        fun unbind() {
            // Only the focus listener is dropped; the click and key listeners stay until the next
            // bind replaces them.
            binding.cardRoot.onFocusChangeListener = null
            Glide.with(binding.ivHomeLogo).clear(binding.ivHomeLogo)
            Glide.with(binding.ivAwayLogo).clear(binding.ivAwayLogo)
            Glide.with(binding.ivLeagueLogo).clear(binding.ivLeagueLogo)
            Glide.with(binding.ivThumb).clear(binding.ivThumb)
            Glide.with(binding.ivScoreHomeLogo).clear(binding.ivScoreHomeLogo)
            Glide.with(binding.ivScoreAwayLogo).clear(binding.ivScoreAwayLogo)
        }
    }

    inner class ViewMoreViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // The click does nothing when onViewMoreClick is null, though submitHighlights never
            // adds the tile in that case.
            itemView.setOnClickListener { onViewMoreClick?.invoke() }
            itemView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1f
                // Scales the tile up on focus and back to 1 on blur, the same scale onViewRecycled
                // resets.
                ScaleAnimator.animateScale(view, scale, scale, 150L)
                // The icon is looked up by id on each focus change and silently skipped if the
                // layout lacks it; the color switches between two packed color ints.
                view.findViewById<TextView>(R.id.view_all_icon)
                    ?.setTextColor(if (hasFocus) -10185235 else -12302246)
                if (hasFocus) {
                    val recycler = view.parent as? RecyclerView
                    if (recycler != null) {
                        ScrollHelper.scrollIntoView(recycler, 2, ScrollHelper.scrollOffset(view, 2, view.left), 0)
                    }
                }
            }
            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    // Same left handling as a card: step back one row, or open the drawer at
                    // position 0.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (position > 0) {
                            val recycler = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            recycler.findViewHolderForAdapterPosition(position - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    // The tile only ever sits in the last row, so right always wraps to the first
                    // card, using the same double-posted focus request.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val recycler = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // Wrap around: focus the first card once the scroll has been laid out
                        recycler.scrollToPosition(0)
                        recycler.post {
                            recycler.post {
                                recycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
