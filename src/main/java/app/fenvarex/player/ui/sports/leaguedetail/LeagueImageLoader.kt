package app.fenvarex.player.ui.sports.leaguedetail

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.fenvarex.player.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide loading helpers for the league detail screen.
 */
internal object LeagueImageLoader {

    /**
     * Load a league or competition logo as RGB_565, sized to the view's layout params
     * or 116 dp when those are not set.
     */
    fun loadLeagueCrest(
        imageView: ImageView,
        url: String?,
        placeholder: Int = R.drawable.placeholder_league,
    ) {
        // Non-positive params such as MATCH_PARENT or WRAP_CONTENT use the fallback, e.g. 116 dp
        // at density 2.0 is 232 px.
        val fallbackSizePx = (116 * imageView.resources.displayMetrics.density).toInt()
        val widthPx = (imageView.layoutParams?.width ?: 0).takeIf { it > 0 } ?: fallbackSizePx
        val heightPx = (imageView.layoutParams?.height ?: 0).takeIf { it > 0 } ?: fallbackSizePx
        // Visible even when only the placeholder is shown.
        imageView.visibility = View.VISIBLE
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(placeholder)
            return
        }
        // Cancels any earlier request on this view before the new one starts.
        Glide.with(imageView)
            .clear(imageView)
        // DATA caches only the source bytes, so each size is decoded again. RGB_565 drops alpha,
        // so transparent logo areas are not kept.
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .override(widthPx, heightPx)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .format(DecodeFormat.PREFER_RGB_565)
            .dontAnimate()
            .into(imageView)
    }

    /** Load a team badge with a 300 ms fade transition. */
    fun loadTeamLogo(
        imageView: ImageView,
        url: String?,
        placeholder: Int = R.drawable.placeholder_team,
    ) {
        // Unlike the crest and avatar loaders, this never changes visibility.
        if (url.isNullOrBlank()) {
            imageView.setImageResource(placeholder)
            return
        }
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(imageView)
    }

    /**
     * Load a player or team headshot into a leader/roster card.
     */
    fun loadPlayerOrTeamAvatar(
        imageView: ImageView,
        url: String?,
        placeholder: Int = R.drawable.ic_person_placeholder,
    ) {
        // Forced visible so an empty avatar still shows the placeholder.
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(placeholder)
            imageView.visibility = View.VISIBLE
            return
        }
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    /** Load the hero backdrop; a blank URL leaves the view untouched. */
    fun loadHeroBackdrop(
        activity: FragmentActivity,
        imageView: ImageView,
        url: String?,
    ) {
        // No placeholder is set, so any previous image stays.
        if (url.isNullOrBlank()) return
        // Tied to the activity's lifecycle rather than the view's.
        Glide.with(activity)
            .load(url)
            .placeholder(R.drawable.placeholder_backdrop)
            .error(R.drawable.placeholder_backdrop)
            .centerCrop()
            .into(imageView)
    }
}
