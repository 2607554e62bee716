/*
 * Holds the five bookmark lists given to the constructor and returns each one through its getter.
 * Nothing is copied or checked, so a null list is returned as null, and later changes to a passed
 * list are seen by every reader.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import java.util.List;

/**
 * The data of the v2/bookmarks reply on the screens' own model: the favourite channels, series,
 * movies, collections and people.
 */
public final class ResponseData {
    private final List<MediaItem> liveTv;
    private final List<MediaItem> series;
    private final List<MediaItem> movies;
    /**
     * Collections hold WatchlistEntry items and people hold PersonBookmark items, unlike the three
     * MediaItem lists, so readers handle them with different types.
     */
    private final List<WatchlistEntry> collections;
    private final List<PersonBookmark> people;

    public ResponseData(List<MediaItem> liveTv, List<MediaItem> series, List<MediaItem> movies, List<WatchlistEntry> collections, List<PersonBookmark> people) {
        this.liveTv = liveTv;
        this.series = series;
        this.movies = movies;
        this.collections = collections;
        this.people = people;
    }

    public final List<MediaItem> getLiveTv() {
        return this.liveTv;
    }

    public final List<MediaItem> getSeries() {
        return this.series;
    }

    public final List<MediaItem> getMovies() {
        return this.movies;
    }

    public final List<WatchlistEntry> getCollections() {
        return this.collections;
    }

    public final List<PersonBookmark> getPeople() {
        return this.people;
    }
}
