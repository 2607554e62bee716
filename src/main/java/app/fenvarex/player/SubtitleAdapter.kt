/*
 * Lists subtitle options, marks one as selected with an icon glyph, and forwards clicks to the
 * caller. Selection lives in selectedPosition, which starts from the subtitle passed in. The row
 * click listener moves it, refreshes only the old and new rows, and then invokes onClick. Rows
 * whose downloads is -1 show a film marker instead of a language flag and count.
 */
package app.fenvarex.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.ui.glass.GlassFocus

class SubtitleAdapter(
    private val items: List<Subtitle>,
    private val selectedSubtitle: Subtitle?,
    private val onClick: (Subtitle) -> Unit
) : RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder>() {

    /**
     * This is -1 when selectedSubtitle is null or not in items (matched by data-class equality),
     * so no row starts selected.
     */
    private var selectedPosition = items.indexOfFirst { it == selectedSubtitle }

    private fun getFlagForLanguage(language: String): String {
        // Matches case-insensitively on full names or two-letter codes, so "EN" gives the British
        // flag; any other language gets the globe.
        return when (language.lowercase()) {
            "english", "en" -> "🇬🇧"
            "french", "fr" -> "🇫🇷"
            "spanish", "es" -> "🇪🇸"
            "portuguese", "pt" -> "🇵🇹"
            "arabic", "ar" -> "🇸🇦"
            else -> "🌐" // fallback global icon
        }
    }

    inner class SubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.subtitle_name)
        val downloads: TextView = view.findViewById(R.id.subtitle_downloads)
        val chevron: TextView = view.findViewById(R.id.chevron_icon)

        init {
            view.setOnClickListener {
                // bindingAdapterPosition can be NO_POSITION (-1) during layout changes; getOrNull
                // then returns null and the click is ignored.
                val position = bindingAdapterPosition
                val item = items.getOrNull(position) ?: return@setOnClickListener

                if (position != selectedPosition) {
                    val oldPosition = selectedPosition
                    selectedPosition = position

                    // Guards the initial -1 so no row is refreshed when nothing was selected
                    // before.
                    if (oldPosition >= 0 && oldPosition < items.size)
                        notifyItemChanged(oldPosition)
                    notifyItemChanged(position)
                }

                // onClick runs even when the clicked row was already selected.
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subtitle_option, parent, false)
        return SubtitleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = items[position]

        if (item.downloads == -1) {
            holder.name.text = "🎬 ${item.name}"
            holder.downloads.visibility = View.GONE
        } else {
            val flag = getFlagForLanguage(item.language)
            holder.name.text = "$flag [${item.language}] ${item.name}"
            holder.downloads.text = item.downloads.toString()
            holder.downloads.visibility = View.VISIBLE
        }

        if (position == selectedPosition) {
            // Icon-font glyphs: selected / unselected state
            holder.chevron.text = "\uF00C"
            holder.chevron.setTextColor(context.getColor(R.color.cornflower_blue))
        } else {
            holder.chevron.text = "\uF358"
            holder.chevron.setTextColor(context.getColor(android.R.color.darker_gray))
        }
        GlassFocus.attach(holder.itemView, GlassFocus.Kind.ROW, holder.name)
    }

    override fun getItemCount() = items.size
}
