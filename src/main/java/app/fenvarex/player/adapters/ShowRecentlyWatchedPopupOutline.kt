/*
 * Clips the view to a rounded rectangle over its full bounds, with a 4dp corner radius converted
 * to pixels.
 */
package app.fenvarex.player.adapters

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class ShowRecentlyWatchedPopupOutline(
    private val context: Context
) : ViewOutlineProvider() {
    override fun getOutline(
        view: View,
        outline: Outline,
    ) {
        // toInt drops the fraction: at density 2.75 the radius is 11px, and at 1.5 it is 6px.
        val radius = (4 * context.resources.displayMetrics.density).toInt()
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
