package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<? extends FavoriteFightingLeague> so Gson can deserialize lists of entries.
 */
public final class MediaEntryListType extends TypeToken<List<? extends FavoriteFightingLeague>> {
}
