/*
 * Makes UFC cards and rows D-pad focusable and restyles them when they gain focus. Each attach
 * call gathers the TextViews under the view once and saves their current colors. Its focus
 * listener then sets a white or drawable background with dark text, and puts the saved colors back
 * on blur.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fenvarex.player.R
import com.google.android.material.card.MaterialCardView

object UfcRowFocus {

    /**
     * Text color for every collected TextView while focused.
     */
    private const val DARK_ON_WHITE = 0xFF14182A.toInt()

    fun attachCard(card: MaterialCardView) {
        card.isFocusable = true
        card.isFocusableInTouchMode = true
        val texts = mutableListOf<TextView>()
        collectText(card, texts)
        // Saved in the same order as texts, so index i restores that view's own color on blur.
        val baseText = texts.map { it.currentTextColor }
        // On blur the card gets a mostly transparent white background, not its earlier color.
        card.setOnFocusChangeListener { _, hasFocus ->
            card.setCardBackgroundColor(if (hasFocus) 0xFFFFFFFF.toInt() else 0x0DFFFFFF)
            texts.forEachIndexed { i, tv ->
                tv.setTextColor(if (hasFocus) DARK_ON_WHITE else baseText[i])
            }
        }
    }

    fun attachRow(row: View, onFocusChanged: ((View, Boolean) -> Unit)? = null) {
        row.isFocusable = true
        row.isFocusableInTouchMode = true
        // Saved so that blur restores the row's original background, which may be null.
        val baseBg: Drawable? = row.background
        val texts = mutableListOf<TextView>()
        collectText(row, texts)
        val baseText = texts.map { it.currentTextColor }
        row.setOnFocusChangeListener { v, hasFocus ->
            row.background = if (hasFocus) row.context.getDrawable(
                R.drawable.ufc_rank_row_bg
            ) else baseBg
            texts.forEachIndexed { i, tv ->
                tv.setTextColor(if (hasFocus) DARK_ON_WHITE else baseText[i])
            }
            // Runs after the restyling, with the row and its new focus state.
            onFocusChanged?.invoke(v, hasFocus)
        }
    }

    // Track every TextView in the subtree so the inverted (dark) text applies
    // to nested children too, and restore each view's own original color
    // captured at attach.
    private fun collectText(v: View, out: MutableList<TextView>) {
        when (v) {
            is TextView -> out.add(v)
            is ViewGroup -> for (i in 0 until v.childCount) {
                collectText(v.getChildAt(i), out)
            }
        }
    }
}
