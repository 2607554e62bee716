package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * Holds one activity and one profile, fixed at construction.
 */
public final class LeagueItemClickListener implements View.OnClickListener {
    public final byte type;
    public final LeagueDetailActivity activity;
    public final WrestlerProfile item;

    public LeagueItemClickListener(LeagueDetailActivity leagueDetailActivity, WrestlerProfile wrestlerProfile, byte type) {
        this.type = type;
        this.activity = leagueDetailActivity;
        this.item = wrestlerProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        WrestlerProfile wrestlerProfile = this.item;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        // Both branches open the same profile; the type byte does not change what a click does.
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
