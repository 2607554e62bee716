/*
 * Binds a MediaItem's rating, genre line, duration, watch-state pills and Rotten Tomatoes scores
 * onto views supplied by the caller, and the nullable options turn parts off. setData fills
 * everything in one pass. For movies with duration shown, it also reads stored watch progress.
 * refreshProgressBadge and updateWatchedState later adjust only the two pills. Each branch that
 * sets the pills leaves at most one of them visible.
 */
package app.fenvarex.player

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

/**
 * A null options value hides nothing and never shows the duration.
 */
data class MediaMetadataBinder(
    val rating: TextView,
    val genre: TextView,
    private val rtCriticIcon: ImageView,
    val rtCriticScore: TextView,
    private val rtAudienceIcon: ImageView,
    val rtAudienceScore: TextView,
    val rtReviews: TextView,
    private val context: Context,
    private val options: BindMediaMetadataOptions?,
    val duration: TextView,
    private val watchedPill: TextView,
    private val watchProgressPill: ProgressBar
) {
    /**
     * Watched takes priority over progress. The bar shows only for valid progress above zero, so
     * isWatched false with progressPercent 40 shows the bar at 40. Otherwise both pills are
     * hidden.
     */
    fun refreshProgressBadge(progress: RecentlyWatchedMetadata, isWatched: Boolean) {
        when {
            isWatched -> {

                watchedPill.visibility = View.VISIBLE
                watchProgressPill.visibility = View.GONE
            }
            progress.isValid == true && progress.progressPercent != null && progress.progressPercent!! > 0 -> {

                watchedPill.visibility = View.GONE
                watchProgressPill.visibility = View.VISIBLE
                watchProgressPill.progress = progress.progressPercent!!
            }
            else -> {

                watchedPill.visibility = View.GONE
                watchProgressPill.visibility = View.GONE
            }
        }
    }


    fun setData(mediaItem: MediaItem) {
        // Any other media type, including null, is labelled Live TV.
        val watchType = when (mediaItem.mediaType) {
            "movie" -> "Movie"
            "tv" -> "Series"
            else -> "Live TV"
        }
        rating.apply {
            visibility = View.VISIBLE
            text = mediaItem.rating
        }
        genre.visibility = View.VISIBLE
        // Parts are joined with " - " in genre, year, type order, so with hideYear set a drama
        // movie reads "Drama - Movie".
        val genreList = mutableListOf<String?>()
        if (options == null || !options.hideGenre) {
            genreList.add(mediaItem.genres)
        }
        if (options == null || !options.hideYear) {
            genreList.add(mediaItem.year)
        }
        if (options == null || !options.hideType) {
            genreList.add(watchType)
        }

        genre.text = genreList.joinToString(separator = " - ")
        // Elvis binds tighter than &&, so null options skips this block, and only items labelled
        // Movie enter it.
        if (options?.showDuration ?: false && watchType == "Movie") {
            // Unlike refreshProgressBadge, here the watched flag comes from the stored progress
            // record, looked up by the id string under the movie type.
            val progress = WatchProgressUtils.getValidatedProgress(mediaItem.mediaId.toString(), "movie")

            // A null formatted time hides the duration view instead of showing empty text.
            val formatted = formatWatchTime(mediaItem.duration)
            if (formatted != null) {
                duration.text = formatted
                duration.visibility = View.VISIBLE
            } else {
                duration.visibility = View.GONE
            }


            when {
                progress.watched == true -> {

                    watchedPill.visibility = View.VISIBLE
                    watchProgressPill.visibility = View.GONE
                }
                progress.isValid == true && progress.progressPercent != null && progress.progressPercent!! > 0 -> {

                    watchedPill.visibility = View.GONE
                    watchProgressPill.visibility = View.VISIBLE
                    watchProgressPill.progress = progress.progressPercent!!
                }
                else -> {

                    watchedPill.visibility = View.GONE
                    watchProgressPill.visibility = View.GONE
                }
            }

            // The rating gets 5 px of vertical padding, and the genre baseline is pinned to the
            // rating's top with a 16 px margin.
            rating.setPadding(rating.paddingLeft, 5, rating.paddingRight, 5)
            // Re-anchor the genre line against the rating view
            genre.layoutParams = (genre.layoutParams as ConstraintLayout.LayoutParams).apply {
                baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                baselineToTop = R.id.media_rating
                baselineMargin = 16
            }
        }

        // These views change only when the audience score is non-empty; otherwise they keep
        // whatever an earlier bind left.
        mediaItem.rottenTomatoes
            ?.takeIf { options == null || !options.hideRottenTomatoes }
            ?.let { rt ->
                if (!rt.audience.score.isNullOrEmpty()) {
                    rtCriticScore.isVisible = !rt.critics.score.isNullOrEmpty()
                    rtCriticScore.text = "${rt.critics.score}%"
                    if (!rt.critics.icon.isNullOrEmpty()) {
                        rtCriticIcon.isVisible = true
                        Glide.with(context).load(rt.critics.icon).into(rtCriticIcon)
                    } else {
                        rtCriticIcon.isVisible = false
                        // Clearing the Glide target drops any image still loaded from a previous
                        // item.
                        Glide.with(context).clear(rtCriticIcon)
                    }

                    rtAudienceScore.isVisible = true
                    rtAudienceScore.text = "${rt.audience.score}%"
                    if (!rt.audience.icon.isNullOrEmpty()) {
                        rtAudienceIcon.isVisible = true
                        Glide.with(context).load(rt.audience.icon).into(rtAudienceIcon)
                    } else {
                        rtAudienceIcon.isVisible = false
                        Glide.with(context).clear(rtAudienceIcon)
                    }

                    // With hideReviews set, the reviews view is left as it was, not hidden.
                    if (options == null || !options.hideReviews) {
                        rtReviews.isVisible = true
                        rtReviews.text = rt.reviews
                    }
                }
            }
    }

    /**
     * Passing false hides only the watched pill; the progress bar keeps its current state.
     */
    fun updateWatchedState(isWatched: Boolean) {
        if (isWatched) {
            watchedPill.visibility = View.VISIBLE
            watchProgressPill.visibility = View.GONE
        } else {

            watchedPill.visibility = View.GONE
        }
    }
}
