/*
 * Loads a fighter image into an ImageView with Glide, using a URL object built by
 * CombatImageLoader for the given league.
 */
package app.fenvarex.player.ui.sports.combat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.fragment.app.FragmentActivity

object CombatFighterImages {
    fun load(
        activity: FragmentActivity,
        imageView: ImageView,
        url: String?,
        league: CombatLeagueKey = CombatLeagueKey.UFC,
    ) {
        if (url.isNullOrBlank()) {
            // Clearing first cancels any earlier Glide request for this view, so an older, slower
            // load cannot fill it after it has been emptied.
            Glide.with(activity).clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            Glide.with(activity)
                .load(CombatImageLoader.glideUrl(url, league))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView)
        }
    }
}
