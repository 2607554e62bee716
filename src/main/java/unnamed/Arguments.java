package unnamed;

import android.content.Context;
import android.content.Intent;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import kotlin.text.StringsKt;

/** Intents for the sports screens' player pages. */
public final class Arguments {
    private Arguments() {
    }

    /**
     * A cricket player's profile, as CricketPlayerNavigation.profileIntent builds it: playerId is
     * the player's "pl_" identity key; the canonical id extra (canonicalPlayerId, else canonicalId)
     * is added only when non-blank.
     */
    public static Intent buildPlayerIntent(Context context, PlayerInfo3 player) {
        Intent intent = new Intent(context, PlayerProfileActivity.class);
        intent.putExtra("playerId", StandingsHelper.extractPlayerRefId(player));
        String canonical = player.getCanonicalPlayerId() != null ? player.getCanonicalPlayerId() : player.getCanonicalId();
        if (canonical != null && !StringsKt.isBlank(canonical)) {
            intent.putExtra("canonicalPlayerId", canonical);
        }
        intent.putExtra("playerName", player.getPlayerName());
        intent.putExtra("playerTeam", player.getTeamName());
        intent.putExtra("playerSport", "cricket");
        return intent;
    }
}
