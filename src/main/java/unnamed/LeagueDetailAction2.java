/*
 * Deferred action that opens a fighter from a league detail row: invoke passes the stored
 * activity, fighter and label to FormatMapper.openFighterFromRow and returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.UfcEventFighter;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

public final class LeagueDetailAction2 implements PlayerDataSource {
    public final byte kind;
    public final LeagueDetailActivity activity;
    public final UfcEventFighter fighter;
    public final String label;

    public LeagueDetailAction2(final LeagueDetailActivity activity, final UfcEventFighter fighter, final String label, final byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.fighter = fighter;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final UnitObject instance = UnitObject.INSTANCE;
        final String label = this.label;
        final UfcEventFighter fighter = this.fighter;
        final LeagueDetailActivity activity = this.activity;
        // Kind 0 and every other kind run the same call, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                FormatMapper.openFighterFromRow(activity, fighter, label);
                return instance;
            }
            default: {
                FormatMapper.openFighterFromRow(activity, fighter, label);
                return instance;
            }
        }
    }
}
