/*
 * Turns the string and boolean extras of a detail Intent into one immutable value through the
 * companion factory, so a missing name yields no object. Absent extras fall back to null, an empty
 * string, false or, for the media type, a default the caller passes in.
 */
package app.fenvarex.player.ui.media.detail

import android.content.Intent
import app.fenvarex.player.RottenScore
import app.fenvarex.player.RottenTomatoes

/**
 * Snapshot of the preview extras that arrive on the detail intent.
 */
data class PreviewExtras(
    val name: String,
    val backdrop: String?,
    val description: String?,
    val logo: String?,
    val year: String,
    val mediaType: String,
    val genres: String,
    val rating: String,
    val duration: String?,
    val isBookmarked: Boolean,
    val showResume: Boolean,
    val rottenTomatoes: RottenTomatoes?,
) {
    companion object {
        /**
         * Parses the preview extras. Returns null when `preview_name` is absent.
         * Rotten Tomatoes data is only built when a critic score is present.
         */
        fun from(intent: Intent, defaultMediaType: String): PreviewExtras? {
            // The elvis return runs before any other extra is read, so a partial instance is never
            // built.
            val name = intent.getStringExtra("preview_name") ?: return null
            // Year, genres and rating become "" when missing, while backdrop, description, logo
            // and duration stay null, so only those four need null checks.
            return PreviewExtras(
                name = name,
                backdrop = intent.getStringExtra("preview_backdrop"),
                description = intent.getStringExtra("preview_description"),
                logo = intent.getStringExtra("preview_logo"),
                year = intent.getStringExtra("preview_year") ?: "",
                mediaType = intent.getStringExtra("preview_media_type") ?: defaultMediaType,
                genres = intent.getStringExtra("preview_genres") ?: "",
                rating = intent.getStringExtra("preview_rating") ?: "",
                duration = intent.getStringExtra("preview_duration"),
                isBookmarked = intent.getBooleanExtra("preview_bookmarked", false),
                showResume = intent.getBooleanExtra("preview_show_resume", false),
                rottenTomatoes = intent.getStringExtra("preview_rt_critic_score")
                    ?.let {
                        // The critic score, bound as it, is the one required field here; for
                        // example, critic score "91" with no other rating extras gives reviews "",
                        // both icons "" and audience score "".
                        RottenTomatoes(
                            reviews = intent.getStringExtra("preview_rt_reviews") ?: "",
                            critics = RottenScore(
                                icon = intent.getStringExtra("preview_rt_critic_icon") ?: "",
                                score = it,
                            ),
                            audience = RottenScore(
                                icon = intent.getStringExtra("preview_rt_audience_icon") ?: "",
                                score = intent.getStringExtra("preview_rt_audience_score") ?: "",
                            ),
                        )
                    },
            )
        }
    }
}
