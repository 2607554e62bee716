package app.fenvarex.player

import app.fenvarex.player.ui.common.EpgCategoryFocusStyle
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Category list for the EPG. It keeps one selected index for styling and handles PIN-gated
 * selection, long-press and DPAD navigation between the list and the guide.
 */
class EpgCategoryAdapter(
    private var categories: List<MediaCategory>,
    private val onSelected: (MediaCategory) -> Unit,
    private val epgRecycler: RecyclerView? = null,
    private val activity: android.app.Activity? = null,
    private val onLongPress: ((MediaCategory) -> Unit)? = null // Long-press handler
) : androidx.recyclerview.widget.RecyclerView.Adapter<EpgCategoryAdapter.ViewHolder>() {

    // Alternate focus target for DPAD_RIGHT from a category row
    var alternateFocusTarget: View? = null

    // Selection index used for styling selected category
    var selectedIndex = 0
        /**
         * Changed only inside this adapter, through selection calls or list updates.
         */
        private set

    fun getSelectedPosition(): Int = selectedIndex

    // Return category item at given position
    @Suppress("unused")
    fun getCategoryAtPosition(position: Int): MediaCategory? {
        return categories.getOrNull(position)
    }

    // Return category ID at given position
    @Suppress("unused")
    fun getCategoryIdAtPosition(position: Int): String? {
        return if (position in categories.indices) categories[position].categoryId else null
    }

    // ID of the currently selected category, if any.
    private val selectedCategoryId: String? get() = if (selectedIndex in categories.indices) categories[selectedIndex].categoryId else null

    // Preserve selection by ID when list changes.
    fun updateCategories(newCategories: List<MediaCategory>, preserveSelection: Boolean = true) {
        // With preserveSelection false, selectedIndex is left as it was, not reset.
        val previousId = if (preserveSelection) selectedCategoryId else null
        categories = newCategories

        if (preserveSelection && previousId != null) {
            val newPosition = newCategories.indexOfFirst { it.categoryId == previousId }
            if (newPosition != -1) {
                // Map the old category ID to its index in the new list
                selectedIndex = newPosition
            } else {
                // ID not found in new list - clamp to max valid index
                if (selectedIndex >= newCategories.size) {
                    // Runs only when the old index is past the end. For example, index 7 with 5
                    // new items becomes 4, and 0 new items gives -1, which is raised to 0. An
                    // index still in range is kept and now points at whatever category sits there.
                    selectedIndex = (minOf(selectedIndex, newCategories.size - 1)).coerceAtLeast(0)
                }
            }
        }
        // Full refresh
        notifyDataSetChanged()
    }

    // Select a category by ID.
    fun selectCategoryById(categoryId: String) {
        val targetIndex = categories.indexOfFirst { it.categoryId == categoryId }
        // No-op when the ID is absent or already selected. Both rows are refreshed so the old one
        // loses its highlight and the new one gains it.
        if (targetIndex != -1 && targetIndex != selectedIndex) {
            val old = selectedIndex
            selectedIndex = targetIndex
            notifyItemChanged(old)
            notifyItemChanged(selectedIndex)
        }
    }

    // Special (non-channel) category IDs
    private val specialIds = setOf("watchlist", "reminders", "manage", "multiview")

    // First category with channels, excluding special rows.
    fun getFirstChannelCategory(): MediaCategory? {
        // Returns null when every category is special or has no items.
        return categories.find { cat ->
            !specialIds.contains(cat.categoryId) && cat.itemCount > 0
        }
    }

    // ViewHolder — holds views from item_epg_category.xml
    inner class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        // Interior container (first child); used as the focusable background
        private val container: View = (view as ViewGroup).getChildAt(0)
        val label: TextView = view.findViewById(R.id.category_name)
        val count: TextView = view.findViewById(R.id.category_count)
        val icon: TextView = view.findViewById(R.id.category_icon)
        val textContainer: View = view.findViewById(R.id.category_text_container)
        val lockIcon: TextView = view.findViewById(R.id.category_lock_icon)
        /**
         * Click, long-press, key, focus and selected state all attach to this first child, not to
         * itemView. The cast above throws if the layout root is not a ViewGroup.
         */
        val background: View = container
    }

    // View lifecycle methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_epg_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val category = categories[position]

        // --- Prevent view recycling artifacts ---
        val root = holder.itemView
        // A reused holder keeps whatever visibility, offset and alpha were last set on it, so
        // these are restored on every bind.
        root.visibility = View.VISIBLE
        root.translationX = 0f
        root.alpha = 1f

        // --- Fix spacing and height ---
        val lp = holder.itemView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 6dp in pixels, truncated: density 1.5 gives 9px, and density 2.0 gives 12px.
            lp.bottomMargin = (6 * holder.itemView.context.resources.displayMetrics.density).toInt()
            // Reassigning layoutParams requests a new layout; changing fields in place alone does
            // not.
            holder.itemView.layoutParams = lp
        }
        // Lock icon reflects PinManager state.
        val catDomain = category.domain ?: ""
        val isLockedAtDisplay = PinManager.hasLock(catDomain, category.categoryId)
        holder.lockIcon.visibility = if (isLockedAtDisplay) View.VISIBLE else View.GONE

        // Icon per special category.
        when (category.categoryId) {
            "multiview" -> {
                holder.icon.text = "\uf2d2"
                holder.icon.visibility = View.VISIBLE
            }
            "manage" -> {
                holder.icon.text = "\uf013" // gear icon
                holder.icon.visibility = View.VISIBLE
            }
            "watchlist" -> {
                holder.icon.text = "\uf005" // star icon
                holder.icon.setTextColor(Color.parseColor("#FFD700"))
                holder.icon.visibility = View.VISIBLE
            }
            "reminders" -> {
                holder.icon.text = "\uf0f3" // bell
                holder.icon.visibility = View.VISIBLE
            }
            else -> {
                holder.icon.visibility = View.GONE
            }
        }

        // Dynamically add start margin to text container when icon is visible
        (holder.textContainer.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.marginStart = if (holder.icon.visibility == View.VISIBLE) {
                (10 * holder.itemView.resources.displayMetrics.density).toInt()
            } else {
                0
            }
            holder.textContainer.layoutParams = params
        }


        // --- Decide what text + count to show based on type ---
        when (category.categoryId) {

            "reminders" -> {
                holder.label.text = category.categoryName
                holder.count.visibility = View.VISIBLE

                val remindersCount = category.itemCount
                // Singular only for exactly 1, so 0 reads "0 Reminders".
                holder.count.text =
                    if (remindersCount == 1) "1 Reminder"
                    else "$remindersCount Reminders"

            }
            "manage" -> {
                // Strip a leading icon-font character and its separator
                holder.label.text = category.categoryName.let { raw ->
                    if (raw.length > 1 && raw[0].code > 0xE000) raw.substring(2).trim() else raw
                }
                holder.count.visibility = View.GONE  // no count for manage row
            }
            "multiview" -> {
                // Strip a leading icon-font character and its separator
                holder.label.text = category.categoryName.let { raw ->
                    if (raw.length > 1 && raw[0].code > 0xE000) raw.substring(2).trim() else raw
                }
                holder.count.visibility = View.GONE
            }

            else -> {
                // Normal categories / Watchlist
                holder.label.text = category.categoryName
                holder.count.visibility = View.VISIBLE
                // The watchlist row also lands here and shows "N channels".
                holder.count.text = "${category.itemCount} channels"
            }
        }

        // Set initial selected state
        holder.background.isSelected = (position == selectedIndex)

        // Category selection + PIN handling
        holder.background.setOnClickListener {
            val catDomain = category.domain ?: ""
            // The icon uses hasLock, while the click is gated on isCategoryLocked. Both are keyed
            // by domain, with "" when null, and category ID.
            if (PinManager.isCategoryLocked(catDomain, category.categoryId)) {
                val activityContext = holder.itemView.context
                // Selection changes only in onPinSuccess. Dismissing the dialog leaves both the
                // selection and the callback untouched.
                PinEntryDialog(
                    context = activityContext,
                    mode = PinEntryDialog.PinMode.UNLOCK,
                    domain = catDomain,
                    categoryId = category.categoryId,
                    categoryName = category.categoryName,
                    onSuccess = {
                        // Update selection only after successful PIN unlock
                        onSelected(category)
                        // Keep selection styling in sync with the chosen category
                        if (category.categoryId != "manage" && category.categoryId != "multiview") {
                            val old = selectedIndex
                            selectedIndex = position
                            notifyItemChanged(old)
                            notifyItemChanged(selectedIndex)
                        }
                    },
                    activity = activity
                ).show()
            } else {
                onSelected(category)
                // Maintain selection styling
                if (category.categoryId != "manage" && category.categoryId != "multiview") {
                    val old = selectedIndex
                    selectedIndex = position
                    notifyItemChanged(old)
                    notifyItemChanged(selectedIndex)
                }
            }
        }

        // Long-press handler
        holder.background.setOnLongClickListener {
            // Special rows do not handle long-press
            if (category.categoryId != "manage" &&
                category.categoryId != "multiview" &&
                category.categoryId != "reminders") {
                // Returns true even when onLongPress is null, so the long press is consumed either
                // way.
                onLongPress?.invoke(category)
                true
            } else {
                // Unhandled, so no long-press feedback is given for these rows.
                false
            }
        }

        holder.background.setOnFocusChangeListener { v, hasFocus ->
            // Scale up on focus, back to normal on focus loss.
            if (hasFocus) {
                v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200L).start()
            } else {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start()
            }

            // Do not touch icon/lock visibility during focus updates.
            EpgCategoryFocusStyle.apply(
                hasFocus = hasFocus,
                isSelected = v.isSelected,
                label = holder.label,
                count = holder.count,
                lockIcon = holder.lockIcon,
                icon = holder.icon,
                categoryId = category.categoryId
            )
        }

        // --- STATE APPLY ---
        // Initial bind applies text-only focus state once; runtime focus visuals are
        // handled by setOnFocusChangeListener above.
        EpgCategoryFocusStyle.apply(
            hasFocus = holder.background.hasFocus(),
            isSelected = holder.background.isSelected,
            label = holder.label,
            count = holder.count,
            lockIcon = holder.lockIcon,
            icon = holder.icon,
            categoryId = category.categoryId
        )

        // DPAD key handling for category items
        holder.background.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN) {
                // Prefer an explicitly provided alternate focus target.
                val alt = alternateFocusTarget
                if (alt != null && alt.visibility == View.VISIBLE) {
                    // For a RecyclerView target, focus the child vertically nearest to this
                    // category row. Otherwise perform a normal requestFocus.
                    if (alt is RecyclerView) {
                        val catLoc = IntArray(2)
                        holder.itemView.getLocationOnScreen(catLoc)
                        // Screen coordinates are taken now, before the post, and compared against
                        // the target's children in the same screen space. For example, a row at
                        // screen Y 300 with height 80 gives a center of 340.
                        val catCenterY = catLoc[1] + holder.itemView.height / 2

                        // Post to allow layout to settle, then compute nearest child to category Y
                        alt.post {
                            var bestChild: View? = null
                            var bestDelta = Int.MAX_VALUE
                            // Only children currently attached to the target list are considered,
                            // so adapter items scrolled off screen can never be chosen.
                            for (i in 0 until alt.childCount) {
                                val c = alt.getChildAt(i)
                                val loc = IntArray(2)
                                c.getLocationOnScreen(loc)
                                val childCenterY = loc[1] + c.height / 2
                                val delta = Math.abs(childCenterY - catCenterY)
                                if (delta < bestDelta) {
                                    bestDelta = delta
                                    bestChild = c
                                }
                            }

                            // bestChild is null only when the target list has no attached
                            // children.
                            if (bestChild != null) {
                                bestChild.requestFocus()
                            } else {
                                // fallback: first adapter item, then the list itself
                                val firstItem = alt.findViewHolderForAdapterPosition(0)?.itemView
                                if (firstItem != null) {
                                    firstItem.requestFocus()
                                } else {
                                    alt.requestFocus()
                                }
                            }
                        }
                    } else {
                        alt.requestFocus()
                    }
                    // DPAD_RIGHT is consumed whenever the alternate target is visible, even if
                    // none of the focus requests succeed.
                    true
                } else {
                    // Fallback: if an epgRecycler is provided, keep its focused view, or focus
                    // the recycler itself, or the first program of its first row.
                    if (epgRecycler != null) {
                        val nested = epgRecycler.findFocus()
                        if (nested != null) {
                            nested.requestFocus()
                        } else {
                            epgRecycler.post {
                                // requestFocus returns false when the recycler cannot take focus.
                                // In that case, drill into the first row's program list instead.
                                if (!epgRecycler.requestFocus()) {
                                    val firstRow = epgRecycler.findViewHolderForAdapterPosition(0)
                                    if (firstRow != null) {
                                        val programList: RecyclerView? =
                                            firstRow.itemView.findViewById(R.id.program_list)
                                        programList?.post {
                                            programList.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                        }
                                    } else {
                                        // Row 0 has no holder yet, so scroll first and wait one
                                        // more post for it to be laid out before looking for its
                                        // program list.
                                        epgRecycler.scrollToPosition(0)
                                        epgRecycler.post {
                                            val programList: RecyclerView? = epgRecycler
                                                .findViewHolderForAdapterPosition(0)?.itemView
                                                ?.findViewById(R.id.program_list)
                                            programList?.post {
                                                programList.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Consumed even when epgRecycler is null, so DPAD_RIGHT then moves focus
                    // nowhere.
                    true
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                // Wrap UP only at position 0 (first item); otherwise leave the event unhandled.
                if (position == 0) {
                    val rv = holder.itemView.parent as? RecyclerView
                    if (rv != null) {
                        // The last index is computed at key time from the current list size.
                        val last = itemCount - 1
                        rv.scrollToPosition(last)
                        // Posted so the holder for the scrolled-to position exists before focusing
                        // it.
                        rv.post {
                            val vh = rv.findViewHolderForAdapterPosition(last)
                            vh?.itemView?.requestFocus()
                        }
                    }
                    true
                } else {
                    false
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                // Wrap DOWN only at the last item; otherwise leave the event unhandled.
                if (position == itemCount - 1) {
                    val rv = holder.itemView.parent as? RecyclerView
                    if (rv != null) {
                        rv.scrollToPosition(0)
                        rv.post {
                            val vh = rv.findViewHolderForAdapterPosition(0)
                            vh?.itemView?.requestFocus()
                        }
                    }
                    true
                } else {
                    false
                }
            } else false
        }
    }
}
