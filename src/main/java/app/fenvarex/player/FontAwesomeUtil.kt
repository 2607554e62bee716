package app.fenvarex.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.LruCache
import android.widget.TextView
import fonts.FontLoader

/** Manager for FontAwesome icons using custom font and Drawable with LRU Caching. */
object FontAwesomeUtil {

    private const val MAX_CACHE_SIZE = 20

    private var cachedFont: Typeface? = null

    /**
     * Counts entries, not bytes: at most 20 drawables, least recently used evicted first.
     */
    private val cache = LruCache<String, BitmapDrawable>(MAX_CACHE_SIZE)

    private fun getFont(context: Context): Typeface? {
        // A failed load is not remembered, so later calls retry it.
        if (cachedFont == null) {
            val loadedFont = FontLoader.loadFont(context, R.font.fa_solid_900)
            if (loadedFont != null) {
                cachedFont = loadedFont
            }
        }
        return cachedFont
    }

    /** Draws the icon centered into a bitmap of the given pixel size. */
    fun createDrawableWithExactPixels(
            context: Context,
            iconUnicode: String,
            sizePx: Int,
            color: Int = Color.WHITE,
            widthPx: Int = sizePx,
            heightPx: Int = sizePx
    ): BitmapDrawable? {
        // The key covers every input that changes the pixels, so different colours or sizes never
        // share a bitmap.
        val cacheKey = "$iconUnicode-$sizePx-$color-${widthPx}x$heightPx"
        val cachedDrawable = cache.get(cacheKey)

        if (cachedDrawable != null) {
            return cachedDrawable
        }

        val iconTypeface = getFont(context) ?: return null

        val paint =
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    typeface = iconTypeface
                    textSize = sizePx.toFloat()
                    this.color = color
                    textAlign = Paint.Align.LEFT
                }

        val textBounds = Rect()
        paint.getTextBounds(iconUnicode, 0, iconUnicode.length, textBounds)

        // Throws if either dimension is zero or negative.
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
        val drawCanvas = Canvas(bitmap)

        // Subtracting left cancels the glyph's side bearing: width 48, bounds width 40, left 2
        // gives x 2.
        val x = (widthPx - textBounds.width()) / 2f - textBounds.left
        // drawText takes the baseline, so 48px tall with a 40px glyph resting on it puts the
        // baseline at 44; subtracting bottom lifts glyphs that extend below it.
        val y = (heightPx + textBounds.height()) / 2f - textBounds.bottom

        drawCanvas.drawText(iconUnicode, x, y, paint)

        return BitmapDrawable(context.resources, bitmap).also {
            cache.put(cacheKey, it)
        }
    }

    /** Converts the SP size to pixels and draws the icon at that size. */
    fun createFontAwesomeDrawable(
            context: Context,
            iconUnicode: String,
            sizeSp: Float = 24f,
            color: Int = Color.WHITE
    ): BitmapDrawable? {
        // toInt truncates: 18sp at scaledDensity 2.625 gives 47.25, so 47px.
        val sizePx = (sizeSp * context.resources.displayMetrics.scaledDensity).toInt()
        return createDrawableWithExactPixels(context, iconUnicode, sizePx, color)
    }

    fun applyTo(textView: TextView) {
        getFont(textView.context)?.let { textView.typeface = it }
    }
}
