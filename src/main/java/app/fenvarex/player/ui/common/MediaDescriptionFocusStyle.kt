package app.fenvarex.player.ui.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

/**
 * Shared [TextView] styling for media description fields.
 *
 * At rest the text is white with a soft shadow so it reads over gradients,
 * thumbnails, and artwork. On focus a rounded panel is applied behind the
 * text. By default ([SampleMode.HERO_CENTER_CROP]) the panel is light or
 * dark with matching text colour depending on the brightness of the backdrop
 * artwork under the label. Set [Options.sampleMode] to
 * [SampleMode.FIXED_LIGHT_PANEL] for rows without a dynamic backdrop sample.
 *
 * On lost focus the TextView returns to the transparent white-text rest state.
 *
 * Public API:
 * - [attach] — register focus listener on an existing TextView.
 * - [Options.restShadow] — shadow at rest.
 * - [SampleMode] — hero sampling vs fixed light panel.
 */
object MediaDescriptionFocusStyle {

    /**
     * Whether the description uses hero sampling or a fixed focus panel.
     */
    enum class SampleMode {
        /** Sample the center-cropped hero backdrop under the label bounds. */
        HERO_CENTER_CROP,

        /** Always use the light panel + dark text (rows without a backdrop sample). */
        FIXED_LIGHT_PANEL,
    }

    data class Options(
        /** Soft contrast shadow at rest. Default on. */
        val restShadow: Boolean = true,
        val sampleMode: SampleMode = SampleMode.HERO_CENTER_CROP,
    )

    /**
     * ARGB literals above 0x7FFFFFFF are Long in Kotlin, so toInt() keeps the same bit pattern as
     * a colour Int.
     */
    private const val LIGHT_PANEL: Int = 0xE6FFFFFF.toInt()
    private const val DARK_PANEL: Int = 0xCC1A1A1A.toInt()

    private const val FOCUSED_DARK_TEXT: Int = 0xFF1A1A1A.toInt()
    private const val REST_TEXT: Int = 0xFFFFFFFF.toInt()

    /** Shadow radius at rest when [Options.restShadow] is on. */
    private const val REST_SHADOW_RADIUS: Float = 6f

    private const val REST_SHADOW: Int = 0xCC000000.toInt()
    private const val CORNER_RADIUS_DP: Float = 20f

    /** Region luminance below this counts as dark and gets the light focus panel. */
    private const val LUMINANCE_THRESHOLD: Float = 0.45f

    /**
     * Wire a focus listener onto [description].
     *
     * @param backdrop hero artwork for [SampleMode.HERO_CENTER_CROP]; null uses
     *   the light panel fallback.
     * @param options rest shadow and focus sampling mode.
     * @param onFocusChange optional callback receiving the new focus state.
     */
    fun attach(
        description: TextView,
        backdrop: ImageView? = null,
        options: Options = Options(),
        onFocusChange: ((Boolean) -> Unit)? = null,
    ) {
        description.setOnFocusChangeListener { view, hasFocus ->
            handleFocusChange(description, backdrop, options, onFocusChange, view, hasFocus)
        }
        // The listener fires only on later focus changes, so the current state is styled
        // immediately.
        if (description.isFocused) {
            applyFocused(description, backdrop, options)
        } else {
            applyRest(description, options)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleFocusChange(
        description: TextView,
        backdrop: ImageView?,
        options: Options,
        onFocusChange: ((Boolean) -> Unit)?,
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            applyFocused(description, backdrop, options)
        } else {
            applyRest(description, options)
        }
        // The callback runs after styling, so callers see the new colours already applied.
        onFocusChange?.invoke(hasFocus)
    }

    private fun applyFocused(
        description: TextView,
        backdrop: ImageView?,
        options: Options,
    ) {
        val lightPanel =
            when (options.sampleMode) {
                SampleMode.FIXED_LIGHT_PANEL -> true
                // With no backdrop, or a region that cannot be sampled, the light panel and dark
                // text are used.
                SampleMode.HERO_CENTER_CROP -> backdrop == null || isRegionDark(backdrop, description)
            }
        val panelColor = if (lightPanel) LIGHT_PANEL else DARK_PANEL
        val textColor = if (lightPanel) FOCUSED_DARK_TEXT else REST_TEXT

        // Drop the resting contrast shadow while the rounded panel is present.
        val cornerPx = CORNER_RADIUS_DP * description.resources.displayMetrics.density
        // The panel is a new drawable on each focus. Example: 20 dp at density 2.0 gives a 40 px
        // corner radius.
        description.background =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerPx
                setColor(panelColor)
            }
        description.setTextColor(textColor)
        description.setShadowLayer(0f, 0f, 0f, 0)
    }

