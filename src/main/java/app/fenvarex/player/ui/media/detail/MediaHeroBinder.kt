/*
 * Fills the detail hero from preview extras before the full details arrive. It sets the text,
 * chooses between logo and title, and feeds the metadata binder a MediaItem built only from the
 * extras. It also picks play or resume/restart, shows placeholder trailer and where-to-watch
 * buttons, and focuses the primary action. Buttons for logged-in users come from the callback, and
 * the backdrop loads last.
 */
package app.fenvarex.player.ui.media.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.fenvarex.player.ExpandableButtonHelper
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaItem
import app.fenvarex.player.MediaMetadataBinder
import com.bumptech.glide.Glide

object MediaHeroBinder {
    fun bindPreview(
        activity: AppCompatActivity,
        views: HeroViews,
        extras: PreviewExtras,
        mediaId: Int,
        tmdbId: Int,
        mediaBinder: MediaMetadataBinder,
        playButtonConfig: ExpandableButtonHelper.ButtonConfig?,
        buttonConfigs: List<ExpandableButtonHelper.ButtonConfig>,
        isNoAuthUser: Boolean,
        isLoggedIn: Boolean,
        onBindLoggedInButtons: (PreviewExtras) -> Unit
    ) {
        views.title.text = extras.name
        // A null description leaves the description view's visibility as it was.
        extras.description?.let {
            views.description.text = it
            views.description.visibility = View.VISIBLE
        }
        // The logo is loaded at a square size of 30% of the screen width, e.g. 1920px gives 576px.
        val logoSize = (activity.resources.displayMetrics.widthPixels * 0.30).toInt()
        if (!extras.logo.isNullOrEmpty()) {
            views.logo.visibility = View.VISIBLE
            Glide.with(activity).load(extras.logo).override(logoSize, logoSize).into(views.logo)
            views.title.visibility = View.GONE
        } else {
            // Clearing cancels any pending Glide load into this view, so an earlier logo cannot
            // appear after the view is hidden.
            Glide.with(activity).clear(views.logo)
            views.logo.visibility = View.GONE
            views.title.visibility = View.VISIBLE
        }

        // Any MediaItem field that the extras do not supply keeps its default value.
        mediaBinder.setData(
            MediaItem(
                mediaId = mediaId,
                tmdbId = tmdbId,
                name = extras.name,
                year = extras.year,
                mediaType = extras.mediaType,
                genres = extras.genres,
                rating = extras.rating,
                logoPath = extras.logo,
                backdropPath = extras.backdrop,
                isBookmarked = extras.isBookmarked,
                duration = extras.duration,
                description = extras.description,
                rottenTomatoes = extras.rottenTomatoes
            )
        )

        // With showResume, the resume and restart buttons replace the play button; otherwise only
        // play is shown.
        if (extras.showResume) {
            views.playButton.visibility = View.GONE
            views.resumeButton.visibility = View.VISIBLE
            views.restartButton.visibility = View.VISIBLE
        } else {
            views.playButton.visibility = View.VISIBLE
            views.resumeButton.visibility = View.GONE
            views.restartButton.visibility = View.GONE
        }

        // The view-more state is applied only for no-auth users, and only when a play config is
        // given.
        if (isNoAuthUser && playButtonConfig != null) {
            ExpandableButtonHelper.applyViewMoreState(activity, playButtonConfig)
        }

        views.trailerButton.visibility = View.VISIBLE
        views.whereWatchButton.visibility = View.VISIBLE
        // Both listeners only show a loading toast; nothing else is bound to these buttons here.
        views.trailerButton.setOnClickListener { FenvarexToast.show(activity, "Loading...") }
        views.whereWatchButton.setOnClickListener { FenvarexToast.show(activity, "Loading...") }

        if (isLoggedIn) {
            onBindLoggedInButtons(extras)
        }

        views.downArrow.visibility = View.VISIBLE

        // The first focused button is whichever primary action is visible after the branch above.
        val firstView = if (extras.showResume) views.resumeButton else views.playButton
        // Focus the primary action once laid out and expand its matching config
        firstView.post {
            firstView.requestFocus()
            firstView.isSelected = true
            // The config is matched by button identity; if none matches, the focused button is not
            // expanded.
            val config = buttonConfigs.firstOrNull { it.button == firstView }
            if (config != null) {
                ExpandableButtonHelper.expandInitialButton(activity, config)
            }
        }

        // The backdrop loader receives the shimmer and shadow overlay views along with the target
        // image view.
        BackdropImageLoader.load(
            activity,
            extras.backdrop,
            views.imageView,
            views.shimmerLayout,
            views.shadowOverlay
        )
    }
}
