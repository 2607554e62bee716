/*
 * Turns clicks on game-detail items into navigation, picking the branch by the action byte given
 * at construction. Standings and race results open a player profile when a usable player id can be
 * derived. A MotoGP session reloads the game only when its canonical event id differs from the
 * activity's. Every other action opens a live channel, and each branch returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;
import kotlin.text.StringsKt;

public final class GameDetailClickHandler implements ValueTransform {
  private final byte action;

  private final GameDetailActivity activity;

  public GameDetailClickHandler(final GameDetailActivity activity, final byte action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(final Object value) {
    UnitObject unit = UnitObject.INSTANCE;

    switch (this.action) {
      // A standing opens the profile of its team's identity key. A missing team or a null key
      // leaves the id empty, and a blank id launches nothing.
      case 0:
        app.fenvarex.player.SportsStanding standing = (app.fenvarex.player.SportsStanding) value;
        Set<String> keywords0 = GameDetailActivity.fightingKeywords;

        String teamPlayerId = "";
        app.fenvarex.player.FixtureTeam competitor0 = standing.getTeam();

        if (competitor0 != null) {
          String prefixedId = app.fenvarex.player.SportsCanonicalKt.playerIdentityKey(competitor0);
          if (prefixedId != null) {
            teamPlayerId = prefixedId;
          }
        }
        if (!StringsKt.isBlank(teamPlayerId)) {
          Intent profileIntent0 = new Intent(this.activity, PlayerProfileActivity.class);
          profileIntent0.putExtra("playerId", teamPlayerId);
          this.activity.startActivity(profileIntent0);
        }

        return unit;
      case 1:
        // A race result's driver id is used only when, after trimming, it starts with "pl_"
        // (case-sensitive). For example, " pl_42 " gives "pl_42", while "drv_9" stays blank and
        // opens nothing.
        app.fenvarex.player.RaceResult eventSource = (app.fenvarex.player.RaceResult) value;
        Set<String> keywords1 = GameDetailActivity.fightingKeywords;

        Intent profileIntent = null;
        String resultPlayerId = "";

        app.fenvarex.player.Driver result = eventSource.getDriver();
        if (result != null) {
          String ref = result.getCanonicalId();
          if (ref != null) {
            String trimmedRef = StringsKt.trim(ref).toString();

            if (!StringsKt.startsWith(trimmedRef, "pl_", false)) {
              trimmedRef = null;
            }
            if (trimmedRef != null) {
              resultPlayerId = trimmedRef;
            }
          }
        }
        // Name and team come from the same result and may be null. They are put as extras anyway,
        // together with the fixed sport "motogp".
        if (!StringsKt.isBlank(resultPlayerId)) {
          app.fenvarex.player.Driver nameResult = eventSource.getDriver();
          String playerName = null;
          if (nameResult != null) {
            playerName = nameResult.getName();
          }
          app.fenvarex.player.FixtureTeam competitor1 = eventSource.getTeam();
          String playerTeam = null;
          if (competitor1 != null) {
            playerTeam = competitor1.getName();
          }
          Intent intent = new Intent(this.activity, PlayerProfileActivity.class);
          intent.putExtra("playerId", resultPlayerId);
          intent.putExtra("playerName", playerName);
          intent.putExtra("playerTeam", playerTeam);
          intent.putExtra("playerSport", "motogp");
          profileIntent = intent;
        }
        if (profileIntent != null) {
          this.activity.startActivity(profileIntent);
        }

        return unit;
      case 2:
        app.fenvarex.player.MotogpSession response = (app.fenvarex.player.MotogpSession) value;
        Set<String> keywords2 = GameDetailActivity.fightingKeywords;
        // A null canonical id, or one equal to the current eventId, does nothing. This means
        // repeated clicks on the session already shown do not trigger a reload.
        String newEventId = app.fenvarex.player.SportsCanonicalKt.canonicalEventIdOrNull(response.getEventId());
        if (newEventId != null) {
          GameDetailActivity activityVar = this.activity;
          if (!newEventId.equals(activityVar.eventId)) {
            // eventId is updated before the view model check. If viewModel was never set, the
            // activity is left holding the new id, and the uninitialized-property exception is
            // thrown.
            activityVar.eventId = newEventId;
            SportsGameViewModel viewModel = activityVar.viewModel;
            if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
            }
            String sportName = activityVar.sport;
            String leagueId = activityVar.leagueId;
            // The view model gets the sport, the new event id and the cached league id before
            // loadGame runs, since the load reads them from the view model.
            viewModel.sport = sportName;
            viewModel.eventId = newEventId;
            viewModel.cachedLeagueId = leagueId;
            viewModel.loadGame(false, activityVar, null);
          }
        }

        return unit;
      case 3:
        // Action 3, action 4, action 5 and every other value all do the same thing: they treat the
        // value as a LiveChannel and open its stream.
        app.fenvarex.player.LiveChannel stream3 = (app.fenvarex.player.LiveChannel) value;
        Set<String> keywords3 = GameDetailActivity.fightingKeywords;
        this.activity.openLiveStream(stream3);

        return unit;

      case 4:
        app.fenvarex.player.LiveChannel stream4 = (app.fenvarex.player.LiveChannel) value;
        Set<String> keywords4 = GameDetailActivity.fightingKeywords;
        this.activity.openLiveStream(stream4);

        return unit;

      case 5:
        app.fenvarex.player.LiveChannel stream5 = (app.fenvarex.player.LiveChannel) value;
        Set<String> keywords5 = GameDetailActivity.fightingKeywords;
        this.activity.openLiveStream(stream5);

        return unit;

      default:
        app.fenvarex.player.LiveChannel streamDefault = (app.fenvarex.player.LiveChannel) value;
        Set<String> keywordsDefault = GameDetailActivity.fightingKeywords;
        this.activity.openLiveStream(streamDefault);

        return unit;
    }
  }
}
