/*
 * Binds the guide's category rows and tracks two separate things: the selected row by position
 * (selectedIndex) and the playing category by id (playingId). selectCategory and replaceItems move
 * the selection and tell RecyclerView which rows to rebind. markPlaying sends a "playing" payload,
 * and the three-argument onBindViewHolder answers it with updateContentDescription alone rather
 * than a full bind. A full bind styles each row from its id: four special ids get glyph icons and
 * their own count text, and every other id shows "N channels".
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.R

/**
 * Adapter for the guide's category list. Tracks the selected row and the
 * category that is currently playing.
 */
class EpgCategoryAdapter(
    var items: ArrayList<CategoryInfo>,
    val selectHandler: ActiveMediaCallback2,
    val recyclerView: RecyclerView,
    val activity: ActiveMediaActivity,
    val longPressHandler: ActiveMediaCallback2
) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * A position in items, not an id, so it must be remapped whenever the list changes; it starts
     * at 0, so the first row counts as selected before any call.
     */
    var selectedIndex = 0
    var anchorView: View? = null
    var playingId: String? = null
    /**
     * findFirstPlayable skips these ids, and onBindViewHolder gives the same four ids their own
     * branches.
     */
    val specialCategoryIds: Set<String> =
        listOf("watchlist", "reminders", "manage", "multiview").toSet()

    /**
     * Does nothing for an unknown id or the row already selected; otherwise it rebinds both rows
     * so that only one shows as selected. For example, with 2 selected and the id at 5, rows 2 and
     * 5 are notified.
     */
    fun selectCategory(categoryId: String) {
        val index = items.indexOfFirst { it.id() == categoryId }
        if (index != -1 && index != selectedIndex) {
            val old = selectedIndex
            selectedIndex = index
            notifyItemChanged(old)
            notifyItemChanged(index)
        }
    }

    /**
     * Keeps the selection on the same category id when it survives. With old [a,b,c], selected 2
     * (c), and new [c,a], the index becomes 0. If c is gone and the new size is 1, index 2 is
     * clamped to 0. An empty list clamps to -1 and then to 0. If the old index was out of range,
     * selectedIndex is left as it was.
     */
    fun replaceItems(newItems: ArrayList<CategoryInfo>) {
        val prevId = if (selectedIndex in items.indices) {
            items[selectedIndex].id()
        } else {
            null
        }
        items = newItems
        if (prevId != null) {
            val preserved = newItems.indexOfFirst { it.id() == prevId }
            if (preserved != -1) {
                selectedIndex = preserved
            } else if (selectedIndex >= newItems.size) {
                selectedIndex = selectedIndex.coerceAtMost(newItems.size - 1).coerceAtLeast(0)
            }
        }
        // The whole list is swapped, so no finer change events can be computed here.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val vh = holder
        val container = vh.textContainer
        val lockIcon = vh.lockIcon
        val nameView = vh.nameView
        val countView = vh.countView
        val content = vh.content
        val iconView = vh.iconView
        val item = items[position]
        val itemView = vh.itemView
        // A reused view starts again from visible, unshifted and opaque.
        itemView.visibility = View.VISIBLE
        itemView.translationX = 0f
        itemView.alpha = 1f
        val itemLp = itemView.layoutParams
        if (itemLp is ViewGroup.MarginLayoutParams) {
            itemLp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 6dp turned into pixels; at density 2 that is 12px.
            itemLp.bottomMargin = (6 * itemView.context.resources.displayMetrics.density).toInt()
            itemView.layoutParams = itemLp
        }
        val lockedMap = CategoryLockManager.lockedCategories
        val playlistUrl = item.playlistUrl() ?: ""
        if (CategoryLockManager.isCategoryLocked(playlistUrl, item.id())) {
            lockIcon.visibility = View.VISIBLE
        } else {
            lockIcon.visibility = View.GONE
        }
        val equalizerView = vh.playingView
        val equalizerLp = equalizerView.layoutParams as ViewGroup.MarginLayoutParams
        val lockVisible = lockIcon.visibility == View.VISIBLE
        // The equalizer gets an end margin only when the lock icon is shown beside it.
        equalizerLp.marginEnd = if (lockVisible) {
            itemView.resources.getDimensionPixelSize(R.dimen.playback_guide_category_equalizer_end)
        } else {
            0
        }
        equalizerView.layoutParams = equalizerLp
        when (item.id()) {
            "watchlist" -> {
                iconView.text = "\uf005"
                iconView.setTextColor(Color.parseColor("#FFD700"))
                iconView.visibility = View.VISIBLE
                nameView.text = item.name()
                countView.visibility = View.VISIBLE
                val ch = item.count()
                countView.text = "$ch channels"
            }
            "reminders" -> {
                iconView.text = "\uf0f3"
                iconView.visibility = View.VISIBLE
                nameView.text = item.name()
                val rc = item.count()
                countView.visibility = View.VISIBLE
                // 1 gives "1 Reminder" and 3 gives "3 Reminders".
                countView.text = if (rc == 1) "1 Reminder" else "$rc Reminders"
            }
            "manage" -> {
                iconView.text = "\uf013"
                iconView.visibility = View.VISIBLE
                val mName = item.name()
                // Names starting with an icon glyph drop the glyph and its separator.
                nameView.text = if (mName.length > 1 && mName[0] > '\uE000') {
                    mName.substring(2).trim()
                } else {
                    mName
                }
                countView.visibility = View.GONE
            }
            "multiview" -> {
                iconView.text = "\uf2d2"
                iconView.visibility = View.VISIBLE
                val mvName = item.name()
                // Same glyph stripping as the manage branch; the length check makes sure
                // substring(2) has at least two characters to skip.
                nameView.text = if (mvName.length > 1 && mvName[0] > '\uE000') {
                    mvName.substring(2).trim()
                } else {
                    mvName
                }
                countView.visibility = View.GONE
            }
            else -> {
                iconView.visibility = View.GONE
                nameView.text = item.name()
                countView.visibility = View.VISIBLE
                val ch = item.count()
                countView.text = "$ch channels"
            }
        }
        val containerLp = container.layoutParams as? LinearLayout.LayoutParams
        if (containerLp != null) {
            // Text is moved 10dp away from the icon only when an icon is shown.
            containerLp.marginStart = if (iconView.visibility == View.VISIBLE) {
                (10 * itemView.resources.displayMetrics.density).toInt()
            } else {
                0
            }
            container.layoutParams = containerLp
        }
        val isSelected = position == selectedIndex
        content.isSelected = isSelected
        updateContentDescription(vh, position)
        // Listeners are set again on each bind, so they replace the ones the holder held for its
        // previous item and position.
        content.setOnClickListener(ChannelClickListener(item, vh, this, position))
        content.setOnLongClickListener(ItemLongClickHandler(item, this))
        content.setOnFocusChangeListener(FocusDispatcher(vh, item, 6))
        val a1 = TextColors.GOLD
        TextColors.styleLabels(content.hasFocus(), isSelected, nameView, countView, lockIcon, iconView, item.id())
        content.setOnKeyListener(CategoryKeyListener(position, this, vh, 0.toByte()))
    }

    /**
     * Mixed or unknown payloads fall back to a full bind.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        val vh = holder
        if (payloads.isNotEmpty()) {
            // Only "playing" payloads need just the playing state refreshed.
            val onlyPlaying = payloads.all { it == "playing" }
            if (onlyPlaying) {
                updateContentDescription(vh, position)
            } else {
                onBindViewHolder(vh, position)
            }
        } else {
            onBindViewHolder(vh, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = HashUtils.inflate(parent, R.layout.item_epg_category, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * A row is playing only when playingId is non-null and equals its id. The description reuses
     * the name and count text already bound in the views, which is why the full bind calls this
     * after setting them. Rows that are not playing get a null description.
     */
    fun updateContentDescription(vh: CategoryViewHolder, position: Int) {
        val cc = vh.content
        val pid = playingId
        val isPlaying = pid != null && items[position].id() == playingId
        val countView = vh.countView
        cc.isActivated = isPlaying
        vh.playingView.visibility = if (isPlaying) View.VISIBLE else View.GONE
        val desc = if (isPlaying) {
            val res = vh.itemView.resources
            val name = vh.nameView.text
            val countText = countView.text
            val playingText: CharSequence = if (countView.visibility == View.VISIBLE) {
                res.getString(R.string.playback_cd_guide_lines, name, countText)
            } else {
                name
            }
            res.getString(R.string.playback_cd_playing, playingText)
        } else {
            null
        }
        cc.contentDescription = desc
    }

    /**
     * Returns null when every row is special or has a count of zero.
     */
    fun findFirstPlayable(): CategoryInfo? =
        items.firstOrNull { it.id() !in specialCategoryIds && it.count() > 0 }

    /**
     * A null or unknown id does nothing. This does not set playingId, so the refreshed row shows
     * whatever playingId holds at bind time, and the row that was playing before is not notified
     * here.
     */
    fun markPlaying(categoryId: String?) {
        val index = items.indexOfFirst { it.id() == categoryId }
        if (categoryId != null && index != -1) {
            notifyItemChanged(index, "playing")
        }
    }
}
