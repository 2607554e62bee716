/*
 * Attaches a Glide listener that switches visibility between a photo and a fallback view: on
 * failure the image is hidden and the fallback shown, and on success the reverse. Both callbacks
 * return false, so Glide still delivers the result or error to the target.
 */
package app.fenvarex.player.ui.sports.components

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

fun RequestBuilder<Drawable>.withPhotoFallback(
    image: ImageView,
    fallback: View
): RequestBuilder<Drawable> {
    // listener() removes any listener set earlier on this builder.
    return listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            image.visibility = View.GONE
            fallback.visibility = View.VISIBLE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            fallback.visibility = View.GONE
            image.visibility = View.VISIBLE
            return false
        }
    })
}
