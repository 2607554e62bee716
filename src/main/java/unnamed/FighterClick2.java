package unnamed;

import app.fenvarex.player.UfcEventFighter;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * The next event card's fighters when the card comes from the rankings' next event (kind 0: left,
 * 1: right): a click opens the fighter's page with the event title as its meta
 * (FormatMapper.openFighterFromRow).
 */
public final class FighterClick2 implements PlayerDataSource {
    public final LeagueDetailActivity activity;
    public final UfcEventFighter fighter;
    public final String meta;
    public final byte kind;

    public FighterClick2(LeagueDetailActivity activity, UfcEventFighter fighter, String meta, byte kind) {
        this.activity = activity;
        this.fighter = fighter;
        this.meta = meta;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FormatMapper.openFighterFromRow(this.activity, this.fighter, this.meta);
        return UnitObject.INSTANCE;
    }
}
