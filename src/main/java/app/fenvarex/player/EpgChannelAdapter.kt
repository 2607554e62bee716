/*
 * Builds a vertical EPG guide where each row shows a channel's logo (or its name if there is no
 * logo or loading fails), bookmark and catchup indicators, and a nested HorizontalGridView of
 * programmes. A full bind sets the row header and then calls bindProgramList, which filters the
 * programmes to a 12-hour window starting at gridStartMs, configures the nested grid and installs
 * a new EpgProgramAdapter wired to the constructor callbacks. updateGridStartMs changes the shared
 * gridStartMs and sends a payload rebind, so only the programme lists are rebuilt. Row identity
 * for diffing and for stable ids comes from ActiveMediaBookmarkScope.stableChannelKey. Each
 * ChannelViewHolder sets its grid height and attaches its scroll forwarder only once and keeps
 * them across rebinds.
 */
package app.fenvarex.player

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.adapters.EpgAccordionAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * gridStartMs is a var because updateGridStartMs replaces it, and later binds read the new value.
 * totalSize is compared with itemCount to decide whether more rows can still be requested.
 * viewPool is shared by every row's nested grid.
 */
class EpgChannelAdapter(
    private val totalSize: Int,
    private val cellWidthPx: Int,
    private var gridStartMs: Long,
    private val onProgramFocus: (EpgChannel, EpgProgram) -> Unit,
    private val onProgramClick: (EpgProgram) -> Unit,
    private val onTimeScroll: (Int) -> Unit,
    private val onLoadMore: () -> Unit,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val onLongPress: (EpgProgram) -> Unit,
    private val categoryRecycler: RecyclerView? = null,
    private val onChannelChange: (() -> Unit)? = null
) : ListAdapter<EpgChannel, EpgChannelAdapter.ChannelViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Sent by updateGridStartMs and checked by the payload overload of onBindViewHolder, which
         * then rebuilds only the programme row.
         */
        const val PAYLOAD_GRID_REANCHOR = "grid_reanchor"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EpgChannel>() {
            // Rows match when their stable channel keys are equal, so a channel whose other fields
            // change is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: EpgChannel, newItem: EpgChannel): Boolean =
                ActiveMediaBookmarkScope.stableChannelKey(oldItem.toActiveMediaBookmarkIdentity()) ==
                    ActiveMediaBookmarkScope.stableChannelKey(newItem.toActiveMediaBookmarkIdentity())
            // Uses equals, so any difference that EpgChannel equality detects causes a rebind of
            // that row.
            override fun areContentsTheSame(oldItem: EpgChannel, newItem: EpgChannel): Boolean =
                oldItem == newItem
        }
    }

    init {
        // Ties each view and its focus to a channel across list updates; getItemId must stay
        // consistent with areItemsTheSame.
        setHasStableIds(true)
    }

    private fun EpgChannel.stableKey(): String =
        ActiveMediaBookmarkScope.stableChannelKey(toActiveMediaBookmarkIdentity())

    override fun getItemId(position: Int): Long {
        // Uses the same key as DIFF_CALLBACK, hashed to an Int and widened to Long.
        return getItem(position).stableKey().hashCode().toLong()
    }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        rv.clipToPadding = false
        rv.clipChildren = false
        // Disable item animator
        rv.itemAnimator = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.epg_row_item, parent, false)
        return ChannelViewHolder(view)
    }

    /**
     * Updates the adapter's gridStartMs and notifies items to re-anchor their time windows.
     * Uses payload-based partial rebinds.
     */
    fun updateGridStartMs(newStart: Long) {
        // Returning early avoids rebinding every row when the start time has not changed.
        if (newStart == gridStartMs) return
        gridStartMs = newStart
        // Covers all loaded rows; each one is routed through the payload overload instead of a
        // full bind.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_GRID_REANCHOR)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = getItem(position)

        // A null or empty logoPath goes to the else branch and shows the name text instead.
        if (channel.logoPath?.isNotEmpty() == true) {
            holder.logo.visibility = View.VISIBLE
            holder.nameFallback.visibility = View.GONE
            Glide.with(holder.itemView.context)
                .load(channel.logoPath)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        holder.logo.visibility = View.GONE
                        holder.nameFallback.text = channel.name
                        holder.nameFallback.visibility = View.VISIBLE
                        // Returning false lets Glide finish its own failure handling after the
                        // name fallback is shown.
                        return false
                    }
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
                })
                .into(holder.logo)
        } else {
            // Cancels any load left from a previous bind of this recycled holder, so a late image
            // cannot appear on a channel without a logo.
            Glide.with(holder.itemView.context).clear(holder.logo)
            holder.logo.visibility = View.GONE
            holder.nameFallback.text = channel.name
            holder.nameFallback.visibility = View.VISIBLE
        }

        // Watchlist indicator
        holder.watchlistIcon.visibility = if (channel.isBookmarked) View.VISIBLE else View.GONE

        // Catchup badge
        val hasCatchupPrograms = channel.programmes.any { it.isCatchup || it.isRestartable }
        holder.catchupBadge.visibility = if (hasCatchupPrograms) View.VISIBLE else View.GONE

        bindProgramList(holder, position, channel)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads may be merged; whenever the re-anchor payload is present, the header views are
        // left as they are and only the programmes are rebuilt.
        if (payloads.contains(PAYLOAD_GRID_REANCHOR)) {
            // Lightweight re-anchor: rebuild the nested program adapter on the existing ViewHolder
            val channel = getItem(position)
            bindProgramList(holder, position, channel)
        } else {
            // With no recognised payload, the base class falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindProgramList(holder: ChannelViewHolder, position: Int, channel: EpgChannel) {
        // A channel with no programmes gets one placeholder that runs from the current time for 24
        // hours and uses the channel name as its title.
        val programmesInWindow = if (channel.programmes.isEmpty()) {
            // Filler block if no EPG data exists
            val now = System.currentTimeMillis()
            listOf(
                EpgProgram(
                    now,
                    now + (24 * 60 * 60_000L),
                    channel.name,
                    "No programming information available",
                    channel.logoPath
                )
            )
        } else {
            // Only pass programmes that intersect the [gridStartMs, gridEndMs) window.
            val windowEnd = gridStartMs + 12 * 60 * 60_000L  // 12-hour window
            // Keeps any programme that overlaps the window. For example, with gridStartMs at 10:00
            // the window ends at 22:00: a 09:30–10:30 programme is kept, and one ending exactly at
            // 10:00 is dropped.
            channel.programmes.filter { it.stop > gridStartMs && it.start < windowEnd }
        }

        // ── Pin grid height BEFORE assigning the adapter ──
        holder.ensureHeightInitialized(
            holder.itemView.resources.getDimensionPixelSize(R.dimen.epg_program_height)
        )

        // ── Configure HorizontalGridView for EPG program row ──
        holder.programList.apply {
            setNumRows(1)
            // The shared pool lets programme cells that scroll off one row be reused by the other
            // rows.
            setRecycledViewPool(viewPool)  // cross-row pool: nested HGV views reused across rows
            setHasFixedSize(false)
            setItemViewCacheSize(10)

            isFocusDrawingOrderEnabled = false

            // Zero alignment: no window or item offset adjustments.
            windowAlignment = HorizontalGridView.WINDOW_ALIGN_NO_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 0f
            horizontalSpacing = 2  // 2px horizontal gap between cells
            verticalSpacing = 0
            itemAlignmentOffset = 0
            itemAlignmentOffsetPercent = 0f
            clipToPadding = true
            clipChildren = true
        }

        // Attach scroll sync (forwards dx to onTimeScroll)
        holder.ensureScrollSyncAttached()

        // Vertical moves report onChannelChange and return false, while onLeftCallback returns
        // true. The meaning of the returned flag is decided by EpgProgramAdapter.
        val onUpCallback: () -> Boolean = {
            onChannelChange?.invoke()
            false
        }
        val onDownCallback: () -> Boolean = {
            onChannelChange?.invoke()
            // Request the next page when focus moves down near the end of the loaded rows
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION &&
                currentPosition == itemCount - 11 && itemCount < totalSize) {
                onLoadMore.invoke()
            }
            false
        }
        // Moves focus to the selected entry of the category list
        val onLeftCallback: () -> Boolean = {
            categoryRecycler?.let { rv ->
                val selectedPosition = when (val categoryAdapter = rv.adapter) {
                    is EpgCategoryAdapter -> categoryAdapter.selectedIndex
                    is EpgAccordionAdapter -> categoryAdapter.getSelectedIndex().takeIf { it >= 0 } ?: 0
                    else -> 0
                }
                // Scrolls first so the selected row is laid out; the post then runs after that
                // layout pass. An accordion index below 0 falls back to 0.
                rv.scrollToPosition(selectedPosition)
                rv.post {
                    val viewHolder = rv.findViewHolderForAdapterPosition(selectedPosition)
                    if (viewHolder != null) {
                        // Accordion rows take focus on their background view; other holders take
                        // it on itemView.
                        val target = (viewHolder as? EpgAccordionAdapter.CategoryViewHolder)?.background
                            ?: viewHolder.itemView
                        target.requestFocus()
                    } else {
                        // Row not laid out yet: focus it once scrolling settles
                        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    // The listener removes itself on the first idle state, so
                                    // focus is attempted at most once after the scroll.
                                    recyclerView.removeOnScrollListener(this)
                                    recyclerView.post {
                                        val settledHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition)
                                        val target = (settledHolder as? EpgAccordionAdapter.CategoryViewHolder)?.background
                                            ?: settledHolder?.itemView
                                        target?.requestFocus()
                                    }
                                }
                            }
                        })
                    }
                }
            }
            true
        }

        // A new adapter is built on every bind because its callbacks capture this row's channel
        // and the current gridStartMs.
        val adapter = EpgProgramAdapter(
            channel,
            programmesInWindow,
            cellWidthPx,
            gridStartMs,
            { program, _ -> onProgramFocus(channel, program) },
            { onProgramClick(it.program) },
            onUpCallback,
            onDownCallback,
            { onLongPress(it.program) },
            onLeftCallback
        )
        holder.programList.adapter = adapter
    }

    /**
     * ViewHolder for channel rows. Nested program list uses [HorizontalGridView].
     *
     * Performance: layout params cached via [ensureHeightInitialized] — only the
     * first bind allocates; recycled bindings just update the adapter.
     */
    inner class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.channel_logo)
        val nameFallback: TextView = view.findViewById(R.id.channel_name_fallback)
        val programList: HorizontalGridView = view.findViewById(R.id.program_list)
        val watchlistIcon: TextView = view.findViewById(R.id.watchlist_icon)
        val catchupBadge: TextView = view.findViewById(R.id.catchup_badge)

        // Cache programHeight — computed once per ViewHolder, not per bind
        private var heightInitialized = false

        /**
         * Runs once per holder, since the row height comes from the same dimension resource on
         * every bind.
         */
        fun ensureHeightInitialized(programHeightPx: Int) {
            if (!heightInitialized) {
                programList.setRowHeight(programHeightPx)
                // Also set layout height to match
                val lp = programList.layoutParams
                // layoutParams is reassigned only when the height differs, which avoids an extra
                // layout request on first use.
                if (lp != null && lp.height != programHeightPx) {
                    lp.height = programHeightPx
                    programList.layoutParams = lp
                }
                heightInitialized = true
            }
        }

        // Attach scroll listener only once — it forwards scroll state, not data
        private var scrollAttached = false
        /**
         * Forwards only the horizontal delta of this row's nested grid; the vertical delta is
         * ignored.
         */
        private val syncListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Forward the change in horizontal scroll position to onTimeScroll
                onTimeScroll.invoke(dx)
            }
        }

        /**
         * The flag prevents the listener from being added again on each rebind, which would
         * forward every dx more than once.
         */
        fun ensureScrollSyncAttached() {
            if (!scrollAttached) {
                programList.addOnScrollListener(syncListener)
                scrollAttached = true
            }
        }
    }
}
