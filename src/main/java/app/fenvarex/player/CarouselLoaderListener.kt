/*
 * Two Glide callbacks hide the given progress bar on both success and failure, so the spinner
 * never outlives the request; returning false from each one leaves Glide to set the drawable or
 * error image on the target itself.
 */
package app.fenvarex.player

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hides loading indicator when the carousel image finishes or fails. */
class CarouselLoaderListener(
    private val carouselLoader: ProgressBar,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        carouselLoader.visibility = android.view.View.GONE
        // False means this listener has not consumed the failure, so Glide still applies any error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        carouselLoader.visibility = android.view.View.GONE
        // False lets Glide place the loaded drawable into the target as usual.
        return false
    }
}
