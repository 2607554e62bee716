/*
 * Shows a time bar where each cell displays a string from times, except position 0, which always
 * shows the live clock in its own style. Attaching to a RecyclerView starts a self-reposting
 * main-looper tick that rebinds cell 0 at each minute boundary, and detaching cancels it. Every
 * cell gets a right-edge divider, plus any fixed width set through setCellWidth.
 */
package app.fenvarex.player

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class EpgTimeBarAdapter(private var times: List<String>) :
    RecyclerView.Adapter<EpgTimeBarAdapter.TimeViewHolder>() {

    /**
     * Stays null until setCellWidth is called, and while null, binding leaves each cell's inflated
     * width alone.
     */
    private var cellWidthPx: Int? = null
    /**
     * Turns 14:05 into 2:05PM, and Locale.US keeps the AM/PM marker independent of device locale.
     */
    private val nowFmt         = DateTimeFormatter.ofPattern("h:mma", Locale.US)
    private val mainHandler    = Handler(Looper.getMainLooper())

    /**
     * Rebinds only cell 0, then re-posts itself at the next whole minute, so it runs until
     * onDetachedFromRecyclerView removes it.
     */
    private val nowTickRunnable = object : Runnable {
        override fun run() {
            if (itemCount > 0) notifyItemChanged(0)
            mainHandler.postDelayed(this, msUntilNextMinute())
        }
    }

    /**
     * Milliseconds left in the current minute: at 45,000 ms past the minute this returns 15,000,
     * and exactly on the minute it returns 60,000.
     */
    private fun msUntilNextMinute(): Long = 60_000L - (System.currentTimeMillis() % 60_000L)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mainHandler.postDelayed(nowTickRunnable, msUntilNextMinute())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mainHandler.removeCallbacks(nowTickRunnable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_epg_time, parent, false)
        // One dp in pixels, truncated and at least 1: density 2.75 gives 2, and density 0.75 gives
        // 0, which is raised to 1.
        val dp = (1f * parent.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        v.background = RightBorderDrawable(Color.parseColor("#1a1a1a"), dp)
        return TimeViewHolder(v)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        // times[0] is never displayed, because position 0 always shows the current time.
        holder.label.text = if (position == 0) LocalTime.now().format(nowFmt) else times[position]

        // Both branches set color, typeface and background, since a recycled holder keeps the
        // previous cell's styling.
        if (position == 0) {
            holder.label.setTextColor(Color.parseColor("#e74c3c"))
            holder.label.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            holder.label.setBackgroundColor(Color.parseColor("#146495ED"))
        } else {
            holder.label.setTextColor(Color.parseColor("#99FFFFFF"))
            holder.label.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            holder.label.setBackgroundColor(Color.TRANSPARENT)
        }

        cellWidthPx?.let { px ->
            holder.itemView.layoutParams?.let { lp ->
                lp.width = px
                holder.itemView.layoutParams = lp
            }
        }
    }

    override fun getItemCount(): Int = times.size

    fun setCellWidth(width: Int) {
        cellWidthPx = width
        notifyDataSetChanged()
    }

    fun updateTimes(newTimes: List<String>) {
        times = newTimes
        notifyDataSetChanged()
    }

    // ── Custom right-border drawable ────────────────────────────────────────

    class RightBorderDrawable(
        private val borderColor: Int,
        private val borderWidthPx: Int,
    ) : Drawable() {

        private val paint = Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            this.strokeWidth = borderWidthPx.toFloat()
        }

        override fun draw(canvas: Canvas) {
            // The stroke is centered on x, so a half-width inset keeps it inside bounds: right 200
            // and width 2 put x at 199, covering 198 to 200.
            val x = (bounds.right - borderWidthPx / 2f)
            canvas.drawLine(x, 0f, x, bounds.height().toFloat(), paint)
        }

        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(cf: ColorFilter?) { paint.colorFilter = cf }
        /**
         * Only the line is painted, so the rest stays transparent.
         */
        @Suppress("DEPRECATION")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    // ── ViewHolder ──────────────────────────────────────────────────────────

    class TimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.time_label)
    }
}
