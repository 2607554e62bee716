/*
 * Feeds results from game detail fetches into SportsGameViewModel's UI state. Each branch reads
 * the current GameDetailUiState from stateHolder, copies it with only the fields its result
 * affects changed, and writes it back through updateState with a null first argument. The copy
 * arguments are positional: loading, channels loading, detail, channels, home followed, away
 * followed, leaderboard, leaderboard loading, leaderboard live, error.
 */
package unnamed;

import android.util.Log;

import app.fenvarex.player.GameChannelsData;
import app.fenvarex.player.GameChannelsResponse;
import app.fenvarex.player.GolfEventLeaderboardResponse;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each mode is a different result handler for one view model: 0 takes a leaderboard, 1 a
 * leaderboard error, 2 game details, and any other value a channels error. Every branch replaces
 * stateHolder with a copy of the current GameDetailUiState and returns UnitObject.INSTANCE.
 */
public final class GameDetailCallback implements ValueTransform {
    public final byte mode;
    public final SportsGameViewModel viewModel;

    public GameDetailCallback(SportsGameViewModel sportsGameViewModel, byte b) {
        this.mode = b;
        this.viewModel = sportsGameViewModel;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        SportsGameViewModel sportsGameViewModel = this.viewModel;
        switch (b) {
            case 0:
                // A null leaderboard list becomes an empty list, and leaderboard loading is
                // cleared. Live is true only when isLive is exactly Boolean.TRUE, so a null counts
                // as not live.
                GolfEventLeaderboardResponse leaderboardResult = (GolfEventLeaderboardResponse) obj;
                List list = EmptyList.INSTANCE;
                MutableState mutableState = sportsGameViewModel.stateHolder;
                List entries = leaderboardResult.getData();
                if (entries != null) {
                    list = entries;
                }
                GameDetailUiState s0 = (GameDetailUiState) mutableState.getValue();
                mutableState.updateState(null, s0.copy(s0.isLoading(), s0.isChannelsLoading(), s0.getGameDetail(), s0.getChannels(), s0.isHomeFollowed(), s0.isAwayFollowed(), list, false, Intrinsics.areEqual(leaderboardResult.isLive(), Boolean.TRUE), s0.getError()));
                return unitObject;
            case 1:
                String str = (String) obj;
                // On a leaderboard error the previous entries and live flag stay, and only
                // leaderboard loading is turned off.
                Log.e("GameDetailVM", "fetchGolfLeaderboard ERROR: ".concat(str));
                MutableState mutableState2 = sportsGameViewModel.stateHolder;
                GameDetailUiState s1 = (GameDetailUiState) mutableState2.getValue();
                mutableState2.updateState(null, s1.copy(s1.isLoading(), s1.isChannelsLoading(), s1.getGameDetail(), s1.getChannels(), s1.isHomeFollowed(), s1.isAwayFollowed(), s1.getGolfLeaderboard(), false, s1.getGolfLeaderboardLive(), s1.getError()));
                return unitObject;
            case 2:
                GameChannelsResponse gameDetails = (GameChannelsResponse) obj;
                GameChannelsData standings = gameDetails.getData();
                if (standings != null) {
                    List primaryList = standings.getLiveChannels();
                    if (primaryList != null) {
                        primaryList.size();
                    }
                }
                GameChannelsData standingsAgain = gameDetails.getData();
                if (standingsAgain != null) {
                    List secondaryList = standingsAgain.getSuggestedChannels();
                    if (secondaryList != null) {
                        secondaryList.size();
                    }
                }
                MutableState mutableState3 = sportsGameViewModel.stateHolder;
                GameDetailUiState s2 = (GameDetailUiState) mutableState3.getValue();
                // Channels loading is cleared, and the channels field takes the response data as
                // is, even when it is null.
                mutableState3.updateState(null, s2.copy(s2.isLoading(), false, s2.getGameDetail(), gameDetails.getData(), s2.isHomeFollowed(), s2.isAwayFollowed(), s2.getGolfLeaderboard(), s2.getGolfLeaderboardLoading(), s2.getGolfLeaderboardLive(), s2.getError()));
                return unitObject;
            default:
                String message = (String) obj;
                // On a channels error only channels loading is cleared, and the channels already
                // shown stay.
                Log.e("GameDetailVM", "fetchChannels ERROR: ".concat(message));
                MutableState mutableState4 = sportsGameViewModel.stateHolder;
                GameDetailUiState s3 = (GameDetailUiState) mutableState4.getValue();
                mutableState4.updateState(null, s3.copy(s3.isLoading(), false, s3.getGameDetail(), s3.getChannels(), s3.isHomeFollowed(), s3.isAwayFollowed(), s3.getGolfLeaderboard(), s3.getGolfLeaderboardLoading(), s3.getGolfLeaderboardLive(), s3.getError()));
                return unitObject;
        }
    }
}
