package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * The season story's winner rows (kind 0: the pound-for-pound leader, 1: the title champion):
 * a click opens the fighter's page (FormatMapper.openFighterDetails).
 */
public final class WinnerClick implements PlayerDataSource {
    public final LeagueDetailActivity activity;
    public final EventFighter fighter;
    public final byte kind;

    public WinnerClick(LeagueDetailActivity activity, EventFighter fighter, byte kind) {
        this.activity = activity;
        this.fighter = fighter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FormatMapper.openFighterDetails(this.activity, this.fighter);
        return UnitObject.INSTANCE;
    }
}
