package app.fenvarex.player.ui.sports.combat

import I2.DiskCachePolicy
import android.widget.ImageView
import com.bumptech.glide.Glide
import h.HostActivity

object CombatFighterImages {
    fun load(
        activity: HostActivity,
        imageView: ImageView,
        url: String?,
        league: CombatLeagueKey = CombatLeagueKey.UFC,
    ) {
        // Clearing the drawable keeps an earlier image from staying in this view when no URL is
        // given.
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
        } else {
            Glide.b(activity).d(activity)
                .e(CombatImageLoader.glideUrl(url, league))
                .f(DiskCachePolicy.DEFAULT)
                .K(imageView)
        }
    }
}
