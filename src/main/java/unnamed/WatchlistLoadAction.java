/*
 * Handles a watchlist response. It discards the response when a newer request has started or
 * another category is selected. Otherwise it converts each live-TV MediaItem into a
 * ChannelProgramme, orders the channels and refills the activity's channelList. With
 * updateFavorites set, it also queues a reorder request and per-channel playlist references on the
 * activity's bookmark task. Finally it shows the empty state or sets up the EPG grid and clears
 * suppressEpgRefresh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ReorderRequest;
import app.fenvarex.player.ReorderItem;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.MediaItem;
import app.fenvarex.player.WatchlistResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.fenvarex.player.Playlist;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class WatchlistLoadAction implements ValueTransform {
    public final ActiveMediaActivity activity;
    public final Callback4 filterState;
    /**
     * Compared with the activity's sortRequestCounter to detect that a newer request has started.
     */
    public final long requestId;
    /**
     * Null means the items are ordered by WatchlistSort with filterState before conversion.
     * Otherwise name-asc, name-desc or adaptive picks the order after conversion.
     */
    public final String sortOrder;
    public final boolean updateFavorites;

    public WatchlistLoadAction(long requestId, ActiveMediaActivity activeMediaActivity, String sortOrder, Callback4 callback4, boolean updateFavorites) {
        this.requestId = requestId;
        this.activity = activeMediaActivity;
        this.sortOrder = sortOrder;
        this.filterState = callback4;
        this.updateFavorites = updateFavorites;
    }

    @Override
    public final Object invoke(Object obj) {
        List sorted;
        WatchlistResponse bookmarksResponse = (WatchlistResponse) obj;
        List liveTv = bookmarksResponse.getData().getLiveTv();
        int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
        ActiveMediaActivity activeMediaActivity = this.activity;
        // Drops the response when requestId no longer equals sortRequestCounter or the selected
        // category is not watchlist. This way only the latest watchlist request updates the list.
        if (this.requestId != activeMediaActivity.sortRequestCounter || !Intrinsics.areEqual(activeMediaActivity.selectedCategoryId, "watchlist")) {
            return UnitObject.INSTANCE;
        }
        ArrayList channelList = activeMediaActivity.channelList;
        Iterable items = this.sortOrder == null ? WatchlistSort.sortItems(liveTv, this.filterState, WatchlistSort.buildIndexMap(liveTv)) : liveTv;
        // Presizes the list from the item count, using 10 when the size is unknown.
        ArrayList channels = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            MediaItem bookmark = (MediaItem) it.next();
            int mediaId = bookmark.getMediaId();
            int tmdbId = bookmark.getTmdbId();
            String name = bookmark.getName();
            String year = bookmark.getYear();
            String mediaType = bookmark.getMediaType();
            String genres = bookmark.getGenres();
            String rating = bookmark.getRating();
            String logoPath = bookmark.getLogoPath();
            String posterPath = bookmark.getPosterPath();
            String backdropPath = bookmark.getBackdropPath();
            String hlsStreamUrl = bookmark.getHlsStreamUrl();
            // Missing stream URLs become empty strings and missing programmes become an empty
            // list, so ChannelProgramme never receives null for them.
            if (hlsStreamUrl == null) {
                hlsStreamUrl = "";
            }
            String tsStreamUrl = bookmark.getTsStreamUrl();
            if (tsStreamUrl == null) {
                tsStreamUrl = "";
            }
            String streamUrl = bookmark.getStreamUrl();
            if (streamUrl == null) {
                streamUrl = "";
            }
            // The favorite key is built by CommonUtils2.concatInt from "fav-" and the media id.
            String favoriteKey = CommonUtils2.concatInt("fav-", bookmark.getMediaId());
            List programmes = bookmark.getProgrammes();
            if (programmes == null) {
                programmes = EmptyList.INSTANCE;
            }
            String playlistId = bookmark.getPlaylistId();
            String domain = bookmark.getDomain();
            // Each converted channel is tagged with the category "watchlist".
            channels.add(new ChannelProgramme(mediaId, tmdbId, name, year, mediaType, genres, rating, logoPath, posterPath, backdropPath, true, hlsStreamUrl, tsStreamUrl, streamUrl, "watchlist", favoriteKey, domain, playlistId, programmes));
        }
        String sortOrder = this.sortOrder;
        if (sortOrder != null) {
            // The hash check only narrows the candidates and equals confirms the exact string. Any
            // other value keeps the converted order in a mutable copy.
            int hashCode = sortOrder.hashCode();
            if (hashCode != -1306012042) {
                if (hashCode != 1187218579) {
                    if (hashCode == 1839410223 && sortOrder.equals("name-asc")) {
                        sorted = CollectionsKt.sortedWith(channels, new SwitchableComparator(new SortComparator((byte) 5), (byte) 1));
                    } else {
                        sorted = CollectionsKt.toMutableList(channels);
                    }
                } else if (sortOrder.equals("name-desc")) {
                    sorted = CollectionsKt.sortedWith(channels, new SwitchableComparator(new SortComparator((byte) 6), (byte) 2));
                } else {
                    sorted = CollectionsKt.toMutableList(channels);
                }
            } else if (sortOrder.equals("adaptive")) {
                // Adaptive order feeds the stored channel usage and last-watched maps, together
                // with the current time, into a ScoreComparator.
                Map usageMap = AppPreferences.getChannelUsageMap();
                Map lastWatchedMap = AppPreferences.getChannelLastWatchedMap();
                long now = System.currentTimeMillis();
                sorted = CollectionsKt.sortedWith(channels, new SwitchableComparator(new ScoreComparator("watchlist", usageMap, lastWatchedMap, now), (byte) 0));
            } else {
                sorted = CollectionsKt.toMutableList(channels);
            }
        } else {
            // With no sortOrder the items were already ordered by WatchlistSort, so the converted
            // list is used as is.
            sorted = channels;
        }
        // channelList is the activity's own list, so it is refilled in place rather than replaced.
        channelList.clear();
        channelList.addAll(sorted);
        if (this.updateFavorites && !sorted.isEmpty()) {
            // Falls back to the first saved playlist's id, and to an empty string when there is
            // none.
            String activePlaylistId = activeMediaActivity.getActivePlaylistId();
            if (activePlaylistId == null) {
                List playlists = AppPreferences.getPlaylists();
                Playlist matchInfo = playlists != null ? (Playlist) CollectionsKt.firstOrNull(playlists) : null;
                activePlaylistId = matchInfo != null ? matchInfo.getId() : null;
                if (activePlaylistId == null) {
                    activePlaylistId = "";
                }
            }
            List<ChannelProgramme> sortedChannels = sorted;
            // Builds one ReorderItem per channel from its media id and its zero-based position;
            // for example, the third channel gets position 2.
            ArrayList sortFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedChannels, 10));
            int index = 0;
            for (ChannelProgramme channelProgramme : sortedChannels) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                sortFields.add(new ReorderItem(String.valueOf(channelProgramme.getMediaId()), index, null));
                index = nextIndex;
            }
            ReorderRequest sortSpec = new ReorderRequest("live-tv", activePlaylistId, sortFields);
            BookmarkSortSync bookmarkSortSync = activeMediaActivity.favoritesSortCoordinator;
            if (bookmarkSortSync == null) {
                // Both activity helpers are set late, and reaching here before either is set
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
                throw null;
            }
            // The coordinator's sort is cleared before the new order is queued.
            bookmarkSortSync.clearSort();
            BookmarkTask bookmarkTask = activeMediaActivity.favoritesSyncHelper;
            if (bookmarkTask == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favoritesLayoutCoordinator");
                throw null;
            }
            ArrayList playlistRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it2 = sorted.iterator();
            while (it2.hasNext()) {
                ChannelProgramme channelProgramme2 = (ChannelProgramme) it2.next();
                String mediaId = String.valueOf(channelProgramme2.getMediaId());
                List playlists = AppPreferences.getPlaylists();
                // Each channel's playlist is resolved from its bookmark identity, the activity's
                // active playlist id (not the fallback computed above) and the saved playlists, or
                // an empty list when none are saved.
                String title = app.fenvarex.player.ActiveMediaBookmarkScope.INSTANCE.resolvePlaylistId(app.fenvarex.player.ActiveMediaBookmarkScopeKt.toActiveMediaBookmarkIdentity(channelProgramme2), activeMediaActivity.getActivePlaylistId(), playlists == null ? EmptyList.INSTANCE : playlists);
                playlistRefs.add(new MediaPlaylistRef(mediaId, null, title, 2, null));
            }
            // One LeagueFilter carries the live-tv references and the reorder request into the
            // bookmark task's queue.
            bookmarkTask.enqueue(new LeagueFilter("live-tv", playlistRefs, sortSpec));
        }
        // An empty result shows the empty state; otherwise the EPG grid is set up for the
        // watchlist with the channel count.
        if (sorted.isEmpty()) {
            activeMediaActivity.showEmptyWatchlist();
        } else {
            activeMediaActivity.hideEmptyWatchlist();
            activeMediaActivity.setupEpgGrid("watchlist", sorted.size());
        }
        // Reset only on this path; a dropped response returns earlier and leaves the flag
        // untouched.
        activeMediaActivity.suppressEpgRefresh = false;
        return UnitObject.INSTANCE;
    }
}
