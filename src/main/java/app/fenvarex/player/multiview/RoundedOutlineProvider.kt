/*
 * Shapes a view's outline as a rounded rectangle covering its whole current bounds.
 */
package app.fenvarex.player.multiview

import android.graphics.Outline
import android.view.ViewOutlineProvider

/** View outline provider for rounded rectangle shapes. */
internal class RoundedOutlineProvider(private val radiusPx: Int) : ViewOutlineProvider() {
    /**
     * Width and height are read on each call, so the outline follows resizes.
     */
    override fun getOutline(view: android.view.View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
    }
}
