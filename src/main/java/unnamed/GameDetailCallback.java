package unnamed;

import android.util.Log;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each mode is a different result handler for one view model: 0 takes a leaderboard, 1 a
 * leaderboard error, 2 game details, and any other value a channels error. Every branch replaces
 * stateHolder with a copy of the current GameDetailState and returns UnitObject.INSTANCE.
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
                LeaderboardResult leaderboardResult = (LeaderboardResult) obj;
                // Null entries become the shared empty list, so the state is never given a null
                // list.
                List list = EmptyList.INSTANCE;
                MutableState mutableState = sportsGameViewModel.stateHolder;
                List entries = leaderboardResult.getEntries();
                if (entries != null) {
                    list = entries;
                }
                // The status flag counts only when it is Boolean.TRUE, so a null flag reads as
                // false.
                mutableState.updateState(null, GameDetailState.copy((GameDetailState) mutableState.getValue(), false, null, null, false, false, list, false, Intrinsics.areEqual(leaderboardResult.getStatusFlag(), Boolean.TRUE), null, 575));
                return unitObject;
            case 1:
                String str = (String) obj;
                Log.e("GameDetailVM", "fetchGolfLeaderboard ERROR: ".concat(str));
                MutableState mutableState2 = sportsGameViewModel.stateHolder;
                // The error is only logged here and goes into the state only through the copy.
                mutableState2.updateState(null, GameDetailState.copy((GameDetailState) mutableState2.getValue(), false, null, null, false, false, null, false, false, null, 895));
                return unitObject;
            case 2:
                GameDetails gameDetails = (GameDetails) obj;
                Standings standings = gameDetails.getStandings();
                if (standings != null) {
                    List primaryList = standings.getPrimaryList();
                    if (primaryList != null) {
                        primaryList.size();
                    }
                }
                Standings standingsAgain = gameDetails.getStandings();
                if (standingsAgain != null) {
                    List secondaryList = standingsAgain.getSecondaryList();
                    if (secondaryList != null) {
                        secondaryList.size();
                    }
                }
                MutableState mutableState3 = sportsGameViewModel.stateHolder;
                // Standings are stored as given, and that includes null.
                mutableState3.updateState(null, GameDetailState.copy((GameDetailState) mutableState3.getValue(), false, null, gameDetails.getStandings(), false, false, null, false, false, null, 1013));
                return unitObject;
            default:
                String message = (String) obj;
                Log.e("GameDetailVM", "fetchChannels ERROR: ".concat(message));
                MutableState mutableState4 = sportsGameViewModel.stateHolder;
                mutableState4.updateState(null, GameDetailState.copy((GameDetailState) mutableState4.getValue(), false, null, null, false, false, null, false, false, null, 1021));
                return unitObject;
        }
    }
}
