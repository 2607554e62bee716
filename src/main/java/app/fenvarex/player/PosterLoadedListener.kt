/*
 * Acts as a Glide request listener that sets a media card's elevation once its poster loads. On
 * failure nothing changes. On success the card is flattened to zero elevation for the
 * landscape-logo presentation on non-TV devices, and otherwise it gets the holder's poster
 * elevation. Both callbacks return false, so Glide still delivers the image to the target.
 */
package app.fenvarex.player

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PosterLoadedListener(
        private val itemView: View,
        private val adapter: MediaAdapter,
        private val holder: MediaAdapter.MediaViewHolder
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // Poster Load Failed - Keep Default Elevation
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Poster Loaded Successfully - Proceed With Card Styling
            val context = itemView.context

            // Mobile Landscape-Logo Layout Has No Card Elevation;
            // All Other Layouts Keep Their Default Elevation.
            val forceFlatDisplay = !isAndroidTV(context) &&
                adapter.mobileCardPresentation == MediaAdapter.MobileCardPresentation.LANDSCAPE_LOGO

            // For example, a phone in LANDSCAPE_LOGO mode gets 0f, while a TV gets
            // posterElevationPx.
            holder.container.cardElevation =
                if (forceFlatDisplay) 0f else holder.posterElevationPx

            return false
        }
    }
