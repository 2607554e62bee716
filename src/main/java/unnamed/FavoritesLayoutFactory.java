package unnamed;

import app.fenvarex.player.FavoritesLayoutItem;
import app.fenvarex.player.FavoritesLayoutRequest;
import app.fenvarex.player.FavoritesSectionOrder;
import app.fenvarex.player.WatchlistDataResponse;

import java.util.ArrayList;

/**
 * The Favorites layout that FavoritesLayoutSender sends: the server's watchlist snapshot with one section (the
 * queued LeagueFilter) in its new order, built by the app's FavoritesLayoutBuilder. Throws as the builder does on an
 * unknown section or duplicate items.
 */
public final class FavoritesLayoutFactory {
    private FavoritesLayoutFactory() {
    }

    public static FavoritesLayoutRequest create(WatchlistDataResponse data, long expectedRevision, LeagueFilter section) {
        ArrayList<FavoritesLayoutItem> items = new ArrayList<>(section.items.size());
        for (Object item : section.items) {
            MediaPlaylistRef ref = (MediaPlaylistRef) item;
            items.add(new FavoritesLayoutItem(ref.getMediaId(), ref.getTmdbId(), ref.getPlaylistId()));
        }
        return app.fenvarex.player.FavoritesLayoutBuilder.INSTANCE.build(data, expectedRevision,
                new FavoritesSectionOrder(section.name, items, section.sortOrder));
    }
}
