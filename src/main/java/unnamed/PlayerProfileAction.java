/*
 * Handles a click on a player-profile entry. When preferCached is set and the summary has a
 * non-blank game id, it opens the golf game detail for that id. Otherwise it builds a profile from
 * the summary, the team ids and the source's sport through PlayerProfileActivity.toPlayerProfile,
 * then shows the game recap. Both paths return UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;

public final class PlayerProfileAction implements PlayerDataSource {
    public final boolean preferCached;
    public final GameSummary profile;
    public final PlayerProfileActivity activity;
    public final List teamIds;
    public final PlayerProfile source;

    public PlayerProfileAction(
        boolean preferCached,
        GameSummary profile,
        PlayerProfileActivity activity,
        List teamIds,
        PlayerProfile source
    ) {
        this.preferCached = preferCached;
        this.profile = profile;
        this.activity = activity;
        this.teamIds = teamIds;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Set idSet = PlayerProfileActivity.idSet;
        if (this.preferCached) {
            String gameId = this.profile.getGameId();
            // A null, empty or whitespace-only game id falls through to the recap path, the same
            // as when preferCached is false.
            if (gameId != null && !StringsKt.isBlank(gameId)) {
                this.activity.openGolfGameDetail(this.profile.getGameId());
                return UnitObject.INSTANCE;
            }

        }
        // The sport is read only on the recap path, so the source is not consulted when the
        // game-detail path is taken.
        String sport = this.source.getSport();
        this.activity.showGameRecap(PlayerProfileActivity.toPlayerProfile(this.profile, this.teamIds, sport));
        return UnitObject.INSTANCE;
    }
}
