/*
 * Shows an EPG sidebar list that mixes playlist header rows (EventRow) and category tiles
 * (ChannelRow) in one RecyclerView, picking the layout and holder by item type. Headers get a
 * background chosen by playlist, a focus outline, and click, focus and key listeners. Tiles show a
 * name, a count, a lock icon and a badge, and get click, long-click, focus and key listeners. Two
 * fields drive highlighting: playingIndex marks a tile as selected by position, while
 * selectedCategory marks the tile with the matching id as activated, with its extra content view
 * and spoken description. setPlayingCategory and selectCategory turn a category id into a position
 * and ask for a full rebind or a "playing"-payload rebind.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.R

class EpgPlaylistCategoryAdapter(
    val differ: CategoryItemDiffer,
    val clickHandler: ItemClickHandler,
    val recyclerView: RecyclerView,
    val activity: ActiveMediaActivity,
    val longClickHandler: ItemClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat row list read by every position-based method; each entry must be an EventRow or a
     * ChannelRow, since any other type throws in getItemViewType and onBindViewHolder.
     */
    var items: List<Any> = emptyList()
    var contentDescriptionLabel: TextView? = null
    /**
     * Category id that bindPlayingState compares with each tile's id; null means no tile is shown
     * as activated.
     */
    var selectedCategory: String? = null
    /**
     * Adapter position of the selected tile, or -1 while there is none; setPlayingCategory moves
     * it and rebinds both the old row and the new row.
     */
    var playingIndex: Int = -1
    val specialCategories: Set<String> = setOf("watchlist", "reminders", "manage", "multiview")

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EventRow -> TYPE_HEADER
            is ChannelRow -> TYPE_CATEGORY_TILE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = UrlJoiner.inflate(parent, R.layout.item_epg_playlist_header, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_CATEGORY_TILE -> {
                val view = UrlJoiner.inflate(parent, R.layout.item_epg_category, parent, false)
                TeamCategoryViewHolder(view)
            }
            else -> {
                // Reached only if a view type other than the two returned by getItemViewType is
                // passed in.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is EventRow) {
            val headerViewHolder = holder as HeaderViewHolder
            val epgForPlaylist = item.playlist
            val isExpanded = item.isExpanded
            
            headerViewHolder.nameView.text = epgForPlaylist.name
            // The chevron text switches between two glyph characters depending on whether the
            // playlist row is expanded.
            headerViewHolder.chevronView.text = if (isExpanded) "\uf078" else "\uf054"
            
            // Background colour cycles with the playlist's position in the stored playlist list
            val listIndex = (app.fenvarex.player.AppPrefs.playlists ?: emptyList()).indexOfFirst { it.id == epgForPlaylist.id }
            val bgColors = arrayOf("#1A1A2E", "#16213E", "#0F3460")
            // A playlist not found in the stored list falls back to index 0; index 4 gives 4 % 3 =
            // 1, the second colour, so successive playlists cycle through the three colours.
            val bgColor = bgColors[(if (listIndex != -1) listIndex else 0) % bgColors.size]
            val itemView = headerViewHolder.itemView
            
            // A new drawable is built on every bind; the focused state adds an accent-coloured
            // stroke over the same background colour and 8dp corners.
            val focusSelector = StateListDrawable().apply {
                val accentColor = Color.parseColor("#6495ED")
                val focusedDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(bgColor))
                    // Density is truncated to an int before doubling, so the stroke is 2 px at
                    // density 1.5 and 6 px at density 3.0.
                    setStroke(itemView.context.resources.displayMetrics.density.toInt() * 2, accentColor)
                    cornerRadius = 8 * itemView.context.resources.displayMetrics.density
                }
                addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
                
                val normalDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(bgColor))
                    cornerRadius = 8 * itemView.context.resources.displayMetrics.density
                }
                // The empty state set matches any state, and StateListDrawable uses the first
                // matching entry, so this must be added after the focused entry or the focus look
                // would never show.
                addState(intArrayOf(), normalDrawable)
            }
            itemView.background = focusSelector
            // New listener objects are attached on every bind, so each one holds the current item
            // and holder rather than the ones a recycled view had before.
            itemView.setOnClickListener(HeaderClickListener(this, item, 14.toByte()))
            itemView.setOnFocusChangeListener(FocusChangeListener(this, holder, 5.toByte()))
            itemView.setOnKeyListener(KeyNavListener(holder, this, 4.toByte()))
        } else if (item is ChannelRow) {
            val teamCategoryViewHolder = holder as TeamCategoryViewHolder
            val itemView = teamCategoryViewHolder.itemView
            val categoryIcon = teamCategoryViewHolder.categoryIcon
            val categoryName = teamCategoryViewHolder.categoryName
            val categoryCount = teamCategoryViewHolder.categoryCount
            val categoryPlaying = teamCategoryViewHolder.categoryPlaying
            val categoryLockIcon = teamCategoryViewHolder.categoryLockIcon
            val category = item.category
            val rootLayout = teamCategoryViewHolder.rootView
            
            // Holders are recycled, so visibility, translation, alpha and height that may have
            // been changed on this view are reset before binding.
            teamCategoryViewHolder.itemView.visibility = View.VISIBLE
            teamCategoryViewHolder.itemView.translationX = 0f
            teamCategoryViewHolder.itemView.alpha = 1f
            teamCategoryViewHolder.itemView.layoutParams.let { layoutParams ->
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The bottom gap is 3dp in pixels, for example 6 px at density 2.0;
                    // reassigning the params makes the view apply them.
                    it.bottomMargin = (3 * teamCategoryViewHolder.itemView.context.resources.displayMetrics.density).toInt()
                    teamCategoryViewHolder.itemView.layoutParams = it
                }
            }
            
            // The lock icon follows CategoryLockManager for this category's playlist and id.
            if (CategoryLockManager.isLocked(category.playlistId ?: "", category.id)) {
                categoryLockIcon.visibility = View.VISIBLE
            } else {
                categoryLockIcon.visibility = View.GONE
            }
            
            val contentLayoutParams = teamCategoryViewHolder.contentView.layoutParams as ViewGroup.MarginLayoutParams
            // While the lock icon shows, the content view gets an end margin from
            // playback_guide_category_equalizer_end; otherwise the margin is reset to 0 so a
            // recycled holder does not keep it.
            val endMargin = if (categoryLockIcon.visibility == View.VISIBLE) {
                teamCategoryViewHolder.itemView.resources.getDimensionPixelSize(R.dimen.playback_guide_category_equalizer_end)
            } else 0
            contentLayoutParams.marginEnd = endMargin
            teamCategoryViewHolder.contentView.layoutParams = contentLayoutParams
            
            val categoryKey = category.id
            // Only watchlist and reminders tiles show a badge in categoryPlaying, each with its
            // own glyph, and only the watchlist badge is recoloured; every other id hides the
            // badge.
            if (categoryKey == "watchlist") {
                categoryPlaying.text = "\uf005"
                categoryPlaying.setTextColor(Color.parseColor("#FFD700"))
                categoryPlaying.visibility = View.VISIBLE
            } else if (categoryKey == "reminders") {
                categoryPlaying.text = "\uf0f3"
                categoryPlaying.visibility = View.VISIBLE
            } else {
                categoryPlaying.visibility = View.GONE
            }
            
            (categoryIcon.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.marginStart = if (categoryPlaying.visibility == View.VISIBLE) {
                    (8 * itemView.resources.displayMetrics.density).toInt()
                } else 0
                // Reassigning the params applies the icon's start margin, which is 8dp while the
                // badge is visible and 0 otherwise.
                categoryIcon.layoutParams = layoutParams
            }
            
            when (category.id) {
                "reminders" -> {
                    categoryName.text = category.name
                    categoryCount.visibility = View.VISIBLE
                    val count = category.count
                    // The text is singular only for exactly 1, so 0 gives "0 Reminders" and 3
                    // gives "3 Reminders".
                    categoryCount.text = if (count == 1) "1 Reminder" else "$count Reminders"
                }
                "manage" -> {
                    val font = FontCache.getTypeface(itemView.context, R.font.fa_solid_900)
                    val spannableString = SpannableString(category.name)
                    // Only the first character of the name uses the solid icon font; the name must
                    // have at least one character, and FontCache must return a typeface or the !!
                    // throws.
                    spannableString.setSpan(FontSpan(font!!), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    categoryName.text = spannableString
                    categoryCount.visibility = View.GONE
                }
                "multiview" -> {
                    val font = FontCache.getTypeface(itemView.context, R.font.fa_solid_900)
                    val spannableString = SpannableString(category.name)
                    // Same rendering as manage: the first character is in the icon font and there
                    // is no count line.
                    spannableString.setSpan(FontSpan(font!!), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    categoryName.text = spannableString
                    categoryCount.visibility = View.GONE
                }
                else -> {
                    categoryName.text = category.name
                    categoryCount.visibility = View.VISIBLE
                    // Ordinary categories, watchlist included, show "<count> channels", for
                    // example "12 channels".
                    categoryCount.text = "${category.count} channels"
                }
            }
            
            // Selection follows playingIndex by position; the selectedCategory match is applied
            // separately in bindPlayingState.
            rootLayout.isSelected = position == playingIndex
            bindPlayingState(teamCategoryViewHolder, position)
            rootLayout.setOnClickListener(ChannelClickListener(teamCategoryViewHolder, category, this, item, 2.toByte()))
            
            // Long press is offered for watchlist and ordinary categories; manage, multiview and
            // reminders get null so a recycled holder drops an earlier listener.
            if (category.id != "manage" && category.id != "multiview" && category.id != "reminders") {
                rootLayout.setOnLongClickListener(CategoryLongClickListener(this, category, 0.toByte()))
            } else {
                rootLayout.setOnLongClickListener(null)
            }
            
            rootLayout.setOnFocusChangeListener(ChannelFocusListener(this, teamCategoryViewHolder, category))
            // Label colours are set after isSelected, so they match the focus and selection state
            // at the moment of binding.
            TextColors.styleLabels(rootLayout.hasFocus(), rootLayout.isSelected, categoryName, categoryCount, categoryLockIcon, categoryPlaying, category.id)
            rootLayout.setOnKeyListener(KeyNavListener(teamCategoryViewHolder, this, 5.toByte()))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Header holders and empty payload lists fall through to the full bind.
        if (holder is TeamCategoryViewHolder && payloads.isNotEmpty()) {
            // Only "playing" payloads allow a partial rebind; anything else needs a full bind
            for (payload in payloads) {
                // Payloads ["playing", "playing"] only refresh the playing state, while
                // ["playing", anything else] trigger one full bind and then return.
                if (payload == "playing") {
                    continue
                }
                onBindViewHolder(holder, position)
                return
            }
            // Reached only when every payload was "playing".
            bindPlayingState(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Applies the selectedCategory match, setting the activated state, the content view's
     * visibility and the accessibility text; both the full bind and the "playing" partial bind
     * call it.
     */
    fun bindPlayingState(holder: TeamCategoryViewHolder, position: Int) {
        val itemView = holder.rootView
        val category = items[position] as? ChannelRow
        // A header at this position casts to null and counts as not playing.
        val isPlaying = selectedCategory != null && category?.category?.id == selectedCategory
        val categoryCount = holder.categoryCount
        
        itemView.isActivated = isPlaying
        // The content view shows only on the matching tile, which also hides it on recycled
        // holders.
        holder.contentView.visibility = if (isPlaying) View.VISIBLE else View.GONE
        
        val contentDescription = if (isPlaying) {
            val resources = holder.itemView.resources
            // When the count is visible, the label joins name and count through
            // playback_cd_guide_lines; otherwise it is the name alone. Either label is then
            // wrapped in playback_cd_playing.
            val labelText = if (categoryCount.visibility == View.VISIBLE) {
                resources.getString(R.string.playback_cd_guide_lines, holder.categoryName.text, categoryCount.text)
            } else {
                holder.categoryName.text
            }
            resources.getString(R.string.playback_cd_playing, labelText)
        } else null
        
        // Tiles that don't match get null, so an old description does not remain.
        itemView.contentDescription = contentDescription
    }

    fun selectCategory(category: String?) {
        // Asks for a "playing" rebind of the tile with this id without changing selectedCategory,
        // so the tile shows whatever that field holds when it rebinds; a null or unknown id does
        // nothing.
        if (category == null) return
        val index = items.indexOfFirst { it is ChannelRow && it.category.id == category }
        if (index == -1) return
        notifyItemChanged(index, "playing")
    }

    fun setPlayingCategory(category: String) {
        val index = items.indexOfFirst { it is ChannelRow && it.category.id == category }
        // An unknown id, or the position that is already playing, returns early so no rebind is
        // requested.
        if (index == -1 || index == playingIndex) return
        
        val previousPlayingIndex = playingIndex
        playingIndex = index
        
        // When playingIndex was -1 or is past the end of items, only the new row is rebound;
        // moving from 2 to 5 fully rebinds row 2 and then row 5.
        if (previousPlayingIndex in items.indices) {
            notifyItemChanged(previousPlayingIndex)
        }
        
        notifyItemChanged(index)
    }

    private companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_CATEGORY_TILE = 1
    }
}
