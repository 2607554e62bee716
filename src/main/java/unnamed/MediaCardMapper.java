package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.MediaCollection;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.RottenTomatoes;
import app.fenvarex.player.WatchProgressUtils;
import app.fenvarex.player.WatchlistHeartbeatData;
import app.fenvarex.player.WatchlistHeartbeatItem;

import java.util.List;

/**
 * Turns a MediaItem into the card a LeanbackRowsFragment shows (the Java twin of
 * MediaMapper.mapToDomain): live TV falls back to its logo for a blank poster, the card is on the
 * watchlist when either id is in a stored watchlist list or the item is bookmarked, movies and
 * series carry their validated watch progress (watched from 90% for a movie, 95% otherwise), the
 * Rotten Tomatoes scores only with an audience score, and the collection only with an id and a
 * name.
 */
public final class MediaCardMapper {

    public static PlaybackSpec toCardItem(MediaItem item) {
        String posterPath = item.getPosterPath();
        if ("live-tv".equals(item.getMediaType()) && (posterPath == null || posterPath.trim().isEmpty())) {
            posterPath = item.getLogoPath();
        }
        return new PlaybackSpec(item.getMediaId(), item.getTmdbId(), item.getName(), item.getYear(), item.getMediaType(),
                posterPath, item.getBackdropPath(), item.getDescription(), item.getDuration(), item.getGenres(), item.getRating(),
                isOnWatchlist(item), watchProgress(item), ratings(item), null, collection(item.getCollection()), item.getPlaylistId());
    }

    private static boolean isOnWatchlist(MediaItem item) {
        WatchlistHeartbeatData watchlist = AppPrefs.INSTANCE.getWatchlist();
        if (watchlist == null) {
            return item.isBookmarked();
        }
        for (int id : new int[]{item.getMediaId(), item.getTmdbId()}) {
            if (id != -1 && (contains(watchlist.getMovies(), id) || contains(watchlist.getSeries(), id) || contains(watchlist.getLiveTv(), id))) {
                return true;
            }
        }
        return item.isBookmarked();
    }

    private static boolean contains(List<WatchlistHeartbeatItem> items, int id) {
        if (items != null) {
            for (WatchlistHeartbeatItem entry : items) {
                if (entry.getMediaId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    private static IntFlagPair watchProgress(MediaItem item) {
        String mediaType = item.getMediaType();
        if (!"movie".equals(mediaType) && !"tv".equals(mediaType)) {
            return IntFlagPair.EMPTY;
        }
        RecentlyWatchedMetadata progress = WatchProgressUtils.INSTANCE.getValidatedProgress(String.valueOf(item.getMediaId()), mediaType, null, null, null);
        int percent = progress.getProgressPercent() != null ? progress.getProgressPercent() : 0;
        int threshold = "movie".equals(mediaType) ? 90 : 95;
        boolean watched = Boolean.TRUE.equals(progress.getWatched()) || (Boolean.TRUE.equals(progress.isValid()) && percent >= threshold);
        return new IntFlagPair(watched ? 100 : percent, watched);
    }

    private static RatingInfo ratings(MediaItem item) {
        RottenTomatoes rt = item.getRottenTomatoes();
        if (rt == null || rt.getAudience().getScore() == null || rt.getAudience().getScore().isEmpty()) {
            return null;
        }
        return new RatingInfo(rt.getCritics().getScore(), rt.getCritics().getIcon(), rt.getAudience().getScore(), rt.getAudience().getIcon());
    }

    private static CollectionItem collection(MediaCollection collection) {
        if (collection == null || collection.getId() == null || collection.getName() == null) {
            return null;
        }
        return new CollectionItem(collection.getId(), collection.getName(), collection.getPosterPath(), collection.getBackdropPath(), 0);
    }
}
