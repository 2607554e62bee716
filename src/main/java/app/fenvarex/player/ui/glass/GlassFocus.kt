package app.fenvarex.player.ui.glass

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Centralises the glassmorphism focus-state visual logic.
 *
 * Use [attach] or [attachContextMenuRow] any time a new focusable element is
 * created — in the fragment, in an adapter's ViewHolder, or anywhere a
 * [View.OnFocusChangeListener] is needed.
 *
 * Supported [Kind]s:
 *  - [Kind.ROW]                scale + headline weight/colour + trailing icon visibility.
 *  - [Kind.BUTTON_PRIMARY], [Kind.BUTTON_SECONDARY], [Kind.BUTTON_DESTRUCTIVE]
 *    and [Kind.ACTION]         no focus listener is attached.
 */
object GlassFocus {

    /**
     * Only ROW installs a listener. Button kinds do nothing, and ACTION routes to an empty
     * handler.
     */
    enum class Kind {
        /** Row — scale + headline weight + trailing icons. */
        ROW,

        BUTTON_PRIMARY,

        BUTTON_SECONDARY,

        BUTTON_DESTRUCTIVE,

        ACTION,
    }

    // ── Public entry point ──────────────────────────────────────────────────

    /**
     * Attach glassmorphism focus behaviour to [view] of the given [kind].
     *
     * @param view          View that receives the focus state (the row/button itself).
     * @param kind          Which focus style to apply.
     * @param headline      Optional [TextView] restyled on focus gain/loss.
     * @param trailingIcons Optional views whose visibility is driven by focus.
     */
    fun attach(
        view: View,
        kind: Kind,
        headline: TextView? = null,
        vararg trailingIcons: View,
    ) {
        // Kinds other than ROW leave any existing focus listener in place.
        when (kind) {
            Kind.ROW              -> attachRow(view, headline, trailingIcons)
            Kind.BUTTON_PRIMARY,
            Kind.BUTTON_SECONDARY,
            Kind.BUTTON_DESTRUCTIVE -> { /* buttons get no focus listener */ }
            Kind.ACTION           -> attachAction(view)
        }
    }

    // ── Row (drawer / sidebar) ──────────────────────────────────────────────

    /**
     * Wires the row focus effect.
     *
     * On focus gain:
     *  - scale the row to 1.04 × over 200 ms
     *  - label → medium weight, dark colour
     *  - [extraViews] → visible
     *
     * On focus loss:
     *  - scale → 1.0
     *  - label → normal weight, muted colour
     *  - [extraViews] that neither are nor contain the focused view → GONE
     */
    private fun attachRow(target: View, label: TextView?, extraViews: Array<out View>) {
        // Typefaces are created once per attach, not on every focus change.
        val boldFace = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        val normFace = Typeface.create("sans-serif", Typeface.NORMAL)
        // Replaces any focus listener already on the view.
        target.onFocusChangeListener = View.OnFocusChangeListener { v, focused ->
            if (focused) {
                v.animateOutlineFocus(1.04f, 1.04f, 200L)
                label?.typeface = boldFace
                // Focused-row label: #0E0E18
                label?.setTextColor(0xFF0E0E18.toInt())
                // Trailing views become visible on focus gain.
                extraViews.forEach { it.isVisible = true }
            } else {
                v.animateOutlineFocus(1.0f, 1.0f, 200L)
                label?.typeface = normFace
                // Unfocused label: muted  #B0B0BC
                label?.setTextColor(0xFFB0B0BC.toInt())
                // Hide trailing views unless they hold focus or have a focused child
                extraViews.forEach { arrowOrExtra ->
                    if (!arrowOrExtra.isFocused && !arrowOrExtra.hasFocus()) {
                        // When focus moves from the row into one of its trailing views, that view
                        // stays visible.
                        arrowOrExtra.isVisible = false
                    }
                }
            }
        }
    }

    // ── Context-menu row ────────────────────────────────────────────────────

