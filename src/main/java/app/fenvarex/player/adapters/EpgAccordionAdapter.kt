/*
 * Shows a D-pad driven accordion of playlist header rows, category rows and dividers from one flat
 * list of AccordionItem, which callers replace through updateItems. A header click only reports
 * the playlist id; the new expanded or collapsed list comes back from the caller through
 * updateItems. selectedCategoryPosition and closedSelection hold the highlighted category; click
 * handling, updateItems, selectCategoryById and clearSelection change them, and binding reads
 * them. Focus listeners record lastFocusedPosition for restoreLastFocus. Key listeners wrap UP and
 * DOWN at the list ends, and RIGHT sends focus to alternateFocusTarget or epgRecycler.
 */
package app.fenvarex.player.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.ActiveMediaActivity.AccordionItem
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CustomTypefaceSpan
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.PinEntryDialog
import app.fenvarex.player.PinManager
import app.fenvarex.player.R
import app.fenvarex.player.ui.common.EpgCategoryFocusStyle

/**
 * Accordion EPG adapter:
 *  - A header row for each playlist, with an expand/collapse chevron
 *  - Category rows (and dividers) below the headers
 *
 * Supports animated update via [updateItems] + DiffUtil.
 */
class EpgAccordionAdapter(
    private var items: List<AccordionItem>,
    private val onCategorySelected: (MediaCategory, String) -> Unit,
    private val onPlaylistExpanded: (String) -> Unit,
    private val epgRecycler: RecyclerView? = null,
    private val activity: Activity? = null,
    private val onCategoryLongPress: ((MediaCategory) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; dividers
     * get their own id even though they inflate the category layout.
     */
    companion object {
        private const val VIEW_TYPE_PLAYLIST_HEADER = 0
        private const val VIEW_TYPE_CATEGORY = 1
        private const val VIEW_TYPE_DIVIDER = 2
    }

    /** Category ids that are not regular channel categories. */
    private val specialIds = setOf("watchlist", "reminders", "manage", "multiview")

    /** The currently-selected category (shown with a persistent highlight). */
    private var selectedCategoryPosition = -1

    /** The selected category while its playlist is collapsed (see [updateItems]). */
    private var closedSelection: AccordionItem.CategoryItem? = null

    /** The last-focused in-list position — restored by [restoreLastFocus]. */
    private var lastFocusedPosition = 0

    /**
     * Tells DiffUtil which rows are the same row across an updateItems call. Headers match by
     * playlist id. Categories match by category id plus playlist id, so one category listed under
     * two playlists counts as two rows. Any two dividers count as the same.
     */
    class AccordionDiffCallback(
        private val oldList: List<AccordionItem>,
        private val newList: List<AccordionItem>
    ) : androidx.recyclerview.widget.DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when {
                oldItem is AccordionItem.PlaylistHeader && newItem is AccordionItem.PlaylistHeader -> oldItem.playlist.id == newItem.playlist.id
                oldItem is AccordionItem.CategoryItem && newItem is AccordionItem.CategoryItem -> oldItem.category.categoryId == newItem.category.categoryId && oldItem.playlistId == newItem.playlistId
                oldItem is AccordionItem.Divider && newItem is AccordionItem.Divider -> true // Dividers are static
                else -> false
            }
        }

        /**
         * Uses AccordionItem equality: rows judged equal here get no change notification and are
         * not rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Dividers share the category layout but not its view type, so a bound category row is
        // never reused for a divider.
        return when (val item = items[position]) {
            is AccordionItem.PlaylistHeader -> VIEW_TYPE_PLAYLIST_HEADER
            is AccordionItem.CategoryItem -> VIEW_TYPE_CATEGORY
            is AccordionItem.Divider -> VIEW_TYPE_DIVIDER
        }
    }

    /**
     * Category and divider rows inflate the same layout and both get a CategoryViewHolder. Any
     * other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLAYLIST_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_epg_playlist_header, parent, false)
                PlaylistHeaderViewHolder(view)
            }

            VIEW_TYPE_CATEGORY, VIEW_TYPE_DIVIDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_epg_category, parent, false)
                CategoryViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder map each item class to its
     * matching holder type. Divider holders keep the layout as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (val item = items[position]) {
            is AccordionItem.PlaylistHeader -> bindPlaylistHeader(holder as PlaylistHeaderViewHolder, item, position)
            is AccordionItem.CategoryItem -> bindCategoryItem(holder as CategoryViewHolder, item, position)
            is AccordionItem.Divider -> { /* dividers need no binding */
            }
        }
    }

    inner class PlaylistHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chevron: TextView = view.findViewById(R.id.playlist_chevron)
        val name: TextView = view.findViewById(R.id.playlist_name)
    }

    /**
     * Assumes the inflated root is a ViewGroup whose first child is the focusable card; click, key
     * and focus listeners go on that child, not on itemView.
     */
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** The actual card/background that receives focus — used in bindCategoryItem. */
        val background: View = (view as ViewGroup).getChildAt(0)
        val label: TextView = view.findViewById(R.id.category_name)
        val count: TextView = view.findViewById(R.id.category_count)
        val icon: TextView = view.findViewById(R.id.category_icon)
        val textContainer: View = view.findViewById(R.id.category_text_container)
        val lockIcon: TextView = view.findViewById(R.id.category_lock_icon)
    }

    private fun bindPlaylistHeader(holder: PlaylistHeaderViewHolder, item: AccordionItem.PlaylistHeader, position: Int) {
        holder.name.text = item.playlist.name
        // Use FontAwesome icon based on expanded state
        holder.chevron.text =
            if (item.isExpanded) "\uf078" else "\uf054" // chevron-down : chevron-right

        // Compute a per-playlist header colour (rotating palette so each
        // playlist gets a distinct coloured header).
        val playlists = AppPrefs.playlists ?: emptyList()
        // indexOfFirst returns -1 when the playlist is not in AppPrefs.playlists; the next lines
        // map that to index 0, the first colour.
        val playlistIndex = playlists.indexOfFirst { it.id == item.playlist.id }
        val headerColors =
            arrayOf("#1A1A2E", "#16213E", "#0F3460")
        // The palette rotates by playlist order: index 4 gives 4 % 3 = 1, the second colour, and
        // -1 falls back to 0.
        val idx = (playlistIndex.takeIf { it >= 0 } ?: 0) % headerColors.size
        val headerBg = headerColors[idx]

        // Focus background: outlined when focused, plain otherwise
        val stateList = android.graphics.drawable.StateListDrawable()
        
        // The stroke width truncates density before doubling it: density 1.5 gives 1 * 2 = 2 px,
        // and density 2.625 gives 4 px.
        val focusDrawable = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            setColor(Color.parseColor(headerBg))
            setStroke(holder.itemView.context.resources.displayMetrics.density.toInt() * 2, Color.parseColor("#6495ED")) // Cornflower blue outline
            cornerRadius = holder.itemView.context.resources.displayMetrics.density * 8f
        }
        // StateListDrawable uses the first state that matches, and the empty state set matches
        // every state, so the focused entry has to be added before the default one.
        stateList.addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
        
        val defaultDrawable = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            setColor(Color.parseColor(headerBg))
            cornerRadius = holder.itemView.context.resources.displayMetrics.density * 8f
        }
        stateList.addState(intArrayOf(), defaultDrawable)

        // A new background is built on every bind, so a recycled header never keeps another
        // playlist's colour.
        holder.itemView.background = stateList

        // Only reports the playlist id; the chevron and rows change only when the caller passes a
        // new list to updateItems.
        holder.itemView.setOnClickListener {
            onPlaylistExpanded(item.playlist.id)
        }

        holder.itemView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Keeps the row's current adapter position so restoreLastFocus can move focus back
                // to it.
                lastFocusedPosition = holder.bindingAdapterPosition
                v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200L).start()
            } else {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start()
            }
        }

        // Reacts only to ACTION_DOWN. Returning true consumes the key; any other key returns false
        // and RecyclerView's normal focus search handles it.
        holder.itemView.setOnKeyListener { v, keyCode, event ->
            val pos = holder.bindingAdapterPosition
            when {
                // UP on the first row wraps to the last row. The scroll happens first and the
                // focus request is posted, because the target row may have no view until the next
                // layout pass.
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN && pos == 0 -> {
                    // Wrap Playlist Header Up
                    val rv = v.parent as? RecyclerView
                    rv?.let {
                        val lastPos = itemCount - 1
                        it.scrollToPosition(lastPos)
                        it.post { it.findViewHolderForAdapterPosition(lastPos)?.itemView?.requestFocus() }
                    }
                    true
                }

                // DOWN on the last row wraps to the first row, using the same scroll-then-post
                // order.
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN && pos == itemCount - 1 -> {
                    // Wrap Playlist Header Down
                    val rv = v.parent as? RecyclerView
                    rv?.let {
                        it.scrollToPosition(0)
                        it.post { it.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                    }
                    true
                }

                // RIGHT leaves the list. It goes to alternateFocusTarget only while that view is
                // VISIBLE, otherwise to epgRecycler. The key is consumed even when both are
                // absent.
                keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN -> {
                    val alt = alternateFocusTarget
                    if (alt != null && alt.visibility == View.VISIBLE) {
                        alt.requestFocus()
                    } else {
                        epgRecycler?.requestFocus()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /** Binds a category row: icon, label, count, lock state and listeners. */
    private fun bindCategoryItem(holder: CategoryViewHolder, item: AccordionItem.CategoryItem, position: Int) {
        val category = item.category
        
        // Ensure the row is fully visible and has default height/margins
        holder.itemView.visibility = View.VISIBLE
        // A recycled row may carry changed translation, alpha or height from earlier use, so the
        // row is reset to its default look before binding.
        holder.itemView.translationX = 0f
        holder.itemView.alpha = 1f
        val params = holder.itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A 3dp bottom margin: density 2.0 gives 6 px.
            params.bottomMargin = (3 * holder.itemView.context.resources.displayMetrics.density).toInt()
            holder.itemView.layoutParams = params
        }

        // Lock Icon (Toggled visibility if protected)
        if (PinManager.hasLock(category.domain ?: "", category.categoryId)) {
            holder.lockIcon.visibility = View.VISIBLE
        } else {
            holder.lockIcon.visibility = View.GONE
        }

        // Icon Logic (Visible for Watchlist or Reminders)
        when (category.categoryId) {
            "watchlist" -> {
                holder.icon.text = "\uf005" // Star
                holder.icon.setTextColor(Color.parseColor("#FFD700"))
                // Only watchlist and reminders show an icon. Every other id hides it, so a
                // recycled row never keeps a stale icon.
                holder.icon.visibility = View.VISIBLE
            }

            "reminders" -> {
                holder.icon.text = "\uf0f3" // Bell
                holder.icon.visibility = View.VISIBLE
            }

            else -> holder.icon.visibility = View.GONE
        }

        // Adjust textContainer margin start: 8dp if icon is visible, 0dp if not
        (holder.textContainer.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
            lp.marginStart = if (holder.icon.visibility == View.VISIBLE)
                (8 * holder.itemView.resources.displayMetrics.density).toInt() else 0
            // This depends on the icon visibility set just above, so it must stay after that
            // block: 8dp at density 2.0 gives 16 px, or 0 when the icon is hidden.
            holder.textContainer.layoutParams = lp
        }

        // For multiview and manage, the first character of the name is drawn in the Font Awesome
        // font through a span covering index 0 to 1, and the count is hidden. The !! throws if the
        // font resource does not load.
        when (category.categoryId) {
            "multiview" -> {
                val fontAwesome = ResourcesCompat.getFont(holder.itemView.context, R.font.fa_solid_900)
                val label = category.categoryName
                val spannable = android.text.SpannableString(label)
                spannable.setSpan(
                    CustomTypefaceSpan(fontAwesome!!),
                    0,
                    1,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.label.text = spannable
                holder.count.visibility = View.GONE
            }

            "manage" -> {
                val fontAwesome = ResourcesCompat.getFont(holder.itemView.context, R.font.fa_solid_900)
                val label = category.categoryName
                val spannable = android.text.SpannableString(label)
                spannable.setSpan(
                    CustomTypefaceSpan(fontAwesome!!),
                    0,
                    1,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.label.text = spannable
                holder.count.visibility = View.GONE
            }

            "reminders" -> {
                // Singular only for exactly one: 1 gives "1 Reminder", while 0 and 2 give "0
                // Reminders" and "2 Reminders".
                holder.label.text = category.categoryName
                holder.count.visibility = View.VISIBLE
                holder.count.text =
                    if (category.itemCount == 1) "1 Reminder" else "${category.itemCount} Reminders"
            }

            else -> {
                holder.label.text = category.categoryName
                holder.count.visibility = View.VISIBLE
                // Regular categories show their item count as channels, for example "12 channels".
                holder.count.text = "${category.itemCount} channels"
            }
        }

        // Persistent selection highlight
        holder.background.isSelected = position == selectedCategoryPosition

        // pos is read when the click happens, not when the row was bound. A locked category opens
        // the PIN dialog and reports and selects only in onSuccess. Unlocked ones report straight
        // away. Manage and multiview are reported but never take the persistent highlight.
        holder.background.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (PinManager.isCategoryLocked(category.domain ?: "", category.categoryId)) {
                PinEntryDialog(
                    context = holder.itemView.context,
                    mode = PinEntryDialog.PinMode.UNLOCK,
                    domain = category.domain ?: "",
                    categoryId = category.categoryId,
                    categoryName = category.categoryName,
                    onSuccess = {
                        onCategorySelected(category, item.playlistId)
                        if (category.categoryId != "manage" && category.categoryId != "multiview") {
                            val oldPos = selectedCategoryPosition
                            selectedCategoryPosition = pos
                            // Both the old and the new rows are rebound so that only one row shows
                            // the selected background.
                            notifyItemChanged(oldPos)
                            notifyItemChanged(selectedCategoryPosition)
                        }
                    },
                    activity = activity
                ).show()
                return@setOnClickListener
            }
            onCategorySelected(category, item.playlistId)
            if (category.categoryId != "manage" && category.categoryId != "multiview") {
                val oldPos = selectedCategoryPosition
                selectedCategoryPosition = pos
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedCategoryPosition)
            }
        }

        // Long click (not for manage, multiview or reminders)
        if (category.categoryId != "manage" && category.categoryId != "multiview" && category.categoryId != "reminders") {
            // Returning true consumes the long press. For manage, multiview and reminders the
            // listener is removed, because the holder may have had one set during an earlier bind.
            holder.background.setOnLongClickListener {
                onCategoryLongPress?.invoke(category)
                true
            }
        } else holder.background.setOnLongClickListener(null)

        // Dynamic focus/selection styling
        holder.background.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Records the focused row for restoreLastFocus; the scale animation mirrors the
                // header rows.
                lastFocusedPosition = holder.bindingAdapterPosition
                v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200L).start()
            } else {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start()
            }
            // Text and icon colours depend on both focus and the persistent selected state, so
            // both are passed on every focus change.
            EpgCategoryFocusStyle.apply(
                hasFocus,
                v.isSelected,
                holder.label,
                holder.count,
                holder.lockIcon,
                holder.icon,
                category.categoryId
            )
        }
        // Applies the style during binding as well, so a rebound or recycled row matches its
        // current focus and selection without waiting for a focus change.
        EpgCategoryFocusStyle.apply(
            holder.background.hasFocus(),
            holder.background.isSelected,
            holder.label,
            holder.count,
            holder.lockIcon,
            holder.icon,
            category.categoryId
        )

        // Same wrap and RIGHT handling as the header rows.
        holder.background.setOnKeyListener { v, keyCode, event ->
            val pos = holder.bindingAdapterPosition
            when {
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN && pos == 0 -> {
                    // The listener sits on the background child, so v.parent would be itemView;
                    // the RecyclerView is itemView's parent.
                    val rv = holder.itemView.parent as? RecyclerView
                    rv?.let {
                        val lastPos = itemCount - 1
                        it.scrollToPosition(lastPos)
                        it.post { it.findViewHolderForAdapterPosition(lastPos)?.itemView?.requestFocus() }
                    }
                    true
                }

                keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN && pos == itemCount - 1 -> {
                    val rv = holder.itemView.parent as? RecyclerView
                    rv?.let {
                        it.scrollToPosition(0)
                        it.post { it.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() }
                    }
                    true
                }

                keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN -> {
                    val alt = alternateFocusTarget
                    if (alt != null && alt.visibility == View.VISIBLE) {
                        alt.requestFocus()
                    } else {
                        epgRecycler?.requestFocus()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Optional view that D-Pad RIGHT from any item moves focus to while it is
     * visible; otherwise focus goes to [epgRecycler].
     */
    var alternateFocusTarget: View? = null

    /**
     * The diff must be computed against the old list before items is swapped. items must be
     * replaced before dispatchUpdatesTo, because the rebinds it triggers read from items.
     * selectedCategoryPosition and lastFocusedPosition follow their rows to the new list, and
     * become -1 when the row is gone (a collapsed playlist's category). The selected row is then
     * kept in closedSelection and selected again when its playlist is expanded once more.
     */
    fun updateItems(newItems: List<AccordionItem>) {
        // The diff must see the old list, so it is computed before items is replaced.
        val diffCallback = AccordionDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The row to keep selected is the currently highlighted category, or, if none is on
        // screen, the one saved while its playlist was collapsed.
        val selected = items.getOrNull(selectedCategoryPosition) as? AccordionItem.CategoryItem ?: closedSelection
        // Finds that category under the same playlist in the new list, or -1 if it is absent. For
        // example, a category at 5 under a playlist that collapses gives -1.
        selectedCategoryPosition = newItems.indexOfFirst {
            it is AccordionItem.CategoryItem &&
                    it.category.categoryId == selected?.category?.categoryId && it.playlistId == selected?.playlistId
        }
        // The selection is kept only while its row is missing. When the playlist expands again,
        // the next call finds the row, for example at 5 again, and closedSelection becomes null.
        closedSelection = selected.takeIf { selectedCategoryPosition == -1 }
        // Only positions valid in the old list are converted. DiffUtil returns -1 (NO_POSITION)
        // for a row that was removed.
        if (lastFocusedPosition in items.indices) lastFocusedPosition = diffResult.convertOldPositionToNew(lastFocusedPosition)
        items = newItems
        // Runs after items is swapped, because the rebinds it triggers read from items.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns null for any out-of-range position instead of throwing.
     */
    fun getItemAt(position: Int): AccordionItem? = items.getOrNull(position)

    /**
     * Selects the row of categoryId under playlistId (the id [onCategorySelected] reports, "" for
     * the rows above the playlists): the same category id can be listed under several playlists.
     */
    fun selectCategoryById(categoryId: String, playlistId: String) {
        val index = items.indexOfFirst {
            it is AccordionItem.CategoryItem &&
                    it.category.categoryId == categoryId && it.playlistId == playlistId
        }

        // Does nothing if the row is missing or already selected, and in either case leaves
        // closedSelection untouched.
        if (index == -1 || index == selectedCategoryPosition) return

        val oldPos = selectedCategoryPosition
        selectedCategoryPosition = index

        // Skips notifying when nothing was selected (-1) or the old index is past the end of the
        // list.
        if (oldPos in 0 until itemCount) {
            notifyItemChanged(oldPos)
        }

        notifyItemChanged(selectedCategoryPosition)
    }

    /**
     * Clears closedSelection too, so a category from a collapsed playlist is not selected again on
     * the next expand.
     */
    fun clearSelection() {
        val oldPos = selectedCategoryPosition
        selectedCategoryPosition = -1
        closedSelection = null

        if (oldPos in 0 until itemCount) {
            notifyItemChanged(oldPos)
        }
    }

    /**
     * Follows list order, so rows above the playlists come first. It skips the ids in specialIds
     * and categories with zero items, and returns null if no category qualifies.
     */
    fun getFirstChannelCategory(): Pair<MediaCategory, String>? {
        val first = items.firstOrNull {
            it is AccordionItem.CategoryItem &&
                    it.category.categoryId !in specialIds &&
                    it.category.itemCount > 0
        } as? AccordionItem.CategoryItem ?: return null

        return Pair(first.category, first.playlistId)
    }

    /**
     * Returns -1 when nothing is selected, including when the selection is held only for a
     * collapsed playlist.
     */
    fun getSelectedIndex(): Int = selectedCategoryPosition

    /** Scrolls the recycler to the last focused position and requests UI focus. */
    fun restoreLastFocus(recyclerView: RecyclerView) {
        // The first post waits for pending layout. After the scroll, a second post waits again so
        // that the target row's holder exists before focus is requested.
        recyclerView.post {
            if (lastFocusedPosition < itemCount) {
                recyclerView.scrollToPosition(lastFocusedPosition)
                recyclerView.post {
                    val vh = recyclerView.findViewHolderForAdapterPosition(lastFocusedPosition)
                    vh?.itemView?.requestFocus()
                }
            }
        }
    }
}
