package unnamed;

import android.content.Intent;

import kotlin.text.StringsKt;

/**
 * Game detail extras for a team's game (MatchEvent), as the Kotlin putGameDetailExtras writes them
 * for a fixture: sport, gameId and canonicalEventId (the canonical id before the id, only an "ev_"
 * id after trimming), category (or the category name) and the league id when there is one.
 */
public final class GameIntents {
    private GameIntents() {
    }

    public static Intent put(Intent intent, MatchEvent game, String leagueId) {
        String eventId = eventIdOrNull(game.getCanonicalId());
        if (eventId == null) {
            eventId = eventIdOrNull(game.getId());
        }
        intent.putExtra("sport", game.getSport());
        intent.putExtra("gameId", eventId == null ? "" : eventId);
        if (eventId != null) {
            intent.putExtra("canonicalEventId", eventId);
        }
        String category = game.getCategory();
        intent.putExtra("category", category != null ? category : game.getCategoryName());
        if (leagueId != null) {
            intent.putExtra("leagueId", leagueId);
        }
        return intent;
    }

    /** The same extras for a game listed under a team, with that listing's sport and no league id. */
    public static Intent putMatchExtras(Intent intent, MatchEvent game, String sport) {
        return put(intent, game, null).putExtra("sport", sport);
    }

    private static String eventIdOrNull(String id) {
        if (id == null) {
            return null;
        }
        String trimmed = StringsKt.trim(id).toString();
        return trimmed.startsWith("ev_") ? trimmed : null;
    }
}
