/*
 * Handles taps on a fixture in the league detail screen by opening its game detail, with the type
 * byte choosing between a locally built intent and LeagueScheduleUtils.openGameDetail.
 */
package unnamed;

import app.fenvarex.player.FixtureStatus;
import app.fenvarex.player.SportsFixture;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailLeagueIdentityKt;
import kotlin.text.StringsKt;

public final class LeagueClickListener implements View.OnClickListener {
    public final byte type;
    public final LeagueDetailActivity activity;
    public final SportsFixture item;

    public LeagueClickListener(LeagueDetailActivity leagueDetailActivity, SportsFixture item, byte b) {
        this.type = b;
        this.activity = leagueDetailActivity;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        SportsFixture item = this.item;
        LeagueDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(activity, GameDetailActivity.class);
                FormatMapper.putMatchExtras(intent, item);
                // Cricket is detected either from the activity or from the fixture's sport
                // compared ignoring case, and a null sport does not match; for a finished cricket
                // fixture the detail screen is also told to hide channels.
                if (LeagueUtils.isCricket(activity) || StringsKt.equals(item.getSport(), "cricket", true)) {
                    intent.putExtra("leagueId", activity.leagueId);
                    FixtureStatus status = item.getStatus();
                    if (status != null && status.isFinished()) {
                        intent.putExtra("hideChannels", true);
                    }
                }
                // When motorsportsDetailSport returns a key, the league id and that key are added,
                // replacing any leagueId set in the cricket branch with the same value.
                String resolveLeagueKey = LeagueDetailLeagueIdentityKt.motorsportsDetailSport(activity, item);
                if (resolveLeagueKey != null) {
                    intent.putExtra("leagueId", activity.leagueId);
                    intent.putExtra("sport", resolveLeagueKey);
                }
                activity.startActivity(intent);
                return;
            // Types 1, 2 and any other value besides 0 all delegate to
            // LeagueScheduleUtils.openGameDetail.
            case 1:
                LeagueScheduleUtils.openGameDetail(activity, item);
                return;
            case 2:
                LeagueScheduleUtils.openGameDetail(activity, item);
                return;
            default:
                LeagueScheduleUtils.openGameDetail(activity, item);
                return;
        }
    }
}
