package unnamed;

import android.util.Log;

import app.fenvarex.player.LeagueTeamsResponse;

/**
 * The league teams request's callbacks (LeagueDataLoader.loadTeams): kind 1 stores the teams
 * (entries) and clears the teams loading flag (isLocked); kind 0 logs the error and clears the
 * flag, so a later loadTeams may try again.
 */
public final class AltRetryCallback implements ValueTransform {
    public final LeagueDataLoader loader;
    public final byte kind;

    public AltRetryCallback(LeagueDataLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    /** An error reported by the request's failure paths. */
    public final void showError(Object message) {
        invoke(message);
    }

    @Override
    public final Object invoke(Object arg) {
        LeagueDetailState current = (LeagueDetailState) this.loader.state.getValue();
        if (this.kind == 1) {
            this.loader.state.update(null, LeagueDetailState.copyWith(current, null, null, ((LeagueTeamsResponse) arg).getData(), null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870639));
        } else {
            Log.e("LeagueDetailVM", "Failed to load teams: " + arg);
            this.loader.state.update(null, LeagueDetailState.copyWith(current, null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870655));
        }
        return UnitObject.INSTANCE;
    }
}
