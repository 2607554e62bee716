/*
 * Binds one channel's programs into a horizontal row of a program guide, where cellWidthPx stands
 * for 30 minutes and sets each cell's width and leading margin; live programs show a progress bar
 * and past non-catchup ones are dimmed. onBindViewHolder lays out each item and attaches focus,
 * click, long-press and key listeners, and onViewRecycled strips them again. D-pad left and right
 * move focus one item at a time. When the target is off screen, the list scrolls first and the
 * target is focused once scrolling stops, while up, down and leaving the row's start go to the
 * caller's callbacks. The typefaces made in onCreateViewHolder and the set of pending scroll
 * listeners are shared by all holders, and the listeners are dropped when the adapter is detached.
 */
package app.fenvarex.player

import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Callbacks that return Boolean report whether a key was consumed, and onKey passes their result
 * straight back; onFocus receives the focused program together with the channel name.
 */
class EpgProgramAdapter(
    private val channel: EpgChannel,
    private val programs: List<EpgProgram>,
    private val cellWidthPx: Int,
    private val gridStartMs: Long,
    private val onFocus: (EpgProgram, String) -> Unit,
    private val onClick: (EpgSelectedProgram) -> Unit,
    private val onUp: () -> Boolean,
    private val onDown: () -> Boolean,
    private val onLongPress: (EpgSelectedProgram) -> Unit,
    private val onLeft: (() -> Boolean)? = null
) : RecyclerView.Adapter<EpgProgramAdapter.ProgramViewHolder>() {

    /**
     * Set on the first onCreateViewHolder and reused for unfocused titles; null until then.
     */
    private var lightTf: Typeface? = null
    private var semiBoldTf: Typeface? = null

    /**
     * Holds scroll listeners that are waiting to move focus after a smooth scroll; each removes
     * itself on idle, and any still waiting are removed on detach.
     */
    private val activeScrollListeners = mutableSetOf<RecyclerView.OnScrollListener>()

    init {
        // Stable ids let RecyclerView keep item views matched to programs across data changes, so
        // ids come from getItemId instead of positions.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Hashes a channel key, the program's start-stop times and its title. The channel key is
        // the epg channel id when not blank, else the media id when positive, else the stream URL,
        // e.g. "mid:12|1000-2000|News".
        val program = programs[position]
        return (
            (
                channel.epgChannelId?.takeIf { it.isNotBlank() }?.let { "cid:${channel.epgChannelId}" }
                    ?: channel.mediaId.takeIf { it > 0 }?.let { "mid:$it" }
                    ?: "url:${channel.streamUrl}"
            ) + "|" + program.start + "-" + program.stop + "|" + program.title
            ).hashCode().toLong()
    }

    /**
     * Removes listeners still waiting for a scroll to settle, so none fires against this
     * RecyclerView after the adapter has left it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (l in activeScrollListeners)
            recyclerView.removeOnScrollListener(l)
        
        activeScrollListeners.clear()
    }

    /**
     * Formats times such as 9:05PM, using the locale and time zone current when the adapter is
     * built.
     */
    private val timeFormatter: SimpleDateFormat = SimpleDateFormat("h:mma", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Looks up the item layout's views once per holder, so binding does not search the view tree
     * each time.
     */
    class ProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.program_title)
        val timeText: TextView = view.findViewById(R.id.program_time)
        val progressBar: View = view.findViewById(R.id.program_progress)
        val background: View = view.findViewById(R.id.focus_background)

        val catchupBadge: ImageView = view.findViewById(R.id.catchup_badge)
    }

    override fun getItemCount() = programs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        // Typefaces are created once per adapter; if creation throws, the platform defaults take
        // their place.
        if (lightTf == null || semiBoldTf == null) {
            try {
                lightTf = Typeface.create("sans-serif-light", Typeface.NORMAL)
                semiBoldTf = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } catch (e: Exception) {
                lightTf = Typeface.DEFAULT
                semiBoldTf = Typeface.DEFAULT_BOLD
            }
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.epg_program_item, parent, false)
        return ProgramViewHolder(view)
    }

    override fun onViewRecycled(holder: ProgramViewHolder) {
        super.onViewRecycled(holder)
        // Clears the previous program's listeners and focus and restores the unfocused text
        // colours, font and background, so a reused view carries nothing from its last binding.
        holder.itemView.setOnKeyListener(null)
        holder.itemView.onFocusChangeListener = null
        holder.itemView.setOnLongClickListener(null)
        holder.itemView.setOnClickListener(null)
        holder.itemView.clearFocus()
        holder.title.typeface = lightTf
        holder.title.setTextColor(0xE6FFFFFF.toInt())
        holder.timeText.setTextColor(0xCCFFFFFF.toInt())
        renderState(holder, false)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val program = programs[position]
        holder.title.text = program.title
        holder.timeText.text = "${timeFormatter.format(Date(program.start))} - ${timeFormatter.format(Date(program.stop))}"

        val now = System.currentTimeMillis()
        val progressContainer = holder.itemView.findViewById<View>(R.id.progress_container)
        val isPast = now > program.stop
        // Both ends are inclusive, so a program whose stop equals now still counts as ongoing, not
        // past.
        val isOngoing = now in program.start..program.stop
        // Gives the fraction of the program already elapsed; e.g. 10:00 to 11:00 with now at 10:15
        // gives 900000 / 3600000 = 0.25. The divisor is at least 1 ms, so a zero-length program
        // cannot divide by zero.
        val progress = if (isOngoing) {
            ((now - program.start).toFloat() / (program.stop - program.start).coerceAtLeast(1L).toFloat()).coerceIn(0f, 1f)
        } else if (now >= program.start) {
            1f
        } else {
            0f
        }

        progressContainer.visibility = if (isOngoing) View.VISIBLE else View.GONE
        holder.progressBar.visibility = if (isOngoing) View.VISIBLE else View.GONE
        if (isOngoing)
            // Posted so the bar's parent has been laid out and has a width before the fraction is
            // applied.
            holder.progressBar.post { updateProgressWidth(holder, progress) }

        holder.catchupBadge.visibility = View.GONE

        // Dim past programs unless they are specifically available for Catchup.
        holder.itemView.alpha = if (isPast && !program.isCatchup) 0.4f else 1f

        val density = holder.itemView.context.resources.displayMetrics.density

        val leftMarginPx: Int
        // The margin places the cell on the timeline: the first item is offset from the grid
        // start, and later items by any gap after the previous program's stop. With cellWidthPx
        // 200, a start 45 minutes after gridStartMs gives 1.5 cells, a 300 px margin; neighbours
        // that touch or overlap get 0.
        if (position == 0) {
            leftMarginPx = if (program.start > gridStartMs) {
                val half = 30.0f * 60 * 1000
                val cellsBefore = (program.start - gridStartMs).toFloat() / half
                (cellsBefore * cellWidthPx).roundToInt()
            } else {
                0
            }
        } else {
            val prevProgram = programs.getOrNull(position - 1)
            leftMarginPx = if (prevProgram != null && prevProgram.stop < program.start) {
                val half = 30.0f * 60 * 1000
                val gapDurationMs = program.start - prevProgram.stop
                val gapCells = gapDurationMs.toFloat() / half
                (gapCells * cellWidthPx).roundToInt()
            } else {
                0
            }
        }

        // A program that began before the grid start is measured only from the grid start, so its
        // cell covers just the visible part.
        val exactStart = max(program.start, gridStartMs)
        val durationMs = (program.stop - exactStart).coerceAtLeast(0L)
        val durationCells = durationMs.toFloat() / (30.0f * 60 * 1000)
        // A 60-minute program with cellWidthPx 200 spans 2 cells, so 2 × 200 × 1.02 = 408 px. No
        // cell gets narrower than 60 dp, which is 120 px at density 2.
        val widthPx = (durationCells * cellWidthPx * 1.02f).roundToInt().coerceAtLeast((60 * density).roundToInt())

        val lp = holder.itemView.layoutParams
        if (lp != null) {
            // Only margin-capable params can take the start margin; any other params just get the
            // width, and only when it changed.
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.setMarginStart(leftMarginPx)
                lp.width = widthPx
                holder.itemView.layoutParams = lp
            } else {
                if (lp.width != widthPx) {
                    lp.width = widthPx
                    holder.itemView.layoutParams = lp
                }
            }
        }

        // These listeners capture this binding's program and holder and are replaced on every
        // bind.
        holder.itemView.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(holder, program, view, hasFocus) }
        
        holder.itemView.setOnClickListener { onItemClick(program, it) }
        holder.itemView.setOnLongClickListener { onItemLongClick(program, it) }
        holder.itemView.setOnKeyListener { view, keyCode, event -> onKey(holder, view, keyCode, event) }
    }

    private fun onFocusChanged(holder: ProgramViewHolder, program: EpgProgram, view: View, hasFocus: Boolean) {
        // NO_POSITION means the holder is no longer bound to an item, so focus changes arriving
        // then are ignored.
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION)
            return

        // A focused title turns semi-bold and fully white, the time text gets brighter and the
        // focus background shows; onFocus fires only when focus is gained.
        holder.title.typeface = if (hasFocus) semiBoldTf else lightTf
        holder.title.setTextColor(if (hasFocus) Color.WHITE else 0xE6FFFFFF.toInt())
        holder.timeText.setTextColor(if (hasFocus) 0xE6FFFFFF.toInt() else 0xCCFFFFFF.toInt())
        renderState(holder, hasFocus)
        if (hasFocus)
            onFocus(program, channel.name)
    }

    private fun onItemClick(program: EpgProgram, v: View) {
        onClick(EpgSelectedProgram(channel, program))
    }

    /**
     * Returns true so the long press counts as handled.
     */
    private fun onItemLongClick(program: EpgProgram, v: View): Boolean {
        onLongPress(EpgSelectedProgram(channel, program))
        return true
    }

    private fun updateProgressWidth(holder: ProgramViewHolder, progress: Float) {
        val parent = holder.progressBar.parent as? View
        // If the parent is not a View or has not been laid out, the width is 0 and the bar ends up
        // 0 px wide.
        val totalWidth = parent?.width ?: 0
        val lp = holder.progressBar.layoutParams
        lp.width = (totalWidth * progress).toInt()
        holder.progressBar.layoutParams = lp
    }

    private fun onKey(holder: ProgramViewHolder, view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down events act; key-up events are passed on unhandled.
        if (event.action != KeyEvent.ACTION_DOWN)
            return false

        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION)
            return false

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                val rv = view.parent as? RecyclerView
                // At the first item, onLeft is asked only when the list cannot scroll further
                // left; otherwise returning false leaves the key to the default focus search.
                if (pos == 0) {
                    // Hand focus out of the row only once the list cannot scroll further left
                    if (rv?.canScrollHorizontally(-1) != true) {
                        if (onLeft != null) {
                            return onLeft()
                        }
                    }
                    return false
                }

                if (rv != null) {
                    val targetPos = pos - 1
                    val layoutManager = rv.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val first = layoutManager.findFirstVisibleItemPosition()
                        val last = layoutManager.findLastVisibleItemPosition()
                        
                        // A visible target is focused at once. One off screen is scrolled to first
                        // and focused by the listener below when the scroll goes idle, because its
                        // view may not be bound until then; the key is consumed either way.
                        if (targetPos in first..last) {
                            rv.findViewHolderForAdapterPosition(targetPos)
                                ?.itemView
                                ?.requestFocus()
                        } else {
                            // Focus the target once the smooth scroll has settled
                            val listener = object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        recyclerView.removeOnScrollListener(this)
                                        activeScrollListeners.remove(this)
                                        rv.findViewHolderForAdapterPosition(targetPos)
                                            ?.itemView
                                            ?.requestFocus()
                                    }
                                }
                            }
                            activeScrollListeners.add(listener)
                            rv.addOnScrollListener(listener)
                            rv.smoothScrollToPosition(targetPos)
                        }
                        return true
                    }
                }
                // Without a RecyclerView parent or a LinearLayoutManager, the key is not handled.
                return false
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // At the last item the key is consumed with nothing done, so focus stays on this
                // cell instead of leaving the row.
                if (pos == itemCount - 1) {
                    return true
                }
                val rv = view.parent as? RecyclerView ?: return false
                val layoutManager = rv.layoutManager as? LinearLayoutManager
                    ?: return false
                val targetPos = pos + 1
                    
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                
                // Follows the same rule as for left, focusing a visible target at once or
                // scrolling to it first, toward pos + 1.
                if (targetPos in first..last) {
                    rv.findViewHolderForAdapterPosition(targetPos)
                        ?.itemView
                        ?.requestFocus()
                } else {
                    // Focus the target once the smooth scroll has settled
                    val listener = object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                recyclerView.removeOnScrollListener(this)
                                activeScrollListeners.remove(this)
                                rv.findViewHolderForAdapterPosition(targetPos)
                                    ?.itemView
                                    ?.requestFocus()
                            }
                        }
                    }
                    activeScrollListeners.add(listener)
                    rv.addOnScrollListener(listener)
                    rv.smoothScrollToPosition(targetPos)
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up and down leave the row through the caller, and their results decide whether
                // the key was consumed.
                return onUp()
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                return onDown()
            }
        }
        return false
    }

    private fun renderState(holder: ProgramViewHolder, hasFocus: Boolean) {
        // The focus background is the only view set here; fonts and colours are set by the
        // callers.
        holder.background.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