    private fun applyRest(
        description: TextView,
        options: Options,
    ) {
        // Removing the background drops the focus panel entirely, leaving the text over the
        // artwork.
        description.background = null
        description.setTextColor(REST_TEXT)
        if (options.restShadow) {
            description.setShadowLayer(REST_SHADOW_RADIUS, 0f, 0f, REST_SHADOW)
        } else {
            description.setShadowLayer(0f, 0f, 0f, 0)
        }
    }

    /**
     * Returns true when the artwork region under [description] is dark enough
     * to warrant a light focus panel. The region corresponds to the description
     * TextView's bounds mapped through the hero ImageView's CENTER_CROP matrix
     * back into bitmap coordinates, and its dominant colour is sampled. When
     * the region cannot be sampled it counts as dark.
     */
    private fun isRegionDark(
        backdrop: ImageView,
        description: View,
    ): Boolean {
        // Views not yet laid out count as dark and get the light panel.
        if (backdrop.width == 0 ||
            description.width == 0
        ) {
            return true
        }
        val bitmap = backdropBitmap(backdrop) ?: return true
        val region =
            mapOverlayToHeroRegion(backdrop, description, bitmap.width, bitmap.height)
                ?: return true
        val luminance = regionLuminance(bitmap, region)
        return luminance < LUMINANCE_THRESHOLD
    }

