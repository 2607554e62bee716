package unnamed;

import app.fenvarex.player.UfcLiveFighter;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * The next event card's fighters (kind 0: left, 1: right): a click opens the fighter's page with
 * the event title as its meta (FormatMapper.openFighterFromEntry).
 */
public final class FighterClick implements PlayerDataSource {
    public final LeagueDetailActivity activity;
    public final UfcLiveFighter fighter;
    public final String meta;
    public final byte kind;

    public FighterClick(LeagueDetailActivity activity, UfcLiveFighter fighter, String meta, byte kind) {
        this.activity = activity;
        this.fighter = fighter;
        this.meta = meta;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FormatMapper.openFighterFromEntry(this.activity, this.fighter, this.meta);
        return UnitObject.INSTANCE;
    }
}
