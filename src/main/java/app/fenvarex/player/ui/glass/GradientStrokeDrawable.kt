/*
 * Draws a stroked rounded rectangle inside its bounds, with a linear gradient between two colours
 * from the stroke rectangle's top-left corner to its bottom-right corner. The shader is rebuilt on
 * each draw, so it follows any change of bounds. Alpha and colour filter are passed straight to
 * the single paint.
 */
package app.fenvarex.player.ui.glass

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Focus ring drawn as a foreground: a rounded-rect stroke with the same gradient colours as
 * [GradientFocusFrame], inset by half the stroke so it stays inside the bounds.
 */
class GradientStrokeDrawable(
    private val cornerRadius: Float,
    private val strokeWidth: Float,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientStrokeDrawable.strokeWidth
    }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val half = strokeWidth / 2f
        // Insetting by half the stroke keeps the whole stroke inside the bounds, since a stroke is
        // centred on its path.
        rect.set(b.left + half, b.top + half, b.right - half, b.bottom - half)
        paint.shader = LinearGradient(rect.left, rect.top, rect.right, rect.bottom,
            0xFF6DD3FF.toInt(), 0xFFFF6F8E.toInt(), Shader.TileMode.CLAMP)
        // Reducing the radius by the inset keeps the outer edge at the requested radius: stroke 4
        // and radius 12 give a path radius of 10. A stroke wider than twice the radius gives
        // square corners.
        val r = (cornerRadius - half).coerceAtLeast(0f)
        canvas.drawRoundRect(rect, r, r, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
