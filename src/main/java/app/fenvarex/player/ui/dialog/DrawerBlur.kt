/*
 * Renders a drawer's content into an ImageView overlay and blurs that overlay. The overlay is
 * reset instead when blur is off, when the device is below API 31, or when sizes are not yet
 * known. apply snapshots contentView into a new bitmap sized by the overlay's width and the
 * content's height, and clear undoes this. Every path that replaces or drops the overlay image
 * goes through clearOverlayBitmap, which recycles the previous snapshot.
 */
package app.fenvarex.player.ui.dialog

import effects.BlurEffects
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import app.fenvarex.player.DeviceCapabilities

/**
 * Blurs drawer content into the overlay via an offscreen bitmap snapshot and
 * blurs the [overlayView] itself with [RenderEffect] (API 31+).
 *
 * Without blur support (disabled or below API 31), the [overlayView] is cleared
 * so it does not sit on the drawer content.
 */
internal object DrawerBlur {
    private const val BLUR_RADIUS_PX = 25f

    /**
     * Detaches the image before recycling its bitmap so the view never draws a recycled bitmap. A
     * bitmap that is already recycled is skipped.
     */
    private fun clearOverlayBitmap(iv: ImageView) {
        val previous = (iv.drawable as? BitmapDrawable)?.bitmap
        iv.setImageDrawable(null)
        previous?.takeIf { !it.isRecycled }?.recycle()
    }

    fun apply(
        activity: Activity,
        contentView: View,
        overlayView: View
    ) {
        val useBlur = DeviceCapabilities.enableBlurEffects &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        // Overlays that are not ImageViews are left untouched.
        val iv = overlayView as? ImageView ?: return

        if (!useBlur) {
            clearOverlayBitmap(iv)
            iv.scaleType = ImageView.ScaleType.FIT_XY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                BlurEffects.clearImageBlur(iv)
            }
            iv.background = null
            return
        }

        // Width prefers a positive layout width, then the laid-out width. A wrap or match value
        // (negative) or a view not yet laid out falls back to resetting the overlay.
        val w = (iv.layoutParams?.width?.takeIf { it > 0 } ?: iv.width).takeIf { it > 0 } ?: run {
            clearOverlayBitmap(iv)
            iv.scaleType = ImageView.ScaleType.FIT_XY
            BlurEffects.clearImageBlur(iv)
            iv.background = null
            return
        }
        val h = contentView.height.takeIf { it > 0 } ?: run {
            clearOverlayBitmap(iv)
            iv.scaleType = ImageView.ScaleType.FIT_XY
            BlurEffects.clearImageBlur(iv)
            iv.background = null
            return
        }

        // Freeing the old snapshot before allocating the next means repeated calls hold at most
        // one bitmap.
        clearOverlayBitmap(iv)

        val snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Draws the content at its full height. Content wider than the overlay is cut off, and
        // FIT_XY stretches the bitmap to the overlay bounds.
        contentView.draw(Canvas(snapshot))
        iv.setImageBitmap(snapshot)
        iv.scaleType = ImageView.ScaleType.FIT_XY
        iv.background = null
        iv.setRenderEffect(
            BlurEffects.blurEffect(android.graphics.Shader.TileMode.CLAMP)
        )
    }

    fun clear(activity: Activity, contentView: View, overlayView: View) {
        (overlayView as? ImageView)?.let { iv ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                BlurEffects.clearImageBlur(iv)
            }
            clearOverlayBitmap(iv)
        }
        overlayView.background = null
    }
}
