package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.SportsGameDetail;
import app.fenvarex.player.SportsPreferencesManager;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState;

/**
 * The game page's follow flags after a detail reply (MultiCallback kind 12): a flag the reply
 * carries is kept, a missing one is looked up among the favourite teams by the team's identity key.
 * refresh runs at once, or after the sports preferences load when a flag is missing.
 */
public final class GameDetailLoader {
    public final Boolean homeFollowed;
    public final SportsGameViewModel viewModel;
    public final SportsGameDetail gameDetail;
    public final Boolean awayFollowed;

    public GameDetailLoader(Boolean homeFollowed, SportsGameViewModel viewModel, SportsGameDetail gameDetail, Boolean awayFollowed) {
        this.homeFollowed = homeFollowed;
        this.viewModel = viewModel;
        this.gameDetail = gameDetail;
        this.awayFollowed = awayFollowed;
    }

    public final void refresh() {
        SportsFixture fixture = this.gameDetail.getFixture();
        // Only a null flag falls back; a false from the reply is kept.
        boolean home = this.homeFollowed != null ? this.homeFollowed : isFavorite(fixture != null ? fixture.getHome() : null);
        boolean away = this.awayFollowed != null ? this.awayFollowed : isFavorite(fixture != null ? fixture.getAway() : null);
        MutableState state = this.viewModel.stateHolder;
        GameDetailUiState s = (GameDetailUiState) state.getValue();
        state.updateState(null, s.copy(s.isLoading(), s.isChannelsLoading(), s.getGameDetail(), s.getChannels(), home, away, s.getGolfLeaderboard(), s.getGolfLeaderboardLoading(), s.getGolfLeaderboardLive(), s.getError()));
    }

    /** A team without an identity key counts as not followed. */
    private static boolean isFavorite(FixtureTeam team) {
        String teamId = team != null ? SportsCanonicalKt.identityKey(team) : null;
        return teamId != null && SportsPreferencesManager.INSTANCE.isFavoriteTeam(teamId, null);
    }
}
