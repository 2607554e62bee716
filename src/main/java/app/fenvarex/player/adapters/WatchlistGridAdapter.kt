/*
 * Shows a grid whose first row is a header holding a title and an optional search box, followed by
 * one card per media item, so adapter position p maps to items[p - 1]. Live TV items use their own
 * layout, with the logo preferred over the poster and an icon drawable when neither exists. Other
 * items use a poster layout with optional critic and audience score badges. When focused, each
 * card scales up and is scrolled toward the vertical center of the list. When clicked, it plays
 * press feedback and calls onClick, and if onLongPress is given, a held DPAD center press reports
 * the item along with its index in items. The caller sets cardHeight and onSearchChanged after
 * construction; they are read at bind time and on each text change.
 */
package app.fenvarex.player.adapters

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView


import app.fenvarex.player.FontAwesomeUtil
import app.fenvarex.player.R
import app.fenvarex.player.util.CardClickFeedback

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

class WatchlistGridAdapter(
    private val items: List<app.fenvarex.player.MediaItem>,
    private val onClick: (app.fenvarex.player.MediaItem) -> Unit,
    private val isLiveTv: Boolean,
    private val headerTitle: CharSequence = "",
    private val showSearch: Boolean = false,
    private val onLongPress: ((app.fenvarex.player.MediaItem, Int) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only position 0 is the header; every other position is an item card.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * A value of 0 means the layout's own height is kept. Because nothing in this class calls
     * notify, a new value only reaches rows bound after it is set.
     */
    var cardHeight: Int = 0
    /**
     * Read on every text change, so it may be set or replaced after the header is bound. While it
     * is null, typing is ignored.
     */
    var onSearchChanged: ((String) -> Unit)? = null

    /**
     * The extra row is the header, so an empty list still shows the header alone.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_grid_header, parent, false)
            HeaderViewHolder(v)
        } else {
            val id = if (isLiveTv)
                R.layout.item_grid_livetv
            else
                R.layout.item_grid_poster
            val v = LayoutInflater.from(parent.context).inflate(id, parent, false)
            ItemViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.title.text = headerTitle
            if (showSearch) {
                holder.search.visibility = View.VISIBLE
                // Only one watcher is added per header holder, and it is stored on the holder, so
                // rebinding the header does not stack duplicate listeners. When showSearch is
                // false, the search view keeps the visibility set by its layout.
                if (holder.searchWatcher == null) {
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            // Sends the trimmed text, so "  tom " arrives as "tom", and null text
                            // arrives as the empty string.
                            onSearchChanged?.invoke(s?.toString()?.trim() ?: "")
                        }
                    }
                    holder.searchWatcher = watcher
                    holder.search.addTextChangedListener(watcher)
                }
            }
            return
        }

        // Every non-header holder is created for TYPE_ITEM rows.
        val viewHolder = holder as ItemViewHolder
        // The header takes position 0, so position 1 reads items[0].
        val item = items[position - 1]
        val ctx = holder.itemView.context

        // Apply calculated card height if set (grid scaling)
        if (cardHeight > 0) {
            viewHolder.posterFrame?.layoutParams?.let { it.height = cardHeight }
        }

        viewHolder.name?.text = item.name
        // Scale up when focused (grid scaling effect)
        holder.itemView.setOnFocusChangeListener { view, hasFocus ->
            val scale = if (hasFocus) 1.05f else 1.0f
            // Animates the card to 1.05 scale over 150 ms on focus and back to 1.0 when focus
            // leaves.
            view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start()
            // Mark the poster frame selected while focused
            viewHolder.posterFrame?.isSelected = hasFocus

            // Smooth scroll the focused item toward the center
            if (hasFocus) {
                // Centering needs the card to be a direct child of a RecyclerView. Otherwise the
                // listener stops after the scale and selection updates.
                val recycler = view.parent as? RecyclerView ?: return@setOnFocusChangeListener
                val itemTop = view.top
                val itemHeight = view.height
                val recyclerHeight = recycler.height

                // Calculate offset to center this item
                val offset = itemTop - recyclerHeight / 2 + itemHeight / 2
                val currentScroll = recycler.computeVerticalScrollOffset()

                // Smooth scroll the offset amount
                recycler.smoothScrollBy(0, offset)

                // Re-check on the next frame and correct if still off-center
                recycler.post {
                    // The top is read again one posted message later, after the first scroll has
                    // started moving the list. A second scroll is issued only if the card is still
                    // off center by more than a quarter of its height, for example more than 75 px
                    // for a 300 px card.
                    val currentItemTop = view.top
                    val centeredOffset = currentItemTop - recyclerHeight / 2 + itemHeight / 2
                    if (Math.abs(centeredOffset) > itemHeight / 4) {
                        recycler.smoothScrollBy(0, centeredOffset)
                    }
                }
            }
        }

        // Click with press feedback via CardClickFeedback
        holder.itemView.setOnClickListener { v ->
            CardClickFeedback.pressSpring(v)
            onClick(item)
        }

        // Long press by holding DPAD center
        onLongPress?.let { lpCallback ->
            var longPressTriggered = false
            holder.itemView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    when (event.action) {
                        KeyEvent.ACTION_DOWN -> {
                            // The callback needs the key held long enough for at least two
                            // auto-repeats. Only that event and its matching key-up are consumed;
                            // every other key event returns false and stays unhandled here.
                            if (event.repeatCount >= 2 && !longPressTriggered) {
                                longPressTriggered = true
                                // Passes the index into items rather than the adapter position,
                                // using the position captured when this card was bound.
                                lpCallback.invoke(item, position - 1)
                                return@setOnKeyListener true
                            }
                        }
                        KeyEvent.ACTION_UP -> {
                            if (longPressTriggered) {
                                longPressTriggered = false
                                return@setOnKeyListener true
                            }
                        }
                    }
                }
                false
            }
        }

        if (isLiveTv) {
            // The logo path is preferred, with the poster path used only when the logo is null.
            val poster = item.logoPath ?: item.posterPath
            if (!poster.isNullOrEmpty())
                Glide.with(ctx).load(poster)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.poster!!)
            else {
                // With no image, any pending load is cleared so an older request cannot overwrite
                // the placeholder. A gray icon drawable built by FontAwesomeUtil is then shown
                // instead.
                viewHolder.poster?.let { Glide.with(ctx).clear(it) }
                viewHolder.poster?.setImageDrawable(
                    FontAwesomeUtil.createDrawableWithExactPixels(
                        ctx, "\uf519", 48, android.graphics.Color.GRAY, 80, 45
                    )
                )
            }
        } else {
            val poster = item.posterPath
            if (!poster.isNullOrEmpty())
                Glide.with(ctx).load(poster)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(viewHolder.poster!!)
            else
                viewHolder.poster?.let { Glide.with(ctx).clear(it) }

            // Score badges are hidden when the item has no rating object or when both scores are
            // null or empty. If the holder has no container, nothing here is touched. Otherwise
            // each side either shows its score with its icon or is blanked.
            item.rottenTomatoes?.let { rottenTomatoes ->
                if (viewHolder.rtContainer == null) return@let
                val c = rottenTomatoes.critics.score.isNullOrEmpty()
                val a = rottenTomatoes.audience.score.isNullOrEmpty()
                if (c && a) {
                    viewHolder.rtContainer?.visibility = View.GONE
                } else {
                    viewHolder.rtContainer?.visibility = View.VISIBLE
                    if (!c) {
                        // A score of "87" is shown as "87%".
                        viewHolder.rtCriticScore?.text = "${rottenTomatoes.critics.score}%"
                        viewHolder.rtCriticIcon?.let {
                            Glide.with(ctx).load(rottenTomatoes.critics.icon)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(it)
                        }
                    } else {
                        // Blanking this side while the other is shown keeps a recycled card from
                        // displaying the previous item's value.
                        viewHolder.rtCriticScore?.text = ""
                        viewHolder.rtCriticIcon?.let { Glide.with(ctx).clear(it) }
                    }
                    if (!a) {
                        viewHolder.rtAudienceScore?.text = "${rottenTomatoes.audience.score}%"
                        viewHolder.rtAudienceIcon?.let {
                            Glide.with(ctx).load(rottenTomatoes.audience.icon)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(it)
                        }
                    } else {
                        viewHolder.rtAudienceScore?.text = ""
                        viewHolder.rtAudienceIcon?.let { Glide.with(ctx).clear(it) }
                    }
                }
            } ?: run { viewHolder.rtContainer?.visibility = View.GONE }
        }
    }

    /**
     * searchWatcher records the watcher already attached to this holder's search field, which lets
     * the bind step avoid adding another one.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.grid_title)
        val search: EditText = itemView.findViewById(R.id.grid_search)
        var searchWatcher: TextWatcher? = null
    }

    /**
     * Each view is looked up as nullable, so a layout without one of these ids still binds, and
     * the bind code uses safe calls for those views.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val posterFrame: View? = itemView.findViewById(R.id.poster_frame)
        val poster: ImageView? = itemView.findViewById(R.id.image_poster)
        val name: TextView? = itemView.findViewById(R.id.item_name)
        val rtContainer: View? = itemView.findViewById(R.id.rotten_tomatoes_container)
        val rtCriticIcon: ImageView? = itemView.findViewById(R.id.rt_critic_icon)
        val rtCriticScore: TextView? = itemView.findViewById(R.id.rt_critic_score)
        val rtAudienceIcon: ImageView? = itemView.findViewById(R.id.rt_audience_icon)
        val rtAudienceScore: TextView? = itemView.findViewById(R.id.rt_audience_score)
        val poofAnim: LottieAnimationView? = itemView.findViewById(R.id.poof_anim)
    }
}
