/*
 * Click listener that asks SportsUiUtils to select a league entry's index on the league detail
 * screen.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class LeagueDetailClickListener2 implements View.OnClickListener {
    public final byte clickType;
    public final LeagueDetailActivity activity;
    public final LeagueData item;

    public LeagueDetailClickListener2(LeagueDetailActivity activity, LeagueData item, byte clickType) {
        this.clickType = clickType;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        byte clickType = this.clickType;
        LeagueData item = this.item;
        LeagueDetailActivity activity = this.activity;
        // Both branches make the same call, so clickType does not change what a click does;
        // item.index is read at click time, not when the listener is built.
        switch (clickType) {
            case 0:
                SportsUiUtils.selectIndex(activity, item.index);
                return;
            default:
                SportsUiUtils.selectIndex(activity, item.index);
                return;
        }
    }
}
