/*
 * Shows one changelog entry in a centred card inside a full-screen, transparent dialog window. The
 * card holds a title formatted with the version, a subtitle that joins the release date with a
 * classified update type, and one row per change item. onCreate inflates the binding, sizes the
 * card and fills the title and subtitle, then calls populateChanges to rebuild the rows from
 * entry.items. Every classifier and chip call is wrapped in runCatching, so a failing call costs
 * the row its chip or the subtitle its type label but still lets the dialog open.
 */
package app.fenvarex.player.ui.gate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.ChangelogEntry
import app.fenvarex.player.R
import app.fenvarex.player.databinding.DialogUpdateVersionDetailBinding
import app.fenvarex.player.ui.updates.ChipClassifier
import app.fenvarex.player.ui.updates.ChipViews
import app.fenvarex.player.ui.updates.VersionClassifier

class UpdateVersionDetailDialog(context: Context, private val entry: ChangelogEntry) : Dialog(context) {

    /**
     * Assigned in onCreate. Every method below reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: DialogUpdateVersionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUpdateVersionDetailBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.apply {
            // The window fills the screen and is transparent, so only the card is visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }

        binding.detailCard.layoutParams = binding.detailCard.layoutParams.apply {
            // The card takes 60% of the screen width, truncated: a 1920 px wide display gives a
            // 1152 px card.
            width = (context.resources.displayMetrics.widthPixels * 0.6f).toInt()
        }

        binding.tvDetailTitle.text = context.getString(R.string.update_detail_title_fmt, entry.version)
        binding.tvDetailSubtitle.text = buildSubtitle(entry)
        populateChanges()
    }

    private fun buildSubtitle(entry: ChangelogEntry): String {
        // If classification throws or returns nothing, the label falls back to a plain "Update". Only the
        // first result is used.
        val type = runCatching {
            VersionClassifier.classifyAll(listOf(entry)).firstOrNull()?.label
        }.getOrNull()
        val label = type?.let { "$it update" } ?: "Update"
        val date = entry.date
        // With a date the subtitle reads "Released <date> · <label>". A null or blank date leaves
        // only the label.
        return if (!date.isNullOrBlank()) "Released $date · $label" else label
    }

    /**
     * Converts dp to pixels and truncates the result. At density 2.75, dp(10) is 27.5, which
     * becomes 27.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    private fun populateChanges() {
        val container = binding.detailChangesContainer
        // Clearing the container first means a repeated call rebuilds the rows instead of adding
        // duplicates.
        container.removeAllViews()
        for ((idx, raw) in entry.items.withIndex()) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                // Only the first row has no top margin, so the 10 dp gap falls between rows and
                // not above the list.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = if (idx == 0) 0 else dp(10) }
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(4), 0, dp(4))
            }
            val chipType = runCatching { ChipClassifier.classify(raw) }.getOrNull()
            // A row gets a chip only when classify returns a type and buildChip succeeds with a
            // view. Otherwise the row holds text alone.
            val chip = chipType?.let { ct -> runCatching { ChipViews.buildChip(context, ct) }.getOrNull() }
            if (chip != null) {
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = dp(10) }
                row.addView(chip, lp)
            }
            val tv = TextView(context).apply {
                // The text "- Fix crash " becomes "Fix crash": leading dashes and spaces are
                // removed first, then the remaining whitespace is trimmed from both ends.
                text = raw.trimStart('-', ' ').trim()
                setTextColor(Color.WHITE)
                textSize = 14f
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                // A zero width with weight 1 gives the text whatever space the chip leaves. With
                // at most three lines, longer items end in an ellipsis.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            row.addView(tv)
            container.addView(row)
        }
    }
}
