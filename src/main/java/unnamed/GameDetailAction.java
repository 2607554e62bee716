/*
 * Runs a deferred favorite-team post for a game detail screen. invoke reads the activity's view
 * model and forwards the stored sport, season name and season type, the fixture league's identity
 * key and name, the literal true, and the captured flag. It returns UnitObject.INSTANCE as the
 * result.
 */
package unnamed;

import app.fenvarex.player.SportsCanonicalKt;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;

public final class GameDetailAction implements PlayerDataSource {
    public final GameDetailActivity activity;
    public final boolean flag;
    public final SportsFixture gameStatus;
    public final String seasonName;
    public final String seasonType;
    public final String sportName;

    /**
     * Argument order maps str to sportName, str2 to seasonName, str3 to seasonType and z to flag.
     */
    public GameDetailAction(GameDetailActivity gameDetailActivity, String str, String str2, String str3, SportsFixture gameStatusItem, boolean z) {
        activity = gameDetailActivity;
        sportName = str;
        seasonName = str2;
        seasonType = str3;
        gameStatus = gameStatusItem;
        flag = z;
    }

    @Override
    public final Object invoke() {
        GameDetailActivity gameDetailActivity = activity;
        SportsGameViewModel sportsgameviewmodel = gameDetailActivity.viewModel;
        // A null viewModel means the property was never set. The intrinsic always throws, so the
        // throw null after it is never reached.
        if (sportsgameviewmodel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String str = sportName;
        String str2 = seasonName;
        String str3 = seasonType;
        FixtureLeague gameCompetitor = gameStatus.getLeague();
        // The league's identity key goes in as its id. With no league, both the id and the name are
        // passed as null.
        String parseStandingsLabel = gameCompetitor != null ? SportsCanonicalKt.identityKey(gameCompetitor) : null;
        FixtureLeague gameCompetitor2 = gameStatus.getLeague();
        sportsgameviewmodel.postFavoriteTeam(gameDetailActivity, str, str2, str3, parseStandingsLabel, gameCompetitor2 != null ? gameCompetitor2.getName() : null, true, flag);
        return UnitObject.INSTANCE;
    }
}
