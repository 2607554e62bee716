/*
 * Chooses, stores and applies the sort order of a watchlist. Sort choices are matched against the
 * api values of SortOption and SortDirection, and only CUSTOM and the fields in sortFields are
 * accepted; saveSortOption writes a choice to shared preferences and loadSortOption reads it back
 * with fallbacks. sortItems orders items with a per-field comparator and then moves pinned items
 * to the front. itemKey, buildIndexMap and sortIndex turn a list into stable keys and positions
 * for the custom order, and recencyScore weights items by channel usage or watch history.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.fenvarex.player.domain.model.SortDirection;
import app.fenvarex.player.domain.model.SortOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public abstract class WatchlistSort {
    /**
     * Fields accepted besides CUSTOM when a choice is parsed or loaded; any other SortOption is
     * rejected.
     */
    public static final List<SortOption> sortFields;
    public static final Callback4 defaultSort;

    static {
        sortFields = ArraysKt.asList(new SortOption[]{
                SortOption.NAME, SortOption.RECENTLY_WATCHED, SortOption.DATE_ADDED
        });
        // Fallback when nothing usable is stored; its direction also fills in for a stored field
        // whose direction is unknown.
        defaultSort = new Callback4(SortOption.NAME, SortDirection.ASCENDING);
    }

    /**
     * Returns null rather than a default when the option string matches no SortOption, names a
     * field that is not accepted, or comes with a direction string that matches no SortDirection.
     * Matching compares api values exactly, and the first match wins.
     */
    public static Callback4 findSortOption(OptionRevision selection) {
        SortOption field = null;
        Iterator fields = SortOption.getEntries().iterator();
        while (fields.hasNext()) {
            SortOption entry = (SortOption) fields.next();
            if (entry.getApiValue().equals(selection.getOption())) {
                field = entry;
                break;
            }
        }

        // CUSTOM passes even though it is not listed in sortFields.
        if (field != null && (field == SortOption.CUSTOM || sortFields.contains(field))) {
            SortDirection direction = null;
            Iterator directions = SortDirection.getEntries().iterator();
            while (directions.hasNext()) {
                SortDirection entry = (SortDirection) directions.next();
                if (entry.getApiValue().equals(selection.getDirection())) {
                    direction = entry;
                    break;
                }
            }
            if (direction == null) {
                return null;
            }
            return new Callback4(field, direction);
        }
        return null;
    }

    /**
     * Each part is stored as its api value in its own edit so that loadSortOption can match it
     * back; apply writes asynchronously.
     */
    public static void saveSortOption(Callback4 sort) {
        String optionKey = sort.field.getApiValue();
        SharedPreferences.Editor optionEditor = AppPreferences.preferences.edit();
        optionEditor.putString("watchlistSortOption", optionKey);
        optionEditor.apply();
        String directionKey = sort.direction.getApiValue();
        SharedPreferences.Editor directionEditor = AppPreferences.preferences.edit();
        directionEditor.putString("watchlistSortDirection", directionKey);
        directionEditor.apply();
    }

    /**
     * Falls back in two steps. A missing or unaccepted option returns defaultSort whole, while an
     * accepted option with a missing or unknown direction keeps the option and takes the default
     * direction. Example: a stored CUSTOM with no direction key loads as CUSTOM with ASCENDING.
     */
    public static Callback4 loadSortOption() {
        String optionKey = AppPreferences.preferences.getString("watchlistSortOption", null);
        if (optionKey == null) return defaultSort;

        SortOption field = null;
        Iterator fields = SortOption.getEntries().iterator();
        while (fields.hasNext()) {
            SortOption entry = (SortOption) fields.next();
            if (entry.getApiValue().equals(optionKey)) {
                field = entry;
                break;
            }
        }

        if (field == null || (field != SortOption.CUSTOM && !sortFields.contains(field))) {
            return defaultSort;
        }

        String directionKey = AppPreferences.preferences.getString("watchlistSortDirection", null);
        SortDirection direction = null;
        Iterator directions = SortDirection.getEntries().iterator();
        while (directions.hasNext()) {
            SortDirection entry = (SortDirection) directions.next();
            // A missing direction key leaves directionKey null, and equals(null) is false, so no
            // entry matches and the default direction applies.
            if (entry.getApiValue().equals(directionKey)) {
                direction = entry;
                break;
            }
        }

        if (direction == null) direction = defaultSort.direction;
        return new Callback4(field, direction);
    }

    /**
     * For live-tv items, the score is the best value of count times 0.5 raised to days-since-watch
     * over 30, where 8.64E07 is milliseconds per day; usage keys without a last-watched time are
     * ignored, and no match scores 0. Example: 4 watches, the last 60 days ago, score 4 x 0.25 =
     * 1.0. Other items score watchOrder.size() minus their position, so with 5 keys the first
     * scores 5 and the last scores 1, and items absent from history score 0.
     */
    public static double recencyScore(MediaItem item, long now, Map watchOrder) {
        boolean isLiveTv = Intrinsics.areEqual(item.getMediaType(), "live-tv");
        double best = 0.0;
        if (isLiveTv) {
            String suffix = "|" + item.getMediaId();
            Map watchCounts = AppPreferences.getChannelUsageMap();
            Map lastWatched = AppPreferences.getChannelLastWatchedMap();
            for (Map.Entry entry : (Set<Map.Entry>) watchCounts.entrySet()) {
                String key = (String) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                // The leading pipe in suffix stops an id from matching the tail of a longer id;
                // for example, suffix |12 does not match a key ending in |112. The match is
                // case-sensitive.
                if (StringsKt.endsWith(key, suffix, false)) {
                    Long watchedAt = (Long) lastWatched.get(key);
                    if (watchedAt != null) {
                        // Weight halves for every 30 days since the last watch
                        double score = Math.pow(0.5, (now - watchedAt) / 8.64E07 / 30.0) * count;
                        if (score > best) {
                            best = score;
                        }
                    }
                }
            }
            return best;
        }
        // Looks up the same type|id form that sortItems builds from watch history.
        Integer position = (Integer) watchOrder.get(item.getMediaType() + "|" + item.getMediaId());
        if (position != null) {
            return watchOrder.size() - position;
        }
        return 0.0;
    }

    /**
     * Returns a new ordering of items for the chosen sort, and customOrderMap is passed to each
     * comparator built here. The result may be the input list itself (CUSTOM, or an unhandled
     * field with nothing pinned) or a reversed view from asReversed.
     */
    public static List<MediaItem> sortItems(List<MediaItem> items,
                                            Callback4 sort,
                                            Map<String, Integer> customOrderMap) {
        // CUSTOM returns the input untouched and skips pinning as well.
        if (sort.field == SortOption.CUSTOM) {
            return items;
        }

        List<MediaItem> sorted = items;
        boolean isAsc = sort.direction == SortDirection.ASCENDING;
        // The cases are SortOption ordinals. Any other field keeps the input order but still goes
        // through pinning below.
        switch (sort.field.ordinal()) {
            case 0: {
                boolean missingBookmark = false;
                for (MediaItem item : items) {
                    String bookmarkedAt = item.getBookmarkedAt();
                    if (bookmarkedAt == null || StringsKt.isBlank(bookmarkedAt)) {
                        missingBookmark = true;
                        break;
                    }
                }
                // If any item has a null or blank bookmark time, the SwitchableComparator path is
                // used, and for ascending its result is reversed instead of the direction being
                // passed in. Otherwise the direction goes to WatchlistFieldComparator.
                if (missingBookmark) {
                    sorted = CollectionsKt.sortedWith(items, new SwitchableComparator(customOrderMap, (byte) 14));
                    if (isAsc) sorted = CollectionsKt.asReversed(sorted);
                } else {
                    WatchlistFieldComparator comparator = new WatchlistFieldComparator((byte) 0, isAsc, customOrderMap);
                    sorted = CollectionsKt.sortedWith(items, new SortingComparator(comparator, (byte) 5));
                }
                break;
            }
            case 2: {
                WatchlistFieldComparator comparator = new WatchlistFieldComparator((byte) 1, isAsc, customOrderMap);
                sorted = CollectionsKt.sortedWith(items, new SortingComparator(comparator, (byte) 3));
                break;
            }
            case 9: {
                long now = System.currentTimeMillis();
                List history = AppPreferences.getRecentlyWatchedProgress();
                Map historyPositions;
                // A null history gives an empty position map, leaving no item with a history
                // position.
                if (history == null) {
                    historyPositions = MapsKt.emptyMap();
                } else {
                    // Position of the first history entry for each "type|id" key
                    HashMap<String, Integer> firstPositions = new HashMap<>(history.size());
                    // Positions count distinct keys in order of first appearance; entries with a
                    // null id or type are skipped.
                    for (Object element : history) {
                        RecentlyWatchedMetadata entry = (RecentlyWatchedMetadata) element;
                        String itemId = entry.getMediaId();
                        if (itemId != null) {
                            String itemType = entry.getMediaType();
                            if (itemType != null) {
                                String key = (itemType + "|" + itemId);
                                if (!firstPositions.containsKey(key)) {
                                    // Example: history keys A, B, A, C give A=0, B=1, C=2; the
                                    // repeat of A keeps its first position.
                                    firstPositions.put(key, firstPositions.size());
                                }
                            }
                        }
                    }
                    historyPositions = firstPositions;
                }
                RatingComparator order = new RatingComparator(now, historyPositions, isAsc, customOrderMap);
                sorted = CollectionsKt.sortedWith(items, new SortingComparator(order, (byte) 4));
                break;
            }
            default:
                break;
        }

        // Pinning runs through each media type in the pinned map, in map order, and each of its
        // ids in list order. For each pair, the first sorted item with that type and id moves to
        // the front.
        if (!sorted.isEmpty()) {
            Map<String, List<Number>> pinnedMediaIds = AppPreferences.getPinnedTopMediaIds();
            if (!pinnedMediaIds.isEmpty()) {
                Map<String, List<Number>> queue = new LinkedHashMap<>(MapsKt.mapCapacity(pinnedMediaIds.size()));
                for (Map.Entry<String, List<Number>> entry : pinnedMediaIds.entrySet()) {
                    queue.put(entry.getKey(), CollectionsKt.toMutableList(entry.getValue()));
                }

                // Items are grouped by their (type, id) pair in sorted order, so the first item in
                // each bucket is the earliest by the sort. Every item whose pair gets pinned is
                // then left out of the remainder, so only that first one appears.
                LinkedHashMap<Pair, List<MediaItem>> buckets = new LinkedHashMap<Pair, List<MediaItem>>();
                for (MediaItem item : sorted) {
                    Pair key = new Pair(item.getMediaType(), item.getMediaId());
                    List<MediaItem> bucket = buckets.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<MediaItem>();
                        buckets.put(key, bucket);
                    }
                    bucket.add(item);
                }
                ArrayList<MediaItem> pinnedItems = new ArrayList<MediaItem>();
                HashSet<Pair> consumed = new HashSet<Pair>();
                for (Map.Entry<String, List<Number>> entry : pinnedMediaIds.entrySet()) {
                    String mediaType = entry.getKey();
                    for (Number number : entry.getValue()) {
                        // Pinned ids are boxed as Integer, so the Pair equals an item's key only
                        // when its mediaId is an equal Integer.
                        Integer mediaId = number.intValue();
                        Pair key = new Pair(mediaType, mediaId);
                        // A repeated id in the pinned lists is skipped, so each key is pinned at
                        // most once.
                        if (consumed.contains(key)) continue;
                        List<MediaItem> bucket = buckets.get(key);
                        if (bucket == null) continue;
                        MediaItem front = CollectionsKt.firstOrNull(bucket);
                        if (front == null) continue;
                        pinnedItems.add(front);
                        consumed.add(key);
                    }
                }
                // When no pinned key appears in the list, the sorted order is returned unchanged.
                if (!pinnedItems.isEmpty()) {
                    List<MediaItem> rest = new ArrayList<MediaItem>();
                    for (MediaItem item : sorted) {
                        Pair key = new Pair(item.getMediaType(), item.getMediaId());
                        if (!consumed.contains(key)) rest.add(item);
                    }
                    return CollectionsKt.plus(pinnedItems, rest);
                }
            }
        }

        return sorted;
    }

    /**
     * Non-live items with a positive tmdbId get the key type|tmdb|id, which ignores the playlist.
     * Every other item gets type|scope|mediaId, where scope is the playlist id, else the domain,
     * else the literal unscoped. Example: a live-tv item with a blank playlist, domain d and
     * mediaId 7 gives live-tv|d|7.
     */
    public static String itemKey(MediaItem item) {
        String playlistId = "unscoped";
        if (!Intrinsics.areEqual(item.getMediaType(), "live-tv") && item.getTmdbId() > 0) {
            return item.getMediaType() + "|tmdb|" + item.getTmdbId();
        }
        String raw = item.getPlaylistId();
        if (raw != null && !StringsKt.isBlank(raw)) {
            playlistId = raw;
        } else {
            String domain = item.getDomain();
            if (domain != null && !StringsKt.isBlank(domain)) {
                playlistId = domain;
            }
        }
        return item.getMediaType() + "|" + playlistId + "|" + item.getMediaId();
    }

    /**
     * Maps each item's key to its index in items, in list order. When two items share a key, put
     * keeps the later index. Capacity is at least 16.
     */
    public static LinkedHashMap buildIndexMap(List<MediaItem> items) {
        Iterable indexed = CollectionsKt.withIndex(items);
        int size = CollectionsKt.collectionSizeOrDefault(indexed, 10);
        int capacity = MapsKt.mapCapacity(size);
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap result = new LinkedHashMap(capacity);
        Iterator iterator = indexed.iterator();

        while (iterator.hasNext()) {
            IndexedValue entry = (IndexedValue) iterator.next();
            int index = entry.getIndex();
            MediaItem item = (MediaItem) entry.getValue();
            result.put(itemKey(item), index);
        }

        return result;
    }

    /**
     * Items absent from customOrderMap get Integer.MAX_VALUE, so they compare after every stored
     * index.
     */
    public static int sortIndex(MediaItem item, Map customOrderMap) {
        Integer orderIndex = (Integer) customOrderMap.get(itemKey(item));
        return orderIndex != null ? orderIndex : Integer.MAX_VALUE;
    }
}
