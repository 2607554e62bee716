/*
 * Renders a list of EPG programs as focusable catch-up cards, diffing updates by start time and
 * title. Each bind picks a backdrop image or falls back to a placeholder with the channel logo. It
 * then fills the start-time badge, the duration and the time range from the program's millisecond
 * start and stop. Finally it installs focus and click listeners that report the bound program to
 * the caller. Gaining focus enlarges and lifts the card, switches its fonts and adds a stroke
 * overlay, and losing focus reverses each change.
 */
package app.fenvarex.player

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.fenvarex.player.util.CardClickFeedback

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The channel logo path is only consulted for programs without a backdrop; the two callbacks
 * receive the program bound at the time of focus or click.
 */
class CatchupBrowserAdapter(
    private val channelLogoPath: String?,
    private val onProgramFocus: (EpgProgram) -> Unit,
    private val onProgramClick: (EpgProgram) -> Unit,
) : ListAdapter<EpgProgram, CatchupBrowserAdapter.ProgramViewHolder>(DIFF_CALLBACK) {

    /**
     * One formatter serves every bind and formats in the device's default locale and time zone,
     * e.g. "7:05 PM".
     */
    private val timeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_catchup_program, parent, false)
        return ProgramViewHolder(v)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val program = getItem(position)
        val ctx = holder.itemView.context

        // ── Backdrop / logo fallback ──────────────────────────────────
        val backdrop = program.backdropPath
        // Null, empty and whitespace-only paths all count as missing, so they take the fallback
        // branch.
        if (!backdrop.isNullOrBlank()) {
            holder.backdrop.visibility = View.VISIBLE
            holder.logoFallback.visibility = View.GONE
            Glide.with(ctx)
                .load(program.backdropPath)
                .placeholder(R.drawable.placeholder_backdrop)
                .error(R.drawable.placeholder_backdrop)
                .centerCrop()
                .into(holder.backdrop)
        } else {
            // No backdrop — show placeholder with channel logo overlay
            Glide.with(ctx).clear(holder.backdrop)
            // The clear just above cancels any load still pending from the row's previous program,
            // so it cannot overwrite this placeholder.
            holder.backdrop.setImageResource(R.drawable.placeholder_backdrop)
            if (!channelLogoPath.isNullOrBlank()) {
                holder.logoFallback.visibility = View.VISIBLE
                Glide.with(ctx)
                    .load(channelLogoPath)
                    .into(holder.logoFallback)
            } else {
                // Hiding explicitly matters because a recycled holder may still show a logo from
                // an earlier bind.
                holder.logoFallback.visibility = View.GONE
            }
        }

        // ── Time badge ────────────────────────────────────────────────
        holder.timeBadge.text = timeFormatter.format(Date(program.start))

        // ── Duration ──────────────────────────────────────────────────
        val durationMs = program.stop - program.start
        // Integer division drops leftover seconds, e.g. 89,999 ms becomes 1 minute.
        val totalMin = (durationMs / 60000).toInt()
        val h = totalMin / 60
        val m = totalMin % 60
        // Examples: 90 minutes gives h=1, m=30 and "1h 30m"; 120 gives "2h"; 45 gives "45m";
        // anything under a minute shows "0m".
        holder.duration.text = when {
            h > 0 && m > 0 -> "${h}h ${m}m"
            h > 0          -> "${h}h"
            else           -> "${m}m"
        }

        // ── Text ─────────────────────────────────────────────────────
        holder.title.text = program.title
        val startStr = timeFormatter.format(Date(program.start))
        val stopStr  = timeFormatter.format(Date(program.stop))
        // Joined with an en dash, e.g. "7:00 PM – 8:30 PM".
        holder.timeRange.text = "$startStr – $stopStr"

        // ── Focus handling ────────────────────────────────────────────
        val ctxRes = holder.itemView.context.resources
        // Density turns dp into pixels for elevation, e.g. 12 dp at density 2.0 becomes 24 px.
        val density = ctxRes.displayMetrics.density
        val focusStrokeDrawable = holder.itemView.context.getDrawable(R.drawable.bg_catchup_thumb_focus_stroke)

        // The listener is replaced on every bind, so a recycled holder reports its current
        // program, not an earlier one.
        holder.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.thumb.foreground = focusStrokeDrawable
                holder.title.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                holder.timeRange.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                holder.card.cardElevation = 12f * density
                // Both directions animate for 160 ms, and losing focus always returns the scale to
                // exactly 1.
                holder.root.animate().scaleX(1.04f).scaleY(1.04f).setDuration(160).start()
                // The focus callback fires only when focus is gained, never on loss.
                onProgramFocus(program)
            } else {
                holder.thumb.foreground = null
                holder.title.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                holder.timeRange.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                holder.card.cardElevation = 2f * density
                holder.root.animate().scaleX(1f).scaleY(1f).setDuration(160).start()
            }
        }

        holder.root.setOnClickListener {
            CardClickFeedback.pressSpring(it)
            onProgramClick(program)
        }
    }

    /**
     * Child views are looked up once per inflation and reused across binds.
     */
    class ProgramViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val card: MaterialCardView    = root.findViewById(R.id.program_card)
        val thumb: FrameLayout        = root.findViewById(R.id.program_thumb)
        val backdrop: ImageView       = root.findViewById(R.id.program_backdrop)
        val logoFallback: ImageView   = root.findViewById(R.id.channel_logo_fallback)
        val timeBadge: TextView       = root.findViewById(R.id.program_time_badge)
        val duration: TextView        = root.findViewById(R.id.program_duration)
        val title: TextView           = root.findViewById(R.id.program_title)
        val timeRange: TextView       = root.findViewById(R.id.program_time_range)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EpgProgram>() {
            // Two entries with the same start and title count as the same item even if other
            // fields differ; areContentsTheSame then decides whether the row is rebound.
            override fun areItemsTheSame(a: EpgProgram, b: EpgProgram) =
                a.start == b.start && a.title == b.title
            override fun areContentsTheSame(a: EpgProgram, b: EpgProgram) = a == b
        }
        private val REST_BG      = Color.parseColor("#13131C")
        private val REST_STROKE  = Color.parseColor("#22FFFFFF")
        private val FOCUS_BG      = Color.parseColor("#1A2238")
        private val FOCUS_STROKE  = Color.parseColor("#6495ED")
    }
}
