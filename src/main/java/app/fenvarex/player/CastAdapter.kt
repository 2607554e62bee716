/*
 * Shows a row of cast avatars in a RecyclerView, optionally followed by one "View All" tile that
 * exists only when onViewAllClick is set. getItemCount, getItemViewType and onBindViewHolder all
 * apply that same rule: the tile goes to bindViewAll and every other position goes to the cast
 * binding path. While attached, the adapter finds a lifecycle owner up the view tree and rebinds
 * all rows whenever the bookmarked "person" ids emit, which keeps the favorite stars current.
 * Detaching cancels that collection and removes the left-mask layout listener.
 */
package app.fenvarex.player

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.BaseHorizontalAdapter
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.ui.common.LongPressGesture
import app.fenvarex.player.ui.media.presenters.PresenterUtils
import app.fenvarex.player.util.CardClickFeedback
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * RecyclerView adapter for cast member items, with an optional trailing "View All" item.
 */
class CastAdapter(
    private val items: List<CastMember>,
    private val onCastClick: ((CastMember) -> Unit)? = null,
    private val onCastFocus: ((Boolean) -> Unit)? = null,
    private val onCastLongPress: ((CastMember) -> Unit)? = null,
    private val onViewAllClick: (() -> Unit)? = null,
    private val hideFavoriteStar: Boolean = false,
    private val revealFullCardOnFocus: Boolean = false,
    private val applyLeftMask: Boolean = false,
) : RecyclerView.Adapter<CastAdapter.ViewHolder>() {

    /**
     * Both view types use this holder and the same item layout. Each holder keeps its own
     * LongPressGesture, which the click, long-click and key listeners of the cast path all
     * consult.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val castName: TextView = itemView.findViewById(R.id.cast_name)
        val castCharacter: TextView = itemView.findViewById(R.id.cast_character)
        val castImage: ImageView = itemView.findViewById(R.id.cast_image)
        val castFrame: View = itemView.findViewById(R.id.cast_frame)
        val castFavoriteStar: TextView = itemView.findViewById(R.id.cast_favorite_star)
        val gesture = LongPressGesture()
    }

    /**
     * VIEW_TYPE_VIEW_ALL is returned only for position items.size, and only when onViewAllClick is
     * non-null.
     */
    private companion object {
        const val VIEW_TYPE_CAST = 0
        const val VIEW_TYPE_VIEW_ALL = 1
    }
    
    /**
     * Holds the exact listener added in onAttachedToRecyclerView, so onDetachedFromRecyclerView
     * can remove that same instance.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Hides anything drawn left of the mask width. The vertical range runs from -tall to 2*tall so
     * scaled children are not cut at the top or bottom. For example, a height of 300 gives top
     * -300 and bottom 600. Before the first layout the height is 0, so the screen height is used
     * instead, with a minimum of 1.
     */
    private fun applyLeftClip(recyclerView: RecyclerView) {
        val leftMask = recyclerView.context.resources.getDimensionPixelSize(R.dimen.left_mask_width)
        val tall = recyclerView.height.takeIf { it > 0 }
            ?: recyclerView.resources.displayMetrics.heightPixels.coerceAtLeast(1)
        recyclerView.clipBounds = android.graphics.Rect(
            leftMask,
            -tall,
            recyclerView.width,
            tall * 2,
        )
    }

    /**
     * With the left mask applied, the first and last items use the wider edge
     * margin on their outer side; all other sides use the regular margin.
     */
    private fun applyMaskedRowMargins(holder: ViewHolder, position: Int) {
        // Margins are changed only for MarginLayoutParams. Any other params type leaves the item
        // untouched.
        val params = (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
        val ctx = holder.itemView.context
        val firstStart = ctx.resources.getDimensionPixelSize(R.dimen.first_item_margin)
        val regular = ctx.resources.getDimensionPixelSize(R.dimen.regular_item_margin)
        // Counts the View All tile when it is present: 5 cast entries plus the tile give lastIndex
        // 5, so the tile gets the wide end margin. With a single item, both sides get firstStart.
        val lastIndex = itemCount - 1
        params.marginStart = if (position == 0) firstStart else regular
        params.marginEnd = if (position == lastIndex) firstStart else regular
        // Assigning the params back makes the view apply the new margins on its next layout.
        holder.itemView.layoutParams = params
    }

    private fun bindViewAll(holder: ViewHolder) {
        // Cancels any Glide request on this image view, so a pending load cannot later replace the
        // grid icon.
        Glide.with(holder.castImage.context).clear(holder.castImage)
        holder.castFavoriteStar.visibility = View.GONE
        holder.castName.text = "View All"
        holder.castCharacter.visibility = View.GONE
        holder.castImage.contentDescription = "View All"
        holder.castImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Converts 24dp to pixels. At density 2.0 this gives 48px of padding on every side.
        val padding = (24 * holder.castImage.resources.displayMetrics.density).toInt()
        holder.castImage.setPadding(padding, padding, padding, padding)
        holder.castImage.setBackgroundResource(R.drawable.bg_cast_view_all_avatar)
        holder.castImage.setImageResource(R.drawable.ic_view_all_grid)
        holder.castImage.isClickable = true
        holder.castImage.setOnClickListener {
            CardClickFeedback.pressSpring(it)
            onViewAllClick?.invoke()
        }
        holder.castImage.setOnLongClickListener(null)
        // RIGHT returns true, so the key is consumed and focus stays on this trailing tile. LEFT,
        // UP and DOWN only record the navigation direction and return false, so normal focus
        // movement still happens.
        holder.castImage.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        BaseHorizontalAdapter.isHorizontalNavigation = true
                    }
                    true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) BaseHorizontalAdapter.isHorizontalNavigation = true
                    false
                }
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        BaseHorizontalAdapter.isHorizontalNavigation = false
                    }
                    false
                }
                // The tile fires on key release; the press itself returns false.
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onViewAllClick?.invoke()
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
    }

    /**
     * Example: with 8 cast entries and a View All callback, positions 0–7 are cast and position 8
     * is the tile. Without the callback, no position maps to the tile.
     */
    override fun getItemViewType(position: Int): Int =
        if (onViewAllClick != null && position == items.size) {
            VIEW_TYPE_VIEW_ALL
        } else {
            VIEW_TYPE_CAST
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Let the focus zoom draw outside the item bounds.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        // The clip rect depends on the RecyclerView's size, so it is recomputed on every layout
        // change. The posted call covers the case where no layout change follows attachment.
        if (applyLeftMask) {
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                applyLeftClip(recyclerView)
            }
            layoutChangeListener = listener
            recyclerView.addOnLayoutChangeListener(listener)
            recyclerView.post { applyLeftClip(recyclerView) }
        } else {
            // Clears any clip bounds, so an unmasked list draws its full width.
            recyclerView.clipBounds = null
        }
        // Walk up the view tree (including disjoint parents) to find the lifecycle owner.
        var view: View? = recyclerView
        var owner: LifecycleOwner? = null
        while (view != null) {
            owner = view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            if (owner != null) break
            val parent = view.parent ?: view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
            view = parent as? View
        }
        // With no owner found, no bookmark observation starts, and stars reflect only the state at
        // bind time.
        val lifecycleOwner = owner ?: return
        // Cancels a collector left from an earlier attach, so two jobs never refresh the same
        // adapter.
        favoritesJob?.cancel(null)
        favoritesJob = lifecycleOwner.lifecycleScope.launch {
            // The collection runs only while the owner is at least STARTED, and restarts each time
            // it returns to that state.
            lifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                BookmarkRepositoryImpl
                    .observeIds("person")
                    .collect {
                        // RecyclerView throws if notified while it is computing layout, so the
                        // refresh is posted to run afterwards.
                        if (recyclerView.isComputingLayout) {
                            recyclerView.post { notifyDataSetChanged() }
                        } else {
                            notifyDataSetChanged()
                        }
                    }
            }
        }
    }

    private var favoritesJob: Job? = null

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the bookmark collection so it no longer refreshes this adapter once it is
        // detached.
        favoritesJob?.cancel(null)
        favoritesJob = null
        layoutChangeListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_cast, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size + if (onViewAllClick != null) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Decided before any binding, because the focus listener below applies to both tile kinds.
        val isViewAll = getItemViewType(position) == VIEW_TYPE_VIEW_ALL
        if (applyLeftMask) {
            applyMaskedRowMargins(holder, position)
        }

        // Set before the View All early return, so the tile also zooms, shows the border and
        // reports focus.
        holder.castImage.setOnFocusChangeListener { _, hasFocus ->
            val scale = if (hasFocus) 1.15f else 1.0f
            holder.castFrame
                .animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(200)
                .start()
            // Rounded focus border around the avatar frame.
            PresenterUtils.toggleFocusBorder(
                holder.castFrame,
                hasFocus,
                48f,
            )
            onCastFocus?.invoke(hasFocus)
            if (hasFocus) {
                // Runs only on gaining focus; losing focus just shrinks the frame and removes the
                // border.
                centerFocusedItem(holder)
                if (revealFullCardOnFocus) {
                    val v = holder.itemView
                    // Posted so the rectangle request runs after the current focus handling. The
                    // rect is in the item's own coordinates, and true requests an immediate scroll
                    // rather than an animated one.
                    v.post {
                        val r = android.graphics.Rect(0, 0, v.width, v.height)
                        v.requestRectangleOnScreen(r, true)
                    }
                }
            }
        }

        if (isViewAll) {
            bindViewAll(holder)
            return
        }

        // Only cast positions reach this line, because the View All position returned above.
        val item = items[position]

        // Resets the styling that bindViewAll applies: no background, no padding, center crop.
        holder.castImage.background = null
        holder.castImage.setPadding(0, 0, 0, 0)
        holder.castImage.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.castImage.contentDescription = item.name

        // An item with a null id is never shown as bookmarked.
        val isBookmarked = item.id != null &&
            BookmarkRepositoryImpl.isBookmarked(BookmarkRef("person", item.id.toString()))
        holder.castFavoriteStar.visibility =
            if (!hideFavoriteStar && isBookmarked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.castName.text = item.name
        holder.castCharacter.text = item.character
        holder.castCharacter.visibility =
            if (!item.character.isNullOrBlank()) View.VISIBLE else View.GONE

        val profilePath = item.profilePath
        if (!profilePath.isNullOrEmpty()) {
            // A path starting with "/" is appended to "images/w500" and passed to apiUrl; for
            // example, "/a.jpg" becomes "images/w500/a.jpg". Any other value is loaded as given.
            var imageUrl = if (profilePath.startsWith("/")) {
                apiUrl(
                    holder.castImage.context,
                    "images/w500" + profilePath
                )
            } else {
                profilePath
            }
            Glide.with(holder.castImage.context)
                .load(imageUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_person_placeholder)
                .error(R.drawable.ic_person_placeholder)
                .into(holder.castImage)
        } else {
            // Cancels any earlier load on this recycled view before setting the placeholder, so
            // that load cannot overwrite it.
            Glide.with(holder.castImage.context).clear(holder.castImage)
            holder.castImage.setImageResource(R.drawable.ic_person_placeholder)
        }

        holder.castImage.isClickable = true
        holder.castImage.setOnClickListener {
            // When the gesture reports a release to consume, no click feedback or callback runs.
            if (holder.gesture.consumeRelease()) return@setOnClickListener
            CardClickFeedback.pressSpring(it)
            onCastClick?.invoke(item)
        }
        holder.castImage.setOnLongClickListener {
            val cb = onCastLongPress
            // Returning false without a callback leaves the long click unhandled. With a callback
            // it always returns true, even when onLongPress declines to fire.
            if (cb == null) return@setOnLongClickListener false
            if (holder.gesture.onLongPress()) cb.invoke(item)
            true
        }
        holder.castImage.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) BaseHorizontalAdapter.isHorizontalNavigation = true
                    false
                }
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (event.action == KeyEvent.ACTION_DOWN) BaseHorizontalAdapter.isHorizontalNavigation = false
                    false
                }
                // On release, a click fires unless the gesture consumes the release. On press, the
                // gesture decides from the event whether a long press fires.
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> when (event.action) {
                    KeyEvent.ACTION_UP -> {
                        if (!holder.gesture.consumeRelease()) onCastClick?.invoke(item)
                        true
                    }
                    KeyEvent.ACTION_DOWN -> {
                        val cb = onCastLongPress
                        if (cb != null && holder.gesture.onCenterKeyRepeat(event)) {
                            cb.invoke(item)
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
                else -> false
            }
        }
    }

    /**
     * Scrolls horizontally by the distance between the item's center and the list's center. For
     * example, left 400 and width 200 give a center of 500; in a 1920-wide list, dx is 500 - 960 =
     * -460, a 460px scroll left. Position 0 is also scrolled to directly.
     */
    private fun centerFocusedItem(holder: ViewHolder) {
        val rv = findParentRecyclerView(holder.itemView) ?: return
        val itemView = holder.itemView
        val centerItem = itemView.left + itemView.width / 2
        val dx = centerItem - (rv.width / 2)
        rv.smoothScrollBy(dx, 0)
        if (holder.bindingAdapterPosition == 0) {
            rv.scrollToPosition(0)
        }
    }

    /**
     * Starts from the view's parent and returns the nearest RecyclerView ancestor, or null if
     * there is none.
     */
    private fun findParentRecyclerView(view: View?): RecyclerView? {
        var parent = view?.parent
        while (parent != null) {
            if (parent is RecyclerView) return parent
            parent = parent.parent
        }
        return null
    }

}
