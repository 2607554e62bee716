/*
 * Turns a list of hall-of-fame players into a row of cards, moved through with the left and right
 * D-pad keys, with an optional View More card at the end. submitPlayers filters by category and
 * caps the list, then hands sealed HallOfFameItem entries to ListAdapter, whose DIFF_CALLBACK
 * matches players by playerId. getItemViewType and onCreateViewHolder then pick one of two holder
 * types. Each holder's bind sets click, focus and key listeners, and onViewRecycled undoes scale
 * and focus state so a reused view starts neutral. category is read only inside submitPlayers, so
 * changing it has no effect until the next submitPlayers call.
 */
package app.fenvarex.player.ui.sports.components.halloffame

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseDrawerActivity
import app.fenvarex.player.R
import app.fenvarex.player.ScrollHelper
import app.fenvarex.player.databinding.ItemPlayerCardBinding
import app.fenvarex.player.domain.model.HallOfFamePlayer
import app.fenvarex.player.ui.sports.components.withPhotoFallback
import app.fenvarex.player.util.CardClickFeedback

/**
 * Adapter for hall-of-fame player cards.
 * Shows up to [maxItems] cards; excess players accessible via "View More".
 *
 * Inherits from [ListAdapter] for diffing via [DiffUtil.ItemCallback].
 */
