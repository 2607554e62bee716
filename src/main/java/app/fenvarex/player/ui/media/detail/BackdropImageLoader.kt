/*
 * Loads a detail-screen backdrop into an ImageView with Glide, hides a shimmer view once loading
 * ends and paints a left-to-right gradient on an overlay view. A null or empty URL shows an icon
 * placeholder at once without starting Glide. Failed loads end on the same placeholder through
 * error().
 */
package app.fenvarex.player.ui.media.detail

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.FontAwesomeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object BackdropImageLoader {
    /**
     * A new drawable is built on each call: black on the left fading through translucent black to
     * transparent on the right.
     */
    private fun scrim() = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(Color.BLACK, 0x80000000.toInt(), Color.TRANSPARENT)
    )

    fun load(activity: Activity, backdropUrl: String?, into: ImageView, shimmer: View, shadowOverlay: View) {
        // The overlay gets its gradient before any loading, so the gradient is there even in the
        // placeholder path.
        shadowOverlay.background = scrim()
        val placeholder = FontAwesomeUtil.createDrawableWithExactPixels(activity, "\uF03E", 192, Color.GRAY, 480, 270)
        if (backdropUrl.isNullOrEmpty()) {
            shimmer.visibility = View.GONE
            into.setImageDrawable(placeholder)
            return
        }
        // Loading through the application context ties the request to the app rather than to the
        // activity's lifecycle.
        Glide.with(activity.applicationContext)
            .load(backdropUrl)
            .error(placeholder)
            .fallback(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    shimmer.visibility = View.GONE
                    // Returning false lets Glide go on to show the error placeholder.
                    return false
                }
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    shimmer.visibility = View.GONE
                    // The gradient is set again once the image is ready.
                    shadowOverlay.background = scrim()
                    return false
                }
            })
            .let { glideReq ->
                // Weak devices load a downscaled 16:9 backdrop
                if (DeviceCapabilities.isWeak) {
                    // The width is scaled by backdropQuality and the height follows from it. For
                    // example, 1920px at 0.5 gives an override of 960 by 540.
                    val w = (activity.resources.displayMetrics.widthPixels * DeviceCapabilities.backdropQuality).toInt()
                    glideReq.override(w, w * 9 / 16)
                } else {
                    glideReq
                }
            }
            .into(into)
    }
}
