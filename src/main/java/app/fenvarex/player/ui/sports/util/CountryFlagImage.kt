/*
 * Sizes the image from the view's positive layout width and height, falling back to 28×20 dp when
 * wrap or match values are set. A new bitmap is allocated on every call.
 */
package app.fenvarex.player.ui.sports.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import app.fenvarex.player.util.Flags
import kotlin.math.roundToInt

/**
 * Draws the flag text for an ISO country code into an [ImageView]; hides the view when no flag exists.
 */
object CountryFlagImage {
    fun loadIsoCode(view: ImageView, code: String?) {
        val flag = Flags.isoFlag(code)
        if (flag == null) { view.setImageDrawable(null); view.visibility = View.GONE; return }

        val d = view.resources.displayMetrics.density
        // Example: at density 2 with wrap_content (a negative value), the width becomes 56 px.
        val wPx = view.layoutParams?.width?.takeIf { it > 0 } ?: (28f * d).roundToInt()
        val hPx = view.layoutParams?.height?.takeIf { it > 0 } ?: (20f * d).roundToInt()

        // coerceAtLeast(1) keeps createBitmap away from a zero dimension.
        val bmp = Bitmap.createBitmap(wPx.coerceAtLeast(1), hPx.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { bitmap ->
            Canvas(bitmap).apply {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
                    // Centre alignment places the text's horizontal midpoint at wPx/2, and the
                    // text fills 90% of the height.
                    textAlign = Paint.Align.CENTER; typeface = Typeface.DEFAULT; textSize = hPx.toFloat() * 0.9f
                }
                // Ascent is negative and descent positive. For example, hPx 40, ascent -30 and
                // descent 8 give a baseline of 20 + 11 = 31, which centres the glyphs vertically.
                val baseline = (hPx / 2f) - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f
                drawText(flag, wPx / 2f, baseline, paint)
            }
        }
        // Visibility is restored because an earlier call with no flag may have set the view to
        // GONE.
        view.visibility = View.VISIBLE
        view.setImageBitmap(bmp)
    }
}
