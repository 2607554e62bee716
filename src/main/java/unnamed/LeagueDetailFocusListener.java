/*
 * Focus listener for the league detail screen whose mode byte picks the reaction. Mode 0 asks the
 * activity to restyle its tab typeface for the stored index. Any other mode recolours the focused
 * chip's text through StandingsHelper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class LeagueDetailFocusListener implements View.OnFocusChangeListener {
    public final byte switching_field;
    public final LeagueDetailActivity activity;
    public final int index;

    public LeagueDetailFocusListener(LeagueDetailActivity leagueDetailActivity, int i, byte b) {
        this.switching_field = b;
        this.activity = leagueDetailActivity;
        this.index = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.switching_field) {
            case 0:
                this.activity.updateTabTypeface(this.index);
                return;
            default:
                // Casts the view to TextView, so non-zero modes must only be attached to text
                // views.
                StandingsHelper.applyChipTextColor(this.activity, (TextView) view, this.index);
                return;
        }
    }
}