    /**
     * Same as [attach] with [Kind.ROW], but also collects all TextViews
     * inside the row: light text colours switch to dark while the row is
     * focused, and the main label switches between medium and light weight.
     * Call this on context-menu item views instead of plain [attach].
     */
    fun attachContextMenuRow(view: View) {
        // No headline or trailing icons are passed, so attachRow here only drives the scale
        // effect. Text styling comes from applyContextMenuState.
        attach(view, Kind.ROW, null)
        val texts = (view as? android.view.ViewGroup)
            ?.let { collectTextViews(it) }
            ?: emptyList()
        // Captured before any state is applied, so these are the unfocused baseline colours.
        // Indices line up with texts.
        val unfocusedColors = texts.map { it.currentTextColor }
        // The row's second TextView is treated as its main label
        val mainLabel = texts.getOrNull(1)
        // Chain onto the focus listener already set by attachRow.
        val existingListener = view.onFocusChangeListener
        // The earlier listener runs first, then the text recolouring.
        view.onFocusChangeListener = View.OnFocusChangeListener { v, focused ->
            existingListener?.onFocusChange(v, focused)
            applyContextMenuState(mainLabel, texts, unfocusedColors, focused)
        }
        // Matches the current focus state right away instead of waiting for a focus change.
        applyContextMenuState(mainLabel, texts, unfocusedColors, view.isFocused)
        // Re-apply once more after the view has been laid out.
        view.post {
            applyContextMenuState(mainLabel, texts, unfocusedColors, view.isFocused)
        }
    }

    private fun applyContextMenuState(
        mainLabel: TextView?,
        texts: List<TextView>,
        unfocusedColors: List<Int>,
        focused: Boolean,
    ) {
        mainLabel?.typeface = Typeface.create(
            if (focused) "sans-serif-medium" else "sans-serif-light",
            Typeface.NORMAL,
        )
        // Colour checks ignore alpha because Color.red/green/blue read only the RGB channels.
        texts.forEachIndexed { idx, tv ->
            val unfocused = unfocusedColors[idx]
            // Only light text is recoloured: dark while focused, original colour otherwise.
            if (needsDarkOnWhiteFill(unfocused)) {
                // Any text with a channel at or below 120 is never recoloured. For example,
                // 0xFFB0B0BC (176, 176, 188) passes and turns dark while focused.
                tv.setTextColor(if (focused) 0xFF0A0F1E.toInt() else unfocused)
            }
        }
    }

    /**
     * All three channels must be above 180, e.g. 0xFFB0B0BC (176, 176, 188) is not near-white.
     */
    private fun isNearWhite(color: Int): Boolean =
        android.graphics.Color.red(color) > 180 &&
        android.graphics.Color.green(color) > 180 &&
        android.graphics.Color.blue(color) > 180

    /**
     * Depth-first in child order, so the index used for mainLabel depends on layout order. Button
     * subclasses TextView and is included.
     */
    private fun collectTextViews(group: android.view.ViewGroup): List<TextView> =
        (0 until group.childCount).flatMap { i ->
            when (val child = group.getChildAt(i)) {
                is TextView     -> listOf(child)
                is android.view.ViewGroup -> collectTextViews(child)
                else            -> emptyList()
            }
        }

    /** Returns true for near-white colours and any colour whose red, green
     *  and blue channels are all above 120. */
    private fun needsDarkOnWhiteFill(color: Int): Boolean =
        isNearWhite(color) ||
        (android.graphics.Color.red(color) > 120 &&
         android.graphics.Color.green(color) > 120 &&
         android.graphics.Color.blue(color) > 120)

    // ── Action ──────────────────────────────────────────────────────────────

    /** No focus behaviour is attached to [Kind.ACTION] views. */
    private fun attachAction(target: View) {}

}

/** Animates the focus scale of a row (its outline grows with it) to [scaleX] by [scaleY] over [durationMs]. */
private fun View.animateOutlineFocus(scaleX: Float, scaleY: Float, durationMs: Long) {
    animate().cancel()
    animate().scaleX(scaleX).scaleY(scaleY).setDuration(durationMs).start()
}
