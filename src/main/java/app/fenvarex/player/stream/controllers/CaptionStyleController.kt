package app.fenvarex.player.stream.controllers

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.ui.SubtitleView
import app.fenvarex.player.R
import app.fenvarex.player.stream.CaptionStyleRules
import app.fenvarex.player.stream.CaptionStyleStore
import app.fenvarex.player.ui.glass.GlassDialog

/**
 * On-screen caption-style picker — a vertical list of rows, each showing a
 * setting label + its current value label + a left/right chevron pair.
 * Pressing LEFT cycles the value of the focused row backwards; RIGHT,
 * DPAD-CENTER or ENTER cycle it forwards. UP/DOWN move focus between rows.
 *
 * Live preview: a sample-text TextView at the top of the dialog
 * reflects the current settings — foreground / background colour,
 * font family, font size, edge effect. Each cycle adjustment also pushes
 * the new style to the optional `subtitleView` and `onStyleChanged`.
 */
object CaptionStyleController {

    /** Setting controlled by a row. */
    enum class RowKind {
        FONT_FAMILY, FONT_SIZE, FONT_COLOR, FONT_OPACITY,
        BG_COLOR, BG_OPACITY, EDGE_STYLE,
    }

    data class RowDef(
        val kind: RowKind,
        val label: String,
        val labels: List<String>,
        /** Per-slot colour source for swatch rows. Null → no swatch. */
        val swatchSource: List<Int>?,
    )

    private val rowDefs: List<RowDef> = listOf(
        RowDef(RowKind.FONT_FAMILY,  "Font",         CaptionStyleStore.FONT_FAMILY_LABELS, null),
        RowDef(RowKind.FONT_SIZE,    "Size",         CaptionStyleStore.FONT_SIZE_LABELS,   null),
        RowDef(RowKind.FONT_COLOR,   "Font Color",   CaptionStyleStore.FONT_COLOR_LABELS,  CaptionStyleStore.FONT_COLORS),
        RowDef(RowKind.FONT_OPACITY, "Font Opacity", CaptionStyleStore.FONT_OPACITY_LABELS, null),
        RowDef(RowKind.BG_COLOR,     "Bg Color",     CaptionStyleStore.BG_COLOR_LABELS,    CaptionStyleStore.BG_COLORS),
        RowDef(RowKind.BG_OPACITY,   "Bg Opacity",   CaptionStyleStore.BG_OPACITY_LABELS,  null),
        RowDef(RowKind.EDGE_STYLE,   "Edge Style",   CaptionStyleStore.EDGE_STYLE_LABELS,  null),
    )
    private val bgColorRowIndex = rowDefs.indexOfFirst { it.kind == RowKind.BG_COLOR }
    private val bgOpacityRowIndex = rowDefs.indexOfFirst { it.kind == RowKind.BG_OPACITY }

    /**
     * Positions must follow the order of rowDefs, because indices[rowIdx] is read and written by
     * row position. Reordering rowDefs without matching toIndices and toStyle sends values to the
     * wrong setting.
     */
    private fun toIndices(s: CaptionStyleStore.Style): IntArray = intArrayOf(
        s.fontFamily, s.fontSize, s.fontColor, s.fontOpacity,
        s.bgColor, s.bgOpacity, s.edgeStyle,
    )
    private fun toStyle(i: IntArray): CaptionStyleStore.Style =
        CaptionStyleStore.Style(
            fontFamily = i[0], fontSize = i[1], fontColor = i[2], fontOpacity = i[3],
            bgColor = i[4], bgOpacity = i[5], edgeStyle = i[6],
        )

