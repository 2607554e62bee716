/*
 * Colors an EPG category row's label, count, lock icon and category icon according to whether the
 * row is focused, selected or at rest. apply is the single entry point, and on each call it styles
 * the label and the trailing icons independently. Callers must therefore call it again on every
 * focus or selection change.
 */
package app.fenvarex.player.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import app.fenvarex.player.isAndroidTV

/**
 * Focus/selection/default colors for TV EPG category panel rows.
 */
object EpgCategoryFocusStyle {
    /** Focused row: dark label, count and icons. */
    private const val FOCUS_NAME = 0xFF0E0E18.toInt()
    private const val FOCUS_COUNT = 0xFF5A5A66.toInt()
    private const val FOCUS_ICON = 0xFF0E0E18.toInt()
    private const val FOCUS_LOCK = 0xFF0E0E18.toInt()

    /** Selected, list not focused: white label. */
    private const val SELECTED_NAME = 0xFFFFFFFF.toInt()
    private const val SELECTED_COUNT = 0x80FFFFFF.toInt()

    /** Default row: white label, gray secondary. */
    private const val REST_NAME = 0xFFFFFFFF.toInt()
    private const val REST_COUNT = 0x88FFFFFF.toInt()
    private const val REST_ICON = 0x88FFFFFF.toInt()
    private const val REST_LOCK = 0xFFFFFFFF.toInt()

    /** Watchlist category: gold icon (focused or not). */
    private val WATCHLIST_GOLD = Color.parseColor("#FFD700")

    /**
     * Focus takes priority over selection: with hasFocus and isSelected both true, the label and
     * count use the focus colors.
     */
    fun apply(
        hasFocus: Boolean,
        isSelected: Boolean,
        label: TextView,
        count: TextView,
        lockIcon: TextView,
        icon: TextView,
        categoryId: String,
    ) {
        applyLabelColors(hasFocus, isSelected, label, count)
        applyTrailingChrome(hasFocus, lockIcon, icon, categoryId)
    }

    private fun applyLabelColors(
        hasFocus: Boolean,
        isSelected: Boolean,
        label: TextView,
        count: TextView,
    ) {
        val context: Context = label.context
        // Bold weight is toggled only on non-TV devices; on TV the label keeps its existing
        // typeface.
        if (!context.isAndroidTV()) {
            label.typeface =
                Typeface.create(
                    "sans-serif",
                    if (hasFocus || isSelected) Typeface.BOLD else Typeface.NORMAL
                )
        }

        when {
            hasFocus -> {
                label.setTextColor(FOCUS_NAME)
                // A hidden count keeps its previous color, so if it becomes visible later it needs
                // another apply call to update.
                if (count.visibility == View.VISIBLE) count.setTextColor(FOCUS_COUNT)
            }
            isSelected -> {
                label.setTextColor(SELECTED_NAME)
                if (count.visibility == View.VISIBLE) count.setTextColor(SELECTED_COUNT)
            }
            else -> {
                label.setTextColor(REST_NAME)
                if (count.visibility == View.VISIBLE) count.setTextColor(REST_COUNT)
            }
        }
    }

    private fun applyTrailingChrome(
        hasFocus: Boolean,
        lockIcon: TextView,
        icon: TextView,
        categoryId: String,
    ) {
        // The lock has only two states, so a row that is selected but not focused uses the rest
        // color.
        lockIcon.setTextColor(if (hasFocus) FOCUS_LOCK else REST_LOCK)
        if (icon.visibility == View.VISIBLE) {
            val iconColor = when {
                // An exact match on the id watchlist keeps the icon gold even when the row is
                // focused.
                categoryId == "watchlist" -> WATCHLIST_GOLD
                hasFocus -> FOCUS_ICON
                else -> REST_ICON
            }
            icon.setTextColor(iconColor)
        }
    }
}
