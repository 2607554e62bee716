/*
 * Callback bound to a fixture and a player profile on the player profile screen. When invoked it
 * either hands both to openGameDetail or builds an intent for GameDetailActivity. That intent uses
 * the fixture's fields, falling back to the profile for sport and category, and opens on the
 * timeline tab with channels hidden. It returns Unit.
 */
package unnamed;

import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.SportsFixture;
import android.content.Intent;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;
import kotlin.text.StringsKt;

public final class GameDetailNavigator implements PlayerDataSource {
    public final boolean openDetail;
    public final PlayerProfileActivity activity;
    public final SportsFixture event;
    public final PlayerProfile player;

    public GameDetailNavigator(boolean openDetail, PlayerProfileActivity playerProfileActivity, SportsFixture sortableItem, PlayerProfile playerProfile) {
        this.openDetail = openDetail;
        this.activity = playerProfileActivity;
        this.event = sortableItem;
        this.player = playerProfile;
    }

    @Override
    public final Object invoke() {
        Set set = PlayerProfileActivity.headlineStatKeys;
        boolean openDetail = this.openDetail;
        PlayerProfileActivity playerProfileActivity = this.activity;
        SportsFixture sortableItem = this.event;
        PlayerProfile playerProfile = this.player;
        if (openDetail) {
            playerProfileActivity.openGameDetail(sortableItem, playerProfile);
        } else {
            // A blank event id means nothing is opened at all.
            String eventIdOrEmpty = StandingsHelper.getEventIdOrEmpty(sortableItem);
            if (!StringsKt.isBlank(eventIdOrEmpty)) {
                String sport = sortableItem.getSport();
                // A blank sport counts as missing; it falls back to the profile's sport, then to
                // "". E.g. fixture sport "  " with a null profile sport gives "".
                if (StringsKt.isBlank(sport)) {
                    sport = null;
                }
                if (sport == null) {
                    String profileSport = playerProfile.getSport();
                    sport = profileSport != null ? profileSport : "";
                }
                String category = sortableItem.getCategory();
                String resolvedCategory = null;
                // Uses the fixture's category when it is non-blank; null and blank both fall back
                // to categoryForSport of the profile's sport.
                if (category != null) {
                    if (StringsKt.isBlank(category)) {
                        category = null;
                    }
                    resolvedCategory = category != null ? category : PlayerProfileActivity.categoryForSport(playerProfile.getSport());
                } else {
                    resolvedCategory = PlayerProfileActivity.categoryForSport(playerProfile.getSport());
                }
                Intent intent = new Intent(playerProfileActivity, GameDetailActivity.class);
                intent.putExtra("sport", sport);
                intent.putExtra("gameId", eventIdOrEmpty);
                String canonicalEventId = sortableItem.getCanonicalId();
                // Optional extras are added only when present, so the receiver finds them absent
                // instead of null.
                if (canonicalEventId != null) {
                    intent.putExtra("canonicalEventId", canonicalEventId);
                }
                intent.putExtra("category", resolvedCategory);
                FixtureLeague competitor = sortableItem.getLeague();
                if (competitor != null) {
                    String leagueId = competitor.getId();
                    if (leagueId != null) {
                        intent.putExtra("leagueId", leagueId);
                    }
                }
                // These extras are fixed for every launch from this path.
                intent.putExtra("hideChannels", true);
                intent.putExtra("initialTab", "timeline");
                playerProfileActivity.startActivity(intent);
            }
        }
        return UnitObject.INSTANCE;
    }
}
