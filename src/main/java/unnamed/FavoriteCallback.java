package unnamed;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState;

/**
 * The game page's follow reply for the home (home true) or away team. Kind 0 runs once the team's favourite is
 * removed (AnalyticsClient.addTeamFavorite's DELETE, then the preferences reload) and kind 1 once it is saved (the
 * POST to v2/sports/favorites/team, then the reload): the page state's follow flag of that team is set to match.
 */
public final class FavoriteCallback implements PlayerDataSource, PendingCallback {
    public final boolean home;
    public final SportsGameViewModel viewModel;
    public final byte kind;

    public FavoriteCallback(boolean home, SportsGameViewModel viewModel, byte kind) {
        this.home = home;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        run();
        return UnitObject.INSTANCE;
    }

    @Override
    public final void run() {
        boolean followed = this.kind != 0;
        GameDetailUiState s = (GameDetailUiState) this.viewModel._state.getValue();
        this.viewModel._state.updateState(null, s.copy(s.isLoading(), s.isChannelsLoading(), s.getGameDetail(), s.getChannels(),
                this.home ? followed : s.isHomeFollowed(), this.home ? s.isAwayFollowed() : followed, s.getGolfLeaderboard(),
                s.getGolfLeaderboardLoading(), s.getGolfLeaderboardLive(), s.getError()));
    }
}
