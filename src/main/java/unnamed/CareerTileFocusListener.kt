package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.fenvarex.player.UfcFighterDetail
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity

/**
 * Focus look of the fighter page's career main tile: the highlight of the other tiles
 * (FocusHighlightListener3's mode 3), and the three legend lines rebuilt so their coloured counts
 * follow the tile's text colour.
 */
class CareerTileFocusListener(
    tile: View,
    background: Drawable?,
    textViews: ArrayList<TextView>,
    private val koLine: TextView,
    private val activity: FighterDetailActivity,
    private val fighter: UfcFighterDetail,
    private val subLine: TextView,
    private val decLine: TextView,
    textColors: List<Int>,
) : View.OnFocusChangeListener {
    private val tileFocus = FocusHighlightListener3(tile, background, textViews, null, ArrayList(textColors))

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        tileFocus.onFocusChange(view, hasFocus)
        // The focused tile's dark text colour, as mode 3 sets it.
        val countColor = if (hasFocus) -15460310 else Color.WHITE
        koLine.text = activity.buildCountLabel(fighter.koWins, fighter.koPct, countColor, "KO/TKO")
        subLine.text = activity.buildCountLabel(fighter.subWins, fighter.subPct, countColor, "Submission")
        decLine.text = activity.buildCountLabel(fighter.decWins, fighter.decPct, countColor, "Decision")
    }
}
