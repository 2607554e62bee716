package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.playerprofile.MotogpPlayerNavigation;

/**
 * The MotoGP presenter's row actions. Kind 6, a championship standing's click, opens the rider's
 * profile (MotogpPlayerNavigation.profileIntent) when the row's competitor has a "pl_" id; other
 * rows open nothing.
 */
public final class PresenterAction implements ValueTransform {
    public final LeagueDetailPresenter presenter;
    public final byte kind;

    public PresenterAction(LeagueDetailPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        SportsStanding standing = (SportsStanding) arg;
        FixtureTeam rider = standing.getTeam();
        String playerId = rider != null ? StandingsHelper.prefixedOrNull(rider.getCanonicalId(), "pl_") : null;
        if (playerId != null) {
            this.presenter.activity.startActivity(MotogpPlayerNavigation.INSTANCE.profileIntent(
                    this.presenter.activity, playerId, rider.getName(), standing.getDescription()));
        }
        return UnitObject.INSTANCE;
    }
}
