/*
 * Rebuilds a LinearLayout of ranked game rows on each populate call. Pending logo loads on the old
 * rows are cancelled, all child views are removed, and then one row per game is inflated in list
 * order. Every existing child must have been inflated from the game row layout, because each child
 * is bound as one.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.fenvarex.player.HeroLiveGame
import app.fenvarex.player.databinding.ItemTeamPickerGameRowBinding
import com.bumptech.glide.Glide

object TopGamesAdapter {
    fun populate(container: LinearLayout, games: List<HeroLiveGame>, onGameClick: (HeroLiveGame) -> Unit) {
        // Release pending logo loads of the existing rows before they are removed
        for (i in 0 until container.childCount) {
            // Binding expects this row layout, so any other child view in the container would
            // break here.
            val row = ItemTeamPickerGameRowBinding.bind(container.getChildAt(i))
            Glide.with(row.ivHomeLogo).clear(row.ivHomeLogo)
            Glide.with(row.ivAwayLogo).clear(row.ivAwayLogo)
        }

        container.removeAllViews()
        games.forEachIndexed { index, game ->
            val row = ItemTeamPickerGameRowBinding.inflate(LayoutInflater.from(container.context), container, false)

            // Rank is one-based, so the game at index 0 shows as 1.
            row.tvRank.setText((index + 1).toString())
            row.tvHomeName.setText(game.home?.name.orEmpty())
            row.tvAwayName.setText(game.away?.name.orEmpty())
            // A missing side or score shows as 0, so a home score of 2 with no away team reads "2
            // - 0".
            row.tvScore.setText("${game.home?.score ?: 0} - ${game.away?.score ?: 0}")

            // No load is started when a team has no logo.
            game.home?.displayLogo()?.let { Glide.with(row.ivHomeLogo).load(it).circleCrop().into(row.ivHomeLogo) }
            game.away?.displayLogo()?.let { Glide.with(row.ivAwayLogo).load(it).circleCrop().into(row.ivAwayLogo) }

            row.root.setOnClickListener { onGameClick(game) }
            row.root.setFocusable(true)
            row.root.setFocusableInTouchMode(true)
            container.addView(row.root)
        }
    }
}