class HallOfFameCardAdapter(
        private val onPlayerClick: (HallOfFamePlayer) -> Unit,
        private val onViewMoreClick: (() -> Unit)? = null,
        var category: String? = null,
        private val maxItems: Int = MAX_VISIBLE_ITEMS,
) : ListAdapter<HallOfFameCardAdapter.HallOfFameItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val MAX_VISIBLE_ITEMS = 15
        private const val VIEW_TYPE_PLAYER = 0
        private const val VIEW_TYPE_VIEW_MORE = 1
        private const val RING_COLOR_FOCUSED = 0xFFFFFFFF.toInt()
        private const val RING_COLOR_DEFAULT = 0xFF4A4A5A.toInt()

        private val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<HallOfFameItem>() {
                    // Two players count as the same item when their playerId matches, so an
                    // updated or moved player is diffed as a change or move rather than a removal
                    // plus insertion. The single ViewMore object always matches itself, and a
                    // player never matches ViewMore.
                    override fun areItemsTheSame(oldItem: HallOfFameItem, newItem: HallOfFameItem) =
                            when {
                                oldItem is HallOfFameItem.Player && newItem is HallOfFameItem.Player ->
                                        oldItem.data.playerId == newItem.data.playerId
                                oldItem is HallOfFameItem.ViewMore &&
                                        newItem is HallOfFameItem.ViewMore -> true
                                else -> false
                            }

                    // Player is a data class, so equality falls to HallOfFamePlayer's equals.
                    // ViewMore is an object, so it equals only itself.
                    override fun areContentsTheSame(oldItem: HallOfFameItem, newItem: HallOfFameItem) =
                            oldItem == newItem
                }
    }

    /**
     * Holds the match count after the category filter but before trimming. For example, 18
     * matching players with maxItems 15 and a View More callback show 15 cards, yet this still
     * reads 18. Only submitPlayers writes it.
     */
    var filteredCount: Int = 0
        private set

    sealed class HallOfFameItem {
        data class Player(val data: HallOfFamePlayer) : HallOfFameItem()
        object ViewMore : HallOfFameItem()
    }

    /**
     * The when has no else branch because HallOfFameItem is sealed and both subclasses are
     * covered.
     */
    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is HallOfFameItem.Player   -> VIEW_TYPE_PLAYER
                is HallOfFameItem.ViewMore -> VIEW_TYPE_VIEW_MORE
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder chose the holder class from this same item's
        // view type.
        when (holder) {
            is PlayerViewHolder   -> holder.bind((getItem(position) as HallOfFameItem.Player).data)
            is ViewMoreViewHolder -> holder.bind()
        }
    }

    /** Called when a view is recycled — reset scale and listeners. */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // ViewMoreViewHolder has no unbind, so the same scale and focus reset is done inline here.
        when (holder) {
            is PlayerViewHolder   -> holder.unbind()
            is ViewMoreViewHolder -> {
                holder.itemView.animate().cancel()
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
                holder.itemView.onFocusChangeListener = null
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_VIEW_MORE produces a player card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == VIEW_TYPE_VIEW_MORE) {
                val view =
                        LayoutInflater.from(parent.context)
                                .inflate(
                                        R.layout.item_hall_of_fame_view_more,
                                        parent,
                                        false,
                                )
                ViewMoreViewHolder(view)
            } else {
                val binding =
                        ItemPlayerCardBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false,
                        )
                PlayerViewHolder(binding)
            }

    /**
     * Submits the item list, filtering to the current category if set and
     * trimming to [maxItems] with a "View More" card appended when a
     * "View More" callback is set and the filtered list exceeds that limit.
     */
    fun submitPlayers(players: List<HallOfFamePlayer>) {
        // sport must equal category exactly, case included. A null category keeps every player.
        val filtered = if (category != null) {
            players.filter { it.sport == category }
        } else {
            players
        }
        filteredCount = filtered.size

        val items = mutableListOf<HallOfFameItem>()
        // Trimming happens only when a View More callback exists. Without onViewMoreClick, all 18
        // players in the example above would be shown despite maxItems 15. With it, the list
        // becomes 15 Player items plus ViewMore, 16 in all. At exactly maxItems players no View
        // More card is added.
        val needsViewMore = onViewMoreClick != null && filtered.size > maxItems
        val visibleItems = if (needsViewMore) filtered.take(maxItems) else filtered
        visibleItems.mapTo(items) { HallOfFameItem.Player(it) }
        if (needsViewMore) items.add(HallOfFameItem.ViewMore)
        // ListAdapter diffs this list against the previous one and applies only the changes.
        submitList(items)
    }

    /** Player card ViewHolder with circular photo and name overlay. */
    inner class PlayerViewHolder(private val binding: ItemPlayerCardBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(player: HallOfFamePlayer) {
            binding.tvPlayerName.text = player.playerName

            // Capitalize sport name: "football" → "Football"
            binding.tvLine1.text = player.sport.replaceFirstChar { it.uppercase() }

            // Nationality as second line
            binding.tvLine2.text = player.nationality ?: ""

            // A null or blank photo URL skips Glide entirely and shows the text fallback.
            if (player.playerPhoto.isNullOrBlank()) {
                binding.ivPlayerPhoto.isVisible = false
                binding.tvPhotoFallback.isVisible = true
            } else {
                binding.tvPhotoFallback.isVisible = false
                binding.ivPlayerPhoto.isVisible = true
                Glide.with(binding.ivPlayerPhoto)
                        .load(player.playerPhoto)
                        .transform(CircleCrop())
                        .withPhotoFallback(binding.ivPlayerPhoto, binding.tvPhotoFallback)
                        .into(binding.ivPlayerPhoto)
            }

            // Reset ring to the default border on unfocused state
            val borderPx = (2 * binding.root.resources.displayMetrics.density).toInt()
            // The background and stroke are reapplied on every bind because a recycled view may
            // still carry the focus drawable. borderPx is 2dp truncated to whole pixels: at
            // density 2.75 it is 5.5, which becomes 5.
            binding.vRing.setBackgroundResource(R.drawable.hall_of_fame_ring)
            (binding.vRing.background as? GradientDrawable)
                    ?.setStroke(borderPx, RING_COLOR_DEFAULT)

            binding.cardRoot.setOnClickListener { v ->
                CardClickFeedback.pressSpring(v)
                onPlayerClick(player)
            }
            // Focus scales the card to 1.08 over 150ms, and losing focus scales it back to 1.0.
            binding.cardRoot.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                if (hasFocus) {
                    // The focus drawable is used as it is, with no stroke override. Only the
                    // unfocused path restores the stroke.
                    binding.vRing.setBackgroundResource(R.drawable.hall_of_fame_ring_focus)
                } else {
                    binding.vRing.setBackgroundResource(R.drawable.hall_of_fame_ring)
                    (binding.vRing.background as? GradientDrawable)
                            ?.setStroke(borderPx, RING_COLOR_DEFAULT)
                }
                // Scroll parent RecyclerView to bring the focused card into view
                if (hasFocus) {
                    // The return leaves only this listener lambda when the card is not a direct
                    // child of a RecyclerView.
                    val rv = v.parent as? RecyclerView ?: return@setOnFocusChangeListener
                    ScrollHelper.scroll(rv, 2, ScrollHelper.offsetOf(v, 2, v.left), 0)
                }
            }
            // Only ACTION_DOWN is handled. Key-up and other actions return false, so they reach
            // the default handling.
            binding.cardRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the item is being removed or the
                // adapter has pending updates. In that case the key is not consumed.
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // On the first card, left opens the drawer instead of moving focus. The
                        // key is consumed either way, so the system's own focus search does not
                        // also run.
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        if (pos < itemCount - 1) {
                            // findViewHolderForAdapterPosition returns null for an item that is
                            // not laid out. Focus then stays put, but the key is still consumed.
                            rv.findViewHolderForAdapterPosition(pos + 1)?.itemView?.requestFocus()
                        } else {
                            // Wrap to first card
                            rv.scrollToPosition(0)
                            // scrollToPosition only requests a layout. The two nested posts defer
                            // the focus request until position 0 has been laid out and has a view
                            // holder to find.
                            rv.post { rv.post { rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() } }
                        }
                        true
                    }
                    else -> false
                }
            }
        }

        /** Reset scale, focus listener and photo to prevent recycled-view issues. */
        fun unbind() {
            // The running animation is cancelled before scale is reset, so it cannot keep
            // animating the reused card after the reset.
            binding.cardRoot.animate().cancel()
            binding.cardRoot.scaleX = 1f
            binding.cardRoot.scaleY = 1f
            binding.cardRoot.onFocusChangeListener = null
            // Clearing the drawable stops the previous player's photo showing on a reused card.
            // bind either reloads the image or hides the view.
            binding.ivPlayerPhoto.setImageDrawable(null)
        }
    }

    /** "View More" card shown after the visible players. */
    inner class ViewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // submitPlayers adds ViewMore only when onViewMoreClick is non-null, so in lists it
            // builds this click always reaches the callback.
            itemView.setOnClickListener { onViewMoreClick?.invoke() }

            val textView = itemView.findViewById<TextView>(R.id.view_all_icon)
            // The ring drawable is found through the icon's FrameLayout parent. If that chain is
            // missing or the background is not a GradientDrawable, bg is null and stroke updates
            // are skipped.
            val bg = (textView?.parent as? FrameLayout)?.background
                    as? GradientDrawable
            val baseBorderPx = (2 * itemView.resources.displayMetrics.density).toInt()

            itemView.setOnFocusChangeListener { v, hasFocus ->
                val scale = if (hasFocus) 1.08f else 1.0f
                v.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
                // Scoped icon color — only affects this card's TextView
                val icon = v.findViewById<TextView>(R.id.view_all_icon)
                icon?.setTextColor(
                        if (hasFocus) 0xFFFFFFFF.toInt() else 0xFF44485A.toInt(),
                )
                val label = v.findViewById<TextView>(R.id.tvViewMoreLabel)
                label?.setTextColor(
                        if (hasFocus) 0xFFFFFFFF.toInt() else 0xFF808080.toInt(),
                )
                // Ring: active border on focus, subtle border on blur
                bg?.setStroke(
                        baseBorderPx,
                        if (hasFocus) 0xFFFFFFFF.toInt() else 0xFF4A4A5A.toInt(),
                )
                // Scroll parent RecyclerView to bring the focused card into view
                if (hasFocus) {
                    val rv = v.parent as? RecyclerView ?: return@setOnFocusChangeListener
                    ScrollHelper.scroll(rv, 2, ScrollHelper.offsetOf(v, 2, v.left), 0)
                }
            }

            // This repeats the player card's key handling, except that right always wraps to the
            // first card.
            itemView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (pos > 0) {
                            val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                            rv.findViewHolderForAdapterPosition(pos - 1)?.itemView?.requestFocus()
                        } else {
                            (itemView.context as? BaseDrawerActivity)?.openDrawerExternally()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // View More is the last item — wrap to first
                        val rv = itemView.parent as? RecyclerView ?: return@setOnKeyListener false
                        // Right always wraps because submitPlayers places ViewMore only at the end
                        // of the list.
                        rv.scrollToPosition(0)
                        rv.post { rv.post { rv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() } }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