    /**
     * Returns a bitmap to sample. Prefers the underlying [Bitmap] directly
     * (fast, no copy). For other drawable types, draws into a [Bitmap]
     * whose width is capped at 640 px, keeping the view's aspect ratio.
     */
    private fun backdropBitmap(backdrop: ImageView): Bitmap? {
        val drawable = backdrop.drawable ?: return null
        if (drawable is BitmapDrawable) {
            // A recycled bitmap cannot be read, so it yields null and the region counts as dark.
            return drawable.bitmap?.takeIf { !it.isRecycled }
        }
        val maxDim = 640
        val bmpW = minOf(backdrop.width, maxDim).coerceAtLeast(1)
        // Example: a 1920×1080 view gives a 640×360 bitmap. Height keeps the view's aspect ratio,
        // and both sides are at least 1.
        val bmpH = (bmpW.toFloat() * backdrop.height / backdrop.width).toInt().coerceAtLeast(1)
        val oldBounds = drawable.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        val bmp = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888)
        // The drawable's bounds are also used for on-screen drawing, so the old bounds are put
        // back after the off-screen draw.
        val canvas = Canvas(bmp)
        val iw = drawable.intrinsicWidth
        val ih = drawable.intrinsicHeight
        if (iw > 0 && ih > 0) {
            // Draw center-cropped, matching how the hero view shows the drawable.
            val s = maxOf(bmpW.toFloat() / iw, bmpH.toFloat() / ih)
            canvas.translate((bmpW - iw * s) / 2f, (bmpH - ih * s) / 2f)
            canvas.scale(s, s)
            drawable.setBounds(0, 0, iw, ih)
        } else {
            drawable.setBounds(0, 0, bmpW, bmpH)
        }
        drawable.draw(canvas)
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bmp
    }

    /**
     * Maps [overlay]'s bounds in window coordinates back into the bitmap's
     * pixel coordinate space, accounting for the CENTER_CROP transform.
     * Returns null when the image view has not been laid out yet.
     */
    private fun mapOverlayToHeroRegion(
        imageView: ImageView,
        overlay: View,
        bmpW: Int,
        bmpH: Int,
    ): Rect? {
        val ivW = imageView.width
        val ivH = imageView.height
        // The zero checks keep the scale division below from dividing by zero.
        if (ivW == 0 || ivH == 0) return null

        val ivXY = IntArray(2)
        val overlayXY = IntArray(2)
        imageView.getLocationInWindow(ivXY)
        overlay.getLocationInWindow(overlayXY)

        // Example: a 1920×1080 view over a 1000×1000 bitmap gives scale = max(1.92, 1.08) = 1.92,
        // dx = 0 and dy = (1080 − 1920) / 2 = −420.
        val scale = maxOf(ivW.toFloat() / bmpW, ivH.toFloat() / bmpH)
        // CENTER_CROP offset: ≤ 0 in the axis where the bitmap is wider/taller.
        val dx = (ivW.toFloat() - bmpW * scale) / 2f
        val dy = (ivH.toFloat() - bmpH * scale) / 2f

        val relLeft = (overlayXY[0] - ivXY[0]).toFloat()
        val relTop = (overlayXY[1] - ivXY[1]).toFloat()
        val relRight = relLeft + overlay.width
        val relBottom = relTop + overlay.height

        return viewRectToBitmapRect(relLeft, relTop, relRight, relBottom, scale, dx, dy, bmpW, bmpH)
    }

    /**
     * Converts a rectangle in image-view-relative coordinates to a clamped
     * [Rect] in bitmap pixel space using the inverse of the CENTER_CROP matrix.
     */
    private fun viewRectToBitmapRect(
        relLeft: Float,
        relTop: Float,
        relRight: Float,
        relBottom: Float,
        scale: Float,
        dx: Float,
        dy: Float,
        bmpW: Int,
        bmpH: Int,
    ): Rect {
        // Clamping keeps the rect inside the bitmap and at least 1 px wide and tall. Because bLeft
        // ≤ bmpW − 1, the range bLeft + 1..bmpW is never empty. Example: relTop 100, dy −420 and
        // scale 1.92 give (100 + 420) / 1.92 ≈ 270.
        val bLeft = ((relLeft - dx) / scale).toInt().coerceIn(0, bmpW - 1)
        val bTop = ((relTop - dy) / scale).toInt().coerceIn(0, bmpH - 1)
        val bRight = ((relRight - dx) / scale).toInt().coerceIn(bLeft + 1, bmpW)
        val bBottom = ((relBottom - dy) / scale).toInt().coerceIn(bTop + 1, bmpH)
        return Rect(bLeft, bTop, bRight, bBottom)
    }

    /** Luminance of the region's dominant colour, or 0.2 when no swatch is found. */
    private fun regionLuminance(
        bitmap: Bitmap,
        region: Rect,
    ): Float {
        // Regions from viewRectToBitmapRect already lie inside the bitmap and are non-empty,
        // so setRegion's intersection succeeds for them.
        val palette = Palette.Builder(bitmap).setRegion(region.left, region.top, region.right, region.bottom)
            .maximumColorCount(12).generate()
        // Sources are tried in this order. If none yields a swatch, 0.2 is below the 0.45
        // threshold, so the region counts as dark.
        val swatch =
            palette.dominantSwatch
                ?: palette.getSwatchForTarget(Target.LIGHT_MUTED)
                ?: palette.getSwatchForTarget(Target.MUTED)
                ?: palette.getSwatchForTarget(Target.DARK_VIBRANT)
                ?: return 0.2f
        return ColorUtils.calculateLuminance(swatch.rgb).toFloat()
    }
}