    fun show(
        activity: Activity,
        prefs: SharedPreferences,
        subtitleView: SubtitleView? = null,
        onStyleChanged: ((CaptionStyleStore.Style) -> Unit)? = null,
        onDismissFocus: View? = null,
    ): AlertDialog {
        val inflater = LayoutInflater.from(activity)
        val root = inflater.inflate(R.layout.dialog_caption_style, null) as LinearLayout
        val previewText = root.findViewById<TextView>(R.id.caption_preview_text)
        val rowsContainer = root.findViewById<LinearLayout>(R.id.caption_rows)

        val indices: IntArray = toIndices(CaptionStyleStore.read(prefs))
        // Single-slot array so the key-listener lambdas can share and replace the remembered
        // visible background opacity. Each cycle call returns the new value, which is stored back
        // here.
        val visibleBgOpacity = IntArray(1) {
            CaptionStyleRules.rememberedVisibleBgOpacity(
                indices[bgColorRowIndex],
                indices[bgOpacityRowIndex],
                CaptionStyleStore.rememberedVisibleBgOpacity(prefs),
            )
        }
        val rowViews = mutableListOf<View>()

        rowDefs.forEachIndexed { rowIdx, def ->
            val rowView = inflater.inflate(R.layout.item_caption_style_row, rowsContainer, false)
            // Unique ids are needed for the nextFocusUp/Down wiring below, because every row is
            // inflated from the same layout.
            rowView.id = View.generateViewId()
            rowView.findViewById<TextView>(R.id.caption_row_label).text = def.label
            renderRow(rowView, def, indices[rowIdx])

            // Focus-state visuals: highlight label, value, chevrons and swatch
            // stroke when the row is focused.
            val rowLabel = rowView.findViewById<TextView>(R.id.caption_row_label)
            val rowValue = rowView.findViewById<TextView>(R.id.caption_row_value)
            val chevL = rowView.findViewById<TextView>(R.id.caption_row_chevron_left)
            val chevR = rowView.findViewById<TextView>(R.id.caption_row_chevron_right)
            val swatch = rowView.findViewById<View>(R.id.caption_row_swatch)
            val density = rowView.resources.displayMetrics.density
            // Rounds down but never below 1px. For example, density 0.75 gives 0, which is raised
            // to 1.
            val strokePx = (1f * density).toInt().coerceAtLeast(1)
            rowView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    rowLabel.setTextColor(0xFF0A0F1E.toInt())
                    rowValue.setTextColor(0xFF0A0F1E.toInt())
                    chevL.setTextColor(0xFF0A0F1E.toInt())
                    chevR.setTextColor(0xFF0A0F1E.toInt())
                    (swatch.background as? android.graphics.drawable.GradientDrawable)
                        ?.setStroke(strokePx, 0xFF0A0F1E.toInt())
                } else {
                    rowLabel.setTextColor(0xFFFFFFFF.toInt())
                    rowValue.setTextColor(0xFFFFFFFF.toInt())
                    chevL.setTextColor(0x99FFFFFF.toInt())
                    chevR.setTextColor(0x99FFFFFF.toInt())
                    (swatch.background as? android.graphics.drawable.GradientDrawable)
                        ?.setStroke(strokePx, 0x33FFFFFF)
                }
            }

