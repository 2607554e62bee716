/*
 * Click listener that opens the held superstar's profile from the league detail activity by
 * calling LoaderUtils.openProfile with both stored references. The type byte picks a switch
 * branch, but type 0 and every other value make the same call, so the result does not depend on
 * it.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class LeagueItemClickListener implements View.OnClickListener {
    /**
     * Only read by the switch in onClick; no value changes what happens on click.
     */
    public final byte type;
    public final LeagueDetailActivity activity;
    public final WweStaticData.Superstar item;

    public LeagueItemClickListener(LeagueDetailActivity leagueDetailActivity, WweStaticData.Superstar wrestlerProfile, byte type) {
        this.type = type;
        this.activity = leagueDetailActivity;
        this.item = wrestlerProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        WweStaticData.Superstar wrestlerProfile = this.item;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        // Both branches pass the activity and item captured at construction, so the item shown is
        // fixed when the listener is created.
        switch (type) {
            case 0:
                LoaderUtils.openProfile(leagueDetailActivity, wrestlerProfile);
                return;
            default:
                LoaderUtils.openProfile(leagueDetailActivity, wrestlerProfile);
                return;
        }
    }
}
