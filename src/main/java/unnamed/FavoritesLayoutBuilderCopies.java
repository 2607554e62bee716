/*
 * Rebuilds the Favorites layout with one section's items in a newly requested order. The five
 * section lists are drawn from favoritesSource as MediaPlaylistRef items and keyed by section name
 * in the fixed order of supportedSections. Only the section named by leagueFilter is replaced: its
 * requested items come first in request order, then the remaining items in their previous order.
 * Duplicate identities on either side, or an unknown section name, end the build.
 */
package unnamed;

import static unnamed.FavoritesLayoutBuilder.getFavoriteItem;
import static unnamed.FavoritesLayoutBuilder.identityKey;

import app.fenvarex.player.MediaItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * FavoritesLayoutBuilder.buildSection, which nothing calls (a Favorites layout section over the absent
 * FavoritesSource and FavoritesSection; the Kotlin FavoritesLayoutCoordinator builds the layout); this file stays
 * out of the build.
 */
final class FavoritesLayoutBuilderCopies {
    private static final List<String> supportedSections = CollectionsKt.listOf("live-tv", "tv", "movie", "collection", "person");

    public static FavoritesSection buildSection(FavoritesSource favoritesSource, long j, LeagueFilter leagueFilter) {
        String str = leagueFilter.name;
        // A name outside the five supported sections is refused before any favorites are read.
        if (!supportedSections.contains(str)) {
            Intrinsics.throwIllegalArgument(RequestFactory.concat2("Unsupported Favorites layout section: ", str));
            return null;
        }
        Iterable liveTv = favoritesSource.getLiveTvFavorites();
        ArrayList liveTvRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(liveTv, 10));
        for (Object item : liveTv) {
            liveTvRefs.add(getFavoriteItem((MediaItem) item, true));
        }
        Iterable tv = favoritesSource.getTvFavorites();
        ArrayList tvRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(tv, 10));
        for (Object item : tv) {
            tvRefs.add(getFavoriteItem((MediaItem) item, false));
        }
        Iterable movies = favoritesSource.getMovieFavorites();
        ArrayList movieRefs = new ArrayList(CollectionsKt.collectionSizeOrDefault(movies, 10));
        for (Object item : movies) {
            movieRefs.add(getFavoriteItem((MediaItem) item, false));
        }
        // The insertion order of these five pairs becomes the map's key order, which the final
        // check at the end compares with supportedSections.
        Pair[] pair2Arr = new Pair[5];
        pair2Arr[0] = new Pair("live-tv", liveTvRefs);
        pair2Arr[1] = new Pair("tv", tvRefs);
        pair2Arr[2] = new Pair("movie", movieRefs);
        Iterable a = favoritesSource.getCollectionFavorites();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(a, 10));
        Iterator it = a.iterator();
        while (it.hasNext()) {
            WatchlistEntry watchlistEntry = (WatchlistEntry) it.next();
            // Collection entries carry only their id as text, so their identity key depends on
            // that id alone.
            arrayList.add(new MediaPlaylistRef(String.valueOf(watchlistEntry.getId()), null, null, 6, null));
        }
        pair2Arr[3] = new Pair("collection", arrayList);
        Iterable d = favoritesSource.getPersonFavorites();
        // A null person list counts as empty, so the person section is still present in the map.
        if (d == null) {
            d = EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(d, 10));
        for (Object item : d) {
            PersonBookmark personBookmark = (PersonBookmark) item;
            arrayList2.add(new MediaPlaylistRef(String.valueOf(personBookmark.getPersonId()), Integer.valueOf(personBookmark.getPersonId()), null, 4, null));
        }
        pair2Arr[4] = new Pair("person", arrayList2);
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(5));
        MapsKt.putAll(linkedHashMap, pair2Arr);
        // MapsKt.getValue cannot miss here, because the name already passed the supportedSections
        // check.
        List list = (List) MapsKt.getValue(linkedHashMap, str);
        ArrayList arrayList3 = leagueFilter.items;
        // The capacity is raised to at least 16, so a short list still gets a map of the default
        // size.
        int X = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (X < 16) {
            X = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(X);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            linkedHashMap2.put(identityKey(str, (MediaPlaylistRef) next), next);
        }
        // Two items with the same identity key collapse into one map entry, so a smaller map means
        // the stored list holds duplicates.
        if (linkedHashMap2.size() != list.size()) {
            Intrinsics.throwIllegalArgument(RequestFactory.concat2("The server returned duplicate Favorites identities in ", str));
            return null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            linkedHashSet.add(identityKey(str, (MediaPlaylistRef) it3.next()));
        }
        // The same size test, applied to the requested order held in leagueFilter.items.
        if (linkedHashSet.size() != arrayList3.size()) {
            Intrinsics.throwIllegalArgument(RequestFactory.concat2("The requested Favorites order contains duplicate identities in ", str));
            return null;
        }
        // Requested identities that are not in the stored list are skipped. With stored [A,B,C]
        // and requested [C,X,A], this gives [C,A].
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = linkedHashSet.iterator();
        while (it4.hasNext()) {
            MediaPlaylistRef mediaPlaylistRef = (MediaPlaylistRef) linkedHashMap2.get((String) it4.next());
            if (mediaPlaylistRef != null) {
                arrayList4.add(mediaPlaylistRef);
            }
        }
        // Stored items that the request leaves out keep their stored order. In the example above
        // this is [B].
        ArrayList arrayList5 = new ArrayList();
        Iterator it5 = list.iterator();
        while (it5.hasNext()) {
            Object next2 = it5.next();
            if (!linkedHashSet.contains(identityKey(str, (MediaPlaylistRef) next2))) {
                arrayList5.add(next2);
            }
        }
        // Replacing the list under an existing key keeps that key's position in the map; the
        // example gives [C,A,B].
        linkedHashMap.put(str, CollectionsKt.plus(arrayList4, arrayList5));
        Set keySet = linkedHashMap.keySet();
        keySet.getClass();
        // Confirms the map still has exactly the five sections in supportedSections order before
        // it is wrapped with the revision j.
        if (!CollectionsKt.toList(keySet).equals(supportedSections)) {
            Intrinsics.throwIllegalState("Check failed.");
            return null;
        }
        return new FavoritesSection(j, linkedHashMap);
    }
}