            rowView.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        visibleBgOpacity[0] = cycle(rowIdx, def, rowView, rowViews, indices, previewText, prefs, subtitleView, onStyleChanged, visibleBgOpacity[0], -1)
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT,
                    KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_ENTER -> {
                        visibleBgOpacity[0] = cycle(rowIdx, def, rowView, rowViews, indices, previewText, prefs, subtitleView, onStyleChanged, visibleBgOpacity[0], +1)
                        true
                    }
                    else -> false
                }
            }
            // rowViews is filled in rowDefs order, so rowViews[i] is the view for indices[i],
            // which syncBackgroundOpacity relies on.
            rowsContainer.addView(rowView)
            rowViews.add(rowView)
        }

        // Wire explicit nextFocusUp/Down IDs between neighbouring rows.
        rowViews.forEachIndexed { i, rv ->
            if (i > 0) rv.nextFocusUpId = rowViews[i - 1].id
            // The first row gets no up target and the last row gets no down target, so focus there
            // uses the default search.
            if (i < rowViews.lastIndex) rv.nextFocusDownId = rowViews[i + 1].id
        }

        // Initial preview render so the user sees current settings before
        // they cycle anything.
        renderPreview(previewText, toStyle(indices))

        val dialog = GlassDialog.showCustomDialog(
            activity, root, widthPercent = 0.55, heightPercent = 0.75,
        ) { rowViews.firstOrNull()?.requestFocus() }
        if (onDismissFocus != null) {
            // Hands focus back to the caller's view when the dialog closes by any route.
            dialog.setOnDismissListener { onDismissFocus.requestFocus() }
        }
        return dialog
    }

    /** Bump one row's index by `delta` (wraps), sync the background
     *  opacity row, update the row's label / swatch, persist the new
     *  style, push it to the live subtitle view and callback, and
     *  refresh the preview text. Returns the remembered visible
     *  background opacity. */
    private fun cycle(
        rowIdx: Int,
        def: RowDef,
        rowView: View,
        rowViews: List<View>,
        indices: IntArray,
        previewText: TextView,
        prefs: SharedPreferences,
        subtitleView: SubtitleView?,
        onStyleChanged: ((CaptionStyleStore.Style) -> Unit)?,
        rememberedVisibleBgOpacity: Int,
        delta: Int,
    ): Int {
        val size = def.labels.size
        // Double modulo so a negative delta wraps instead of going below zero. For example, index
        // 0, delta -1, size 6 gives -1 % 6 = -1, then +6 = 5, then % 6 = 5, the last slot.
        indices[rowIdx] = ((indices[rowIdx] + delta) % size + size) % size
        // Runs before the row render and the Style build, so an opacity index adjusted for the
        // background colour is already in indices when the style is written and pushed.
        val remembered = syncBackgroundOpacity(rowViews, def.kind, indices, rememberedVisibleBgOpacity)
        renderRow(rowView, def, indices[rowIdx])
        // Build a Style out of the indices array and apply it.
        val style = CaptionStyleStore.withTransparentBackgroundOpacity(toStyle(indices))
        CaptionStyleStore.write(prefs, style)
        subtitleView?.let { CaptionStyleStore.applyTo(it, style) }
        onStyleChanged?.invoke(style)
        renderPreview(previewText, style)
        return remembered
    }

    /** Keep the background-opacity row consistent with the background
     *  colour and track the last visible background opacity. */
    private fun syncBackgroundOpacity(
        rowViews: List<View>,
        changedKind: RowKind,
        indices: IntArray,
        rememberedVisibleBgOpacity: Int,
    ): Int {
        var remembered = rememberedVisibleBgOpacity
        // indexOfFirst returns -1 when a kind is absent from rowDefs. In that case no syncing
        // happens and the remembered value passes through unchanged.
        if (bgColorRowIndex in indices.indices && bgOpacityRowIndex in indices.indices) {
            val colorIdx = indices[bgColorRowIndex]
            val opacityIdx = indices[bgOpacityRowIndex]
            remembered = CaptionStyleRules.rememberedVisibleBgOpacity(colorIdx, opacityIdx, remembered)
            // Only a background-colour change may restore the remembered opacity. Any other row
            // change just normalises the current pair.
            val next = if (changedKind == RowKind.BG_COLOR) {
                CaptionStyleRules.bgOpacityAfterColorChange(colorIdx, opacityIdx, remembered)
            } else {
                CaptionStyleRules.normalizedBgOpacity(colorIdx, opacityIdx)
            }
            // The opacity row is re-rendered only when its index actually moved.
            if (next != indices[bgOpacityRowIndex]) {
                indices[bgOpacityRowIndex] = next
                rowViews.getOrNull(bgOpacityRowIndex)?.let {
                    renderRow(it, rowDefs[bgOpacityRowIndex], next)
                }
            }
        }
        return remembered
    }

    /** Render the sample-text preview from a Style: colour, background,
     *  font family, size and edge shadow. */
    private fun renderPreview(preview: TextView, style: CaptionStyleStore.Style) {
        preview.setTextColor(CaptionStyleStore.fontColorWithAlpha(style))
        preview.setBackgroundColor(CaptionStyleStore.bgColorWithAlpha(style))
        preview.typeface = CaptionStyleStore.fontTypeface(style)
        preview.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            previewSpFor(style.fontSize),
        )
        applyEdgeShadow(preview, style.edgeStyle)
    }

    /** Preview text size in sp for each font-size index. */
    private fun previewSpFor(sizeIdx: Int): Float {
        // Only six sizes are listed, so a fontSize index outside 0..5 throws.
        return listOf(14f, 19f, 24f, 30f, 36f, 48f)[sizeIdx]
    }

    /** Maps the edge-style index to a shadow on the preview text. */
    private fun applyEdgeShadow(view: TextView, edgeIndex: Int) {
        // Unknown edge indices fall back to no shadow, the same as index 0. Index 3 offsets
        // up-left, and index 4 has no offset, only blur.
        when (edgeIndex) {
            0 -> view.setShadowLayer(0f, 0f, 0f, 0x00000000)
            1 -> view.setShadowLayer(2f,  1.5f,  1.5f, 0xFF000000.toInt())
            2 -> view.setShadowLayer(1f,  1f,  1f, 0xFF000000.toInt())
            3 -> view.setShadowLayer(1f, -1f, -1f, 0xFF000000.toInt())
            4 -> view.setShadowLayer(2.5f, 0f, 0f, 0xFF000000.toInt())
            else -> view.setShadowLayer(0f, 0f, 0f, 0x00000000)
        }
    }

    private fun renderRow(rowView: View, def: RowDef, labelIdx: Int) {
        val valueView = rowView.findViewById<TextView>(R.id.caption_row_value)
        // labelIdx must be inside labels. A swatch row indexes swatchSource with the same value,
        // so that list must be at least as long as labels.
        valueView.text = def.labels[labelIdx]
        val swatch = rowView.findViewById<View>(R.id.caption_row_swatch)
        if (def.swatchSource == null) {
            swatch.visibility = View.GONE
        } else {
            swatch.visibility = View.VISIBLE
            val bg = swatch.background
            if (bg is android.graphics.drawable.GradientDrawable) {
                bg.setColor(def.swatchSource[labelIdx])
            }
        }
    }

}
