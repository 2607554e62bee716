package app.fenvarex.player.ui.glass

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.R

/**
 * Reusable glass-style chooser dialog.
 *
 * Shows a title and one row per option. The row at the selected index is
 * activated and focused when the dialog opens; if the index is out of range
 * the first row is focused instead.
 *
 * Usage:
 * ```
 * GlassChooserDialog.show(
 *     activity, title = "Playback Speed",
 *     items = labels, selectedIndex = 2,
 *     onSelected = { index -> … }
 * )
 * ```
 */
object GlassChooserDialog {

    /**
     * Shows the chooser.
     *
     * @param activity      host activity (for context & LayoutInflater)
     * @param title         dialog heading
     * @param items         row labels in display order
     * @param selectedIndex index of the pre-selected row (0-based); -1 = none
     * @param widthPercent  dialog width as fraction of screen width
     * @param onSelected    called with the index of the clicked row, then the dialog is dismissed
     * @param onDismiss     called when the dialog is dismissed
     */
    fun show(
        activity: Activity,
        title: String,
        items: List<String>,
        selectedIndex: Int,
        widthPercent: Double = 0.40,
        onSelected: (Int) -> Unit,
        onDismiss: (() -> Unit)? = null,
    ): AlertDialog {
        val inflater = LayoutInflater.from(activity)
        val root = inflater.inflate(
            R.layout.dialog_glass_chooser,
            null,
        ) as LinearLayout

        // Title
        root.findViewById<TextView>(R.id.glass_chooser_title).text = title

        val rowsContainer = root.findViewById<LinearLayout>(R.id.glass_chooser_rows)

        // Inflate one row per item
        val rowViews = items.mapIndexed { index, _ ->
            val row = inflater.inflate(
                R.layout.item_glass_chooser_row,
                rowsContainer,
                false,
            )
            val label = row.findViewById<TextView>(R.id.glass_chooser_row_label)

            label.text = items[index]

            // A focused row gets a dark label and a tinted radio. Losing focus restores the white
            // label and removes the tint.
            row.setOnFocusChangeListener { v, hasFocus ->
                updateRowColors(label, row.findViewById(R.id.glass_chooser_row_radio), v, hasFocus)
            }

            // Marks the selected row. When selectedIndex is -1 or out of range, no row is
            // activated.
            row.isActivated = (index == selectedIndex)
            // Every row is inflated from the same layout, so each needs its own id for the
            // nextFocusUp/DownId links below.
            row.id = View.generateViewId()
            rowsContainer.addView(row)
            row
        }

        // Wire explicit up/down focus targets between neighbouring rows
        rowViews.forEachIndexed { index, row ->
            if (index > 0) row.nextFocusUpId = rowViews[index - 1].id
            // The first row gets no explicit up target and the last no down target, so default
            // focus search handles those edges.
            if (index < rowViews.lastIndex) row.nextFocusDownId = rowViews[index + 1].id
        }

        val dialog = GlassDialog.showCustomDialog(
            activity, root,
            widthPercent = widthPercent,
            setupFocus   = { focusSelectedRow(selectedIndex, rowViews, it) },
        )

        // Set after the dialog exists, because the click handler dismisses it.
        rowViews.forEachIndexed { index, row ->
            row.setOnClickListener {
                // onSelected runs before dismiss, so the onDismiss callback sees the selection
                // already handled.
                onSelected(index)
                dialog.dismiss()
            }
        }

        // When onDismiss is null, no dismiss listener is set here.
        onDismiss?.let { cb -> dialog.setOnDismissListener { cb() } }

        return dialog
    }

    private fun updateRowColors(
        label: TextView,
        radio: ImageView,
        row: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            // 0xFF0A0F1E exceeds Int range and is a Long; toInt() keeps the same ARGB bits.
            label.setTextColor(0xFF0A0F1E.toInt())
            radio.setColorFilter(0xFF0A0F1E.toInt())
        } else {
            label.setTextColor(0xFFFFFFFF.toInt())
            radio.clearColorFilter()
        }
    }

    private fun focusSelectedRow(
        selectedIndex: Int,
        rowViews: List<View>,
        it: View,
    ) {
        // Any out-of-range index, including -1, falls back to the first row. An empty list focuses
        // nothing.
        val target = rowViews.getOrElse(selectedIndex) { rowViews.firstOrNull() }
        target?.requestFocus()
    }
}
