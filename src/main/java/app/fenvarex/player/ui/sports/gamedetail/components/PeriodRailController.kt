/*
 * Renders a fixture's per-period scores as a horizontal row of cells inside the given
 * LinearLayout. setData asks GamePeriodRailMapper for the cells, clears the container, inflates
 * one cell layout per entry and highlights the current period. The container is shown only when
 * there is at least one cell. Each call rebuilds the whole row, so it can be called again whenever
 * new fixture data arrives.
 */
package app.fenvarex.player.ui.sports.gamedetail.components

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.fenvarex.player.R
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.databinding.CellEventPeriodBinding
import app.fenvarex.player.ui.sports.gamedetail.data.GamePeriodRailMapper
import app.fenvarex.player.ui.sports.gamedetail.data.PeriodRailCell

/**
 * Inflates + binds the event-card period rail as a horizontal row of cells. Display-only.
 */
class PeriodRailController(private val container: LinearLayout) {

    private val context: Context = container.context
    private val inflater = LayoutInflater.from(context)
    /**
     * The colour for every cell that is not the current period, read once when the controller is
     * built.
     */
    private val dimTextColor = context.getColor(R.color.gd_text_dim_60)

    fun setData(fixture: SportsFixture?) {
        val cells: List<PeriodRailCell> = GamePeriodRailMapper.mapToCells(fixture)

        // A null fixture, missing scores or an unsupported sport give no cells, so the old cells
        // are removed and the rail is hidden.
        if (cells.isEmpty()) {
            container.removeAllViews()
            container.visibility = View.GONE
            return
        }

        container.removeAllViews()
        for (cell in cells) {
            // attachToRoot is false, so the cell takes layout params from the container but is
            // added only by addView below.
            val cellBinding = CellEventPeriodBinding.inflate(inflater, container, false)

            cellBinding.tvPeriodLabel.text = cell.label
            cellBinding.tvPeriodHomeScore.text = cell.homeScore
            cellBinding.tvPeriodAwayScore.text = cell.awayScore

            if (cell.isNow) {
                cellBinding.root.setBackgroundResource(R.drawable.gd_period_cell_now)
                cellBinding.tvPeriodLabel.setTextColor(Color.WHITE)
                cellBinding.tvPeriodHomeScore.setTextColor(Color.WHITE)
                cellBinding.tvPeriodAwayScore.setTextColor(Color.WHITE)
            } else {
                cellBinding.root.setBackgroundResource(0)
                cellBinding.tvPeriodLabel.setTextColor(dimTextColor)
                cellBinding.tvPeriodHomeScore.setTextColor(dimTextColor)
                cellBinding.tvPeriodAwayScore.setTextColor(dimTextColor)
            }

            container.addView(cellBinding.root)
        }

        // Needed because an earlier call with no cells may have set the rail to GONE.
        container.visibility = View.VISIBLE
    }
}
