/*
 * Helpers for the player UI: one finds the media metadata views under a root view, hides them,
 * sets a font and one shared text size, and returns them grouped in a MediaMetadataBinder; the
 * other two reduce URL and playlist-name strings.
 */
package app.fenvarex.player

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Binds to media metadata views in the player controls.
 * All views start hidden; text sizes come from options, or 11sp when options is null.
 */
fun bindMediaMetadata(
    rootView: View,
    context: Context,
    options: BindMediaMetadataOptions? = null
): MediaMetadataBinder {
    val binder = MediaMetadataBinder(
        rating = rootView.findViewById<TextView>(R.id.media_rating).apply {
            try {
                // A failed font load is swallowed so the view keeps its default typeface and
                // binding continues.
                typeface = ResourcesCompat.getFont(context, R.font.celsius_flower)
            } catch (_: Exception) {
            }
            // Runs whether or not the font loaded, so the rating always starts hidden.
            visibility = View.GONE
        },
        genre = rootView.findViewById<TextView>(R.id.media_genre).apply { visibility = View.GONE },
        rtCriticIcon = rootView.findViewById<ImageView>(R.id.rt_critic_icon).apply { visibility = View.GONE },
        rtCriticScore = rootView.findViewById<TextView>(R.id.rt_critic_score).apply { visibility = View.GONE },
        rtAudienceIcon = rootView.findViewById<ImageView>(R.id.rt_audience_icon).apply { visibility = View.GONE },
        rtAudienceScore = rootView.findViewById<TextView>(R.id.rt_audience_score).apply { visibility = View.GONE },
        rtReviews = rootView.findViewById<TextView>(R.id.rt_reviews).apply { visibility = View.GONE },
        context = context,
        options = options,
        duration = rootView.findViewById<TextView>(R.id.media_duration).apply { visibility = View.GONE },
        watchedPill = rootView.findViewById<TextView>(R.id.watched_pill).apply { visibility = View.GONE },
        watchProgressPill = rootView.findViewById<ProgressBar>(R.id.watch_progress_pill).apply { visibility = View.GONE }
    )

    // Apply the font size from options, defaulting to 11sp
    val fs = options?.fontSize ?: 11f
    // Only the six text views get the size; icons and the progress pill are not TextViews. With
    // null options each is set to 11sp.
    listOf(
        binder.rating,
        binder.genre,
        binder.rtCriticScore,
        binder.rtAudienceScore,
        binder.rtReviews,
        binder.duration
    ).forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, fs) }

    return binder
}

/**
 * Extract the domain from a URL.
 */
fun extractDomain(url: String): String {
    return try {
        if (url.startsWith("https://") || url.startsWith("http://")) {
            url.split("/").take(3).joinToString("/")
        } else {
            "https://${url.substringBefore("/")}"
        }
    } catch (_: Exception) {
        // On any exception the input is returned unchanged.
        url
    }
}

/**
 * Strips playlist name formatting: removes everything after " - " and any protocol prefix.
 */
fun stripPlaylistName(playlistName: String): String {
    return playlistName
        .substringBefore(" - ")
        .trim()
        .removePrefix("https://")
        .removePrefix("http://")
        .trim()
}
