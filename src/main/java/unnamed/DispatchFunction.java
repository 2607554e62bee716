/*
 * Applies an incoming result to a screen, with the branch fixed by the byte kind given at
 * construction. Kind 7 takes a team profile response, finds a venue string and pushes it into a
 * sports hero section. Kind 9 reacts to a response by clearing the sports preferences and loading
 * them again. Kind 13 drops one person from a watchlist's people list when it is given false. The
 * shared branch takes a bookmarks response and rebuilds every watchlist section, its counts and
 * its empty state. invoke changes the objects held in first and second, never this instance, and
 * each branch returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.CastMember;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.SportsPreferencesManager;
import app.fenvarex.player.TeamFixtureItem;
import app.fenvarex.player.TeamProfileData;
import app.fenvarex.player.TeamProfileResponse;
import app.fenvarex.player.TeamVenue;
import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Single ValueTransform whose behaviour is picked by kind. first and second are the captured
 * values that branch casts them to, so building one with values of the wrong types fails only
 * later, with a ClassCastException inside invoke. Kinds 7, 9 and 13 have their own
 * branches; 14 and any other kind value share one. (WorkManager's database kinds stay with its
 * left-out copies; the kinds that nothing creates, 1, 3, 5, 6, 8 and 11, and kind 4, WorkManager's
 * preference insert made only by its copy TrackLookupRepository, and kind 0, made only by the
 * left-out player picker copy's follow, kind 2, made only by the left-out ProfileLoader, and kind 12,
 * made only by the left-out TrackOverrides, stand in the left-out DispatchFunctionRoles.)
 */
public final class DispatchFunction implements ValueTransform {
    /**
     * Final, so one instance runs the same branch on every call. It is compared as an int, so a
     * negative byte also falls to the shared branch.
     */
    public final byte kind;
    /**
     * The object each branch changes: a SportsHeroSection for kind 7, a BaseDrawerActivity for
     * kind 9, and a WatchlistActivity for kind 13 and the shared branch.
     */
    public final Object first;
    /**
     * The branch's extra value: the fixture id String for kind 7, a PendingCallback for kind 9, a
     * CastMember for kind 13, and the Callback4 sort function for the shared branch.
     */
    public final Object second;

    /**
     * Stores the three values as given and checks nothing. kind comes last in the parameter list,
     * after the two captured values.
     */
    public DispatchFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns UnitObject.INSTANCE for most kinds. A null input fails in every branch, through getClass or through unboxing, so callers must not
     * pass one.
     */
    @Override
    public final Object invoke(Object input) {
        // Every branch reads first and second again on each call, so one instance can be invoked
        // more than once.
        switch (this.kind) {
            
            
            case 7: {
                SportsHeroSection heroSection = (SportsHeroSection) this.first;
                String teamId = (String) this.second;
                TeamProfileResponse matchResponse = (TeamProfileResponse) input;
                // getClass on a null input throws a NullPointerException here, before the hero
                // section is touched.
                matchResponse.getClass();
                // When the section is not attached to a window, the response is dropped: nothing
                // is cached and the carousel is not updated.
                if (heroSection.isAttachedToWindow()) {
                    TeamProfileData teamDetails = matchResponse.getData();
                    // A response with no data returns before any venue lookup, so nothing is
                    // cached for teamId.
                    if (teamDetails == null) {
                        return UnitObject.INSTANCE;
                    }
                    // Each later source runs only while venueText is still null, so the first
                    // source that gives a value wins.
                    String venueText = null;
                    // The venue text comes from the first source that gives a non-blank value: the
                    // team venue, then the next match, then the first upcoming fixture with this
                    // id. Blank names and cities count as absent.
                    TeamVenue venue = teamDetails.getVenue();
                    if (venue != null) {
                        String name = venue.getName();
                        // A name of only spaces counts as null, so it cannot produce a text such
                        // as " , City".
                        if (name == null || StringsKt.isBlank(name)) {
                            name = null;
                        }
                        String city = venue.getCity();
                        if (city == null || StringsKt.isBlank(city)) {
                            city = null;
                        }
                        // With name "Main Arena" and city "Springfield" the text is "Main Arena,
                        // Springfield". A name with a blank city gives just "Main Arena". A city
                        // with no name gives nothing here, so the next source is tried.
                        if (name != null && city != null) {
                            venueText = RequestFactory.concat3(name, ", ", city);
                        }
                        else if (name != null) {
                            venueText = name;
                        }
                    }
                    if (venueText == null) {
                        TeamFixtureItem nextMatch = teamDetails.getNextMatch();
                        if (nextMatch != null) {
                            // The next match is used only when its fixture id equals teamId (the
                            // event id the hero section caches the venue under).
                            TeamFixtureItem team = Intrinsics.areEqual(nextMatch.getFixtureId(), teamId) ? nextMatch : null;
                            if (team != null) {
                                String venueName = team.getVenue();
                                if (venueName != null) {
                                    // A blank venue on the matching next match leaves venueText
                                    // null, so the upcoming fixtures are still searched.
                                    venueText = (!StringsKt.isBlank(venueName)) ? venueName : null;
                                }
                            }
                        }
                    }
                    if (venueText == null) {
                        Iterable upcomingFixtures = teamDetails.getUpcomingFixtures();
                        if (upcomingFixtures != null) {
                            // nextEvent is reset to null after each non-matching fixture. If the
                            // loop ends without a break, it is therefore null and no fixture is
                            // used. The break keeps the first match, so later fixtures with the
                            // same id are ignored.
                            Iterator iterator2 = upcomingFixtures.iterator();
                            Object nextEvent = null;
                            while (iterator2.hasNext()) {
                                nextEvent = iterator2.next();
                                if (Intrinsics.areEqual(((TeamFixtureItem) nextEvent).getFixtureId(), teamId)) {
                                    break;
                                }
                                nextEvent = null;
                            }
                            TeamFixtureItem upcoming = (TeamFixtureItem) nextEvent;
                            // An empty upcoming list or a list with no matching id leaves
                            // venueText null.
                            if (upcoming != null) {
                                String venueName2 = upcoming.getVenue();
                                if (venueName2 != null) {
                                    venueText = !StringsKt.isBlank(venueName2) ? venueName2 : null;
                                }
                            }
                        }
                    }
                    // Nothing is written when no source gave a value, so whatever the section
                    // already cached or shows for teamId stays as it was.
                    if (venueText != null) {
                        // The cache is filled first and then the carousel adapter is given the
                        // same text, both keyed by teamId.
                        heroSection.requestCache.put(teamId, venueText);
                        heroSection.carouselAdapter.setVenue(teamId, venueText);
                    }
                }
                return UnitObject.INSTANCE;
            }
            
            case 9: {
                // Both casts run before the input is checked, so wrong captured types fail even
                // when the input is valid.
                BaseDrawerActivity activity2 = (BaseDrawerActivity) this.first;
                PendingCallback listener = (PendingCallback) this.second;
                ((GenericResponse) input).getClass();
                // The input must be a non-null GenericResponse, but its contents are not read.
                // The cached preferences are cleared before they are loaded again, and the reload
                // result is handed to listener.
                SportsPreferencesManager.INSTANCE.invalidate();
                // listener is wrapped in an ActionDispatcher3 of kind 17, which is passed as
                // fetch's callback. This branch returns at once, without waiting for the fetch.
                SportsPreferencesManager.INSTANCE.fetch(activity2, new ActionDispatcher3(listener, (byte) 17));
                return UnitObject.INSTANCE;
            }
            
            case 13: {
                WatchlistActivity watchlistActivity = (WatchlistActivity) this.first;
                CastMember style = (CastMember) this.second;
                // Unboxing a null input throws a NullPointerException. Only false changes
                // anything; true leaves the people list and the screen as they are.
                boolean value = (Boolean) input;
                if (!value) {
                    // Builds a new list instead of removing from peopleList in place, so the old
                    // list object is left as it was.
                    Iterable list = watchlistActivity.peopleList;
                    ArrayList list2 = new ArrayList<>();
                    Iterator iterator3 = list.iterator();
                    while (iterator3.hasNext()) {
                        Object element = iterator3.next();
                        int mediaId = ((MediaItem) element).getMediaId();
                        Integer personId = style.getId();
                        // Every item whose media id equals the person's id is removed, duplicates
                        // included. Ids [4, 9, 4] with person id 4 leave [9]. A person with a null
                        // id removes nothing, and the list is copied unchanged.
                        if (personId == null || mediaId != personId.intValue()) {
                            list2.add(element);
                        }
                    }
                    watchlistActivity.peopleList = list2;
                    // The index map is rebuilt from the shortened list, so the positions it holds
                    // match the list that sortItems is about to get.
                    LinkedHashMap map = (LinkedHashMap) (watchlistActivity.peopleSortOrder = WatchlistSort.buildIndexMap(list2));
                    WatchlistSortDropdown binding = watchlistActivity.sortPill;
                    Callback4 sortOrder;
                    // Falls back to WatchlistSort.defaultSort when the sort pill is not set or has
                    // no sort chosen.
                    if (binding == null || (sortOrder = binding.sort) == null) {
                        sortOrder = WatchlistSort.defaultSort;
                    }
                    // Sorts the new peopleList with the map just built and redraws only the people
                    // section.
                    List filtered = WatchlistSort.sortItems(watchlistActivity.peopleList, sortOrder, map);
                    watchlistActivity.populatePeopleSection(filtered);
                }
                return UnitObject.INSTANCE;
            }
            
            case 14:
            default: {
                // The watchlist and sort function are cast before the input is checked, like the
                // other branches.
                WatchlistActivity watchlist = (WatchlistActivity) this.first;
                Callback4 sortFn = (Callback4) this.second;
                BookmarksListResponse bookmarksResponse = (BookmarksListResponse) input;
                List emptyList = EmptyList.INSTANCE;
                // getClass makes a null input fail here, before any view or list changes.
                bookmarksResponse.getClass();
                watchlist.setShimmerVisible(false);
                ResponseData response = bookmarksResponse.getData();
                // The three row lists are cleared before the new data arrives and are filled again
                // further down only for non-empty sections. An empty section therefore keeps an
                // empty list.
                watchlist.activeMediaItems.clear();
                watchlist.seriesItems.clear();
                watchlist.moviesItems.clear();
                // The unsorted response lists are stored on the activity as they are. Sorted
                // copies are only passed on for display.
                watchlist.liveTvList = response.getLiveTv();
                watchlist.tvList = response.getSeries();
                watchlist.movieList = response.getMovies();
                watchlist.collectionList = response.getCollections();
                // Each index map is built from the unsorted response list, before any sorting, so
                // it follows the order the response gave.
                watchlist.liveTvSortOrder = WatchlistSort.buildIndexMap(response.getLiveTv());
                watchlist.tvSortOrder = WatchlistSort.buildIndexMap(response.getSeries());
                watchlist.movieSortOrder = WatchlistSort.buildIndexMap(response.getMovies());
                Iterable collectionItems = response.getCollections();
                // collectionSizeOrDefault sizes the list to the source's size when it is a
                // Collection, and to 10 otherwise.
                ArrayList collectionItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collectionItems, 10));
                for (WatchlistEntry entry : (Iterable<WatchlistEntry>) collectionItems) {
                    collectionItemList.add(WatchlistActivity.toCollectionItem(entry));
                }
                // The collections map is built from the converted items, not from the raw entries,
                // unlike the three maps above.
                watchlist.collectionSortOrder = WatchlistSort.buildIndexMap(collectionItemList);
                Iterable people = response.getPeople();
                // A null people list is treated as empty, which gives an empty castItems list.
                if (people == null) {
                    people = emptyList;
                }
                ArrayList castItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(people, 10));
                for (PersonBookmark bookmark : (Iterable<PersonBookmark>) people) {
                    // The person id is used for both the id and the media id. Kind 13 matches on
                    // getMediaId against a CastMember's id, so this is what lets it find and
                    // remove the person.
                    int id = bookmark.getPersonId();
                    int mediaId = bookmark.getPersonId();
                    String subtitle = bookmark.getName();
                    String overview = bookmark.getProfilePath();
                    String likeModelId = bookmark.getBookmarkedAt();
                    // The name, profile path and bookmark time fill three positional arguments and
                    // "cast" fills another. The rest are empty strings, null, true or false.
                    castItems.add(new MediaItem(id, mediaId, subtitle, "", "cast", "", "", null, overview, null, null, true, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, likeModelId, null));
                }
                // peopleList and its index map are replaced together, so a later kind 13 removal
                // works on these items.
                watchlist.peopleList = castItems;
                watchlist.peopleSortOrder = WatchlistSort.buildIndexMap(castItems);
                // Collections are sorted through the activity's own sortCollections; the other
                // sections go through WatchlistSort.sortItems with their own index map.
                watchlist.populateCollectionsSection(watchlist.sortCollections(response.getCollections(), sortFn));
                List liveTvList2 = WatchlistSort.sortItems(response.getLiveTv(), sortFn, watchlist.liveTvSortOrder);
                List tvList2 = WatchlistSort.sortItems(response.getSeries(), sortFn, watchlist.tvSortOrder);
                List movieList2 = WatchlistSort.sortItems(response.getMovies(), sortFn, watchlist.movieSortOrder);
                watchlist.populatePeopleSection(WatchlistSort.sortItems(watchlist.peopleList, sortFn, watchlist.peopleSortOrder));
                // Every section follows the same pattern. An empty one hides its label and row. A
                // non-empty one fills its list, sets its header, shows both views and attaches a
                // new horizontal adapter.
                if (response.getLiveTv().isEmpty()) {
                    TextView activeMediaLabel2 = watchlist.activeMediaLabel;
                    if (activeMediaLabel2 != null) {
                        activeMediaLabel2.setVisibility(View.GONE);
                    }
                    else {
                        // throwUninitializedPropertyAccessException throws, so a label that was
                        // never bound stops the whole branch here.
                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaLabel");
                    }
                    RecyclerView activeMediaRecycler2 = watchlist.activeMediaRecycler;
                    if (activeMediaRecycler2 != null) {
                        activeMediaRecycler2.setVisibility(View.GONE);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                    }
                }
                else {
                    // Live TV passes true to limitWithSeeAll, while series and movies pass false.
                    // The trimmed result, not the full sorted list, fills the row.
                    watchlist.activeMediaItems.addAll(watchlist.limitWithSeeAll(liveTvList2, true));
                    TextView activeMediaLabel = watchlist.activeMediaLabel;
                    if (activeMediaLabel != null) {
                        // The header count is the full response size, not the length after
                        // limitWithSeeAll, so a trimmed row still shows the total.
                        watchlist.setHeaderLabel(activeMediaLabel, "\uf0e7", "Favorited TV", response.getLiveTv().size());
                        View activeMediaLabel3 = watchlist.activeMediaLabel;
                        if (activeMediaLabel3 != null) {
                            activeMediaLabel3.setVisibility(View.VISIBLE);
                            View activeMediaRecycler3 = watchlist.activeMediaRecycler;
                            if (activeMediaRecycler3 != null) {
                                activeMediaRecycler3.setVisibility(View.VISIBLE);
                                RecyclerView recyclerView3 = watchlist.activeMediaRecycler;
                                if (recyclerView3 != null) {
                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and false
                                    // means not reversed, so the row scrolls sideways.
                                    LinearLayoutManager layoutManager3 = new LinearLayoutManager(recyclerView3.getContext(), 0, false);
                                    recyclerView3.setLayoutManager(layoutManager3);
                                    // The live TV row uses handler kind 5 and item callback kind
                                    // 1, where series uses 7 and 2, and movies uses 8 and 3.
                                    WatchlistActionHandler actionHandler3 = new WatchlistActionHandler(watchlist, (byte) 5);
                                    RecyclerView recycler3 = watchlist.activeMediaRecycler;
                                    if (recycler3 != null) {
                                        WatchlistItemCallback itemCallback3 = new WatchlistItemCallback(watchlist, (byte) 1);
                                        // A new adapter is built on each invoke around
                                        // activeMediaItems. Live TV uses item_recently_watched,
                                        // while series and movies use item_recently_added.
                                        MediaRowAdapter mediaRowAdapter3 = new MediaRowAdapter(
                                                watchlist.activeMediaItems,
                                                actionHandler3,
                                                R.layout.item_recently_watched,
                                                recycler3,
                                                true,
                                                itemCallback3,
                                                null,
                                                false,
                                                true,
                                                null,
                                                null,
                                                192512
                                        );
                                        // The adapter is stored on the activity before it is set
                                        // on the recycler. If the recycler is unbound, the field
                                        // still holds the new adapter when the exception is
                                        // thrown.
                                        watchlist.activeMediaAdapter = mediaRowAdapter3;
                                        RecyclerView activeMediaRecycler5 = watchlist.activeMediaRecycler;
                                        if (activeMediaRecycler5 != null) {
                                            activeMediaRecycler5.setAdapter(mediaRowAdapter3);
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("activeMediaLabel");
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaLabel");
                    }
                }
                // The series section repeats the live TV steps with seriesItems, its own views and
                // its own handler kinds.
                if (response.getSeries().isEmpty()) {
                    TextView seriesLabel2 = watchlist.seriesLabel;
                    if (seriesLabel2 != null) {
                        seriesLabel2.setVisibility(View.GONE);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesLabel");
                    }
                    RecyclerView seriesRecycler2 = watchlist.seriesRecycler;
                    if (seriesRecycler2 != null) {
                        seriesRecycler2.setVisibility(View.GONE);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                    }
                }
                else {
                    // Series are trimmed with false, so they may be cut differently from the live
                    // TV row.
                    watchlist.seriesItems.addAll(watchlist.limitWithSeeAll(tvList2, false));
                    TextView seriesLabel = watchlist.seriesLabel;
                    if (seriesLabel != null) {
                        watchlist.setHeaderLabel(seriesLabel, "\uf26c", "Favorited Series", response.getSeries().size());
                        View seriesLabel3 = watchlist.seriesLabel;
                        if (seriesLabel3 != null) {
                            seriesLabel3.setVisibility(View.VISIBLE);
                            View seriesRecycler3 = watchlist.seriesRecycler;
                            if (seriesRecycler3 != null) {
                                seriesRecycler3.setVisibility(View.VISIBLE);
                                RecyclerView recyclerView2 = watchlist.seriesRecycler;
                                if (recyclerView2 != null) {
                                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(recyclerView2.getContext(), 0, false);
                                    recyclerView2.setLayoutManager(layoutManager2);
                                    WatchlistActionHandler actionHandler2 = new WatchlistActionHandler(watchlist, (byte) 7);
                                    RecyclerView recycler2 = watchlist.seriesRecycler;
                                    if (recycler2 != null) {
                                        WatchlistItemCallback itemCallback2 = new WatchlistItemCallback(watchlist, (byte) 2);
                                        MediaRowAdapter mediaRowAdapter2 = new MediaRowAdapter(
                                                watchlist.seriesItems,
                                                actionHandler2,
                                                R.layout.item_recently_added,
                                                recycler2,
                                                true,
                                                itemCallback2,
                                                null,
                                                false,
                                                true,
                                                null,
                                                null,
                                                192512
                                        );
                                        watchlist.seriesAdapter = mediaRowAdapter2;
                                        RecyclerView seriesRecycler5 = watchlist.seriesRecycler;
                                        if (seriesRecycler5 != null) {
                                            seriesRecycler5.setAdapter(mediaRowAdapter2);
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesLabel");
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesLabel");
                    }
                }
                // The movies section repeats the same steps with moviesItems and the movies views.
                if (response.getMovies().isEmpty()) {
                    TextView moviesLabel2 = watchlist.moviesLabel;
                    if (moviesLabel2 != null) {
                        moviesLabel2.setVisibility(View.GONE);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesLabel");
                    }
                    RecyclerView moviesRecycler2 = watchlist.moviesRecycler;
                    if (moviesRecycler2 != null) {
                        moviesRecycler2.setVisibility(View.GONE);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                    }
                }
                else {
                    // The sorted movie list is trimmed and added after the earlier clear, so the
                    // row holds only this response's movies.
                    watchlist.moviesItems.addAll(watchlist.limitWithSeeAll(movieList2, false));
                    TextView moviesLabel = watchlist.moviesLabel;
                    if (moviesLabel != null) {
                        watchlist.setHeaderLabel(moviesLabel, "\uf008", "Favorited Movies", response.getMovies().size());
                        View moviesLabel3 = watchlist.moviesLabel;
                        if (moviesLabel3 != null) {
                            moviesLabel3.setVisibility(View.VISIBLE);
                            View moviesRecycler3 = watchlist.moviesRecycler;
                            if (moviesRecycler3 != null) {
                                moviesRecycler3.setVisibility(View.VISIBLE);
                                RecyclerView recyclerView = watchlist.moviesRecycler;
                                if (recyclerView != null) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
                                    recyclerView.setLayoutManager(layoutManager);
                                    WatchlistActionHandler actionHandler = new WatchlistActionHandler(watchlist, (byte) 8);
                                    RecyclerView recycler = watchlist.moviesRecycler;
                                    if (recycler != null) {
                                        WatchlistItemCallback itemCallback = new WatchlistItemCallback(watchlist, (byte) 3);
                                        MediaRowAdapter mediaRowAdapter = new MediaRowAdapter(
                                                watchlist.moviesItems,
                                                actionHandler,
                                                R.layout.item_recently_added,
                                                recycler,
                                                true,
                                                itemCallback,
                                                null,
                                                false,
                                                true,
                                                null,
                                                null,
                                                192512
                                        );
                                        watchlist.moviesAdapter = mediaRowAdapter;
                                        RecyclerView moviesRecycler5 = watchlist.moviesRecycler;
                                        if (moviesRecycler5 != null) {
                                            moviesRecycler5.setAdapter(mediaRowAdapter);
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("moviesLabel");
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesLabel");
                    }
                }
                // The title count is a running sum over all five groups. For 2 live TV, 3 series,
                // 1 movie, 0 collections and 4 people the result is 10.
                int activeMediaSize = response.getLiveTv().size();
                int seriesSize = response.getSeries().size() + activeMediaSize;
                int moviesSize = response.getMovies().size() + seriesSize;
                int collectionsSize = response.getCollections().size() + moviesSize;
                List peopleData = response.getPeople();
                // Null people count as zero here, matching the empty list used earlier.
                if (peopleData == null) {
                    peopleData = emptyList;
                }
                int peopleCount = peopleData.size() + collectionsSize;
                // The title count uses full response sizes, not the trimmed row lengths.
                watchlist.setTitleCount(peopleCount);
                // The break leaves this block once the empty state is shown, so the fade-out below
                // runs only when some group has items.
                emptyCheck: {
                    // The empty state is shown only when all five groups are empty, with null
                    // people counting as empty.
                    if (response.getLiveTv().isEmpty() && response.getSeries().isEmpty() && response.getMovies().isEmpty() && response.getCollections().isEmpty()) {
                        Collection peopleData2 = response.getPeople();
                        if (peopleData2 == null || peopleData2.isEmpty()) {
                            watchlist.showEmptyState();
                            break emptyCheck;
                        }
                    }
                    // With items present, a visible empty state fades to alpha 0 and scales to 0.9
                    // over 300 ms. WatchlistRunnable kind 0 then runs at the end. An empty state
                    // that is already not visible is left alone.
                    View emptyState = watchlist.emptyStateContainer;
                    if (emptyState == null) {
                        // An unbound container throws here, after the sections and title count are
                        // already updated.
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                    }
                    else if (emptyState.getVisibility() == View.VISIBLE) {
                        View emptyState2 = watchlist.emptyStateContainer;
                        if (emptyState2 != null) {
                            emptyState2.animate().alpha(0.0F).scaleX(0.9F).scaleY(0.9F).setDuration(300L)
                                    .withEndAction(new WatchlistRunnable(watchlist, (byte) 0)).start();
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                        }
                    }
                }
                // hasLoaded is set before restoreFocus, so focus is restored to 0 only after the
                // first response. Later refreshes keep the user's current focus.
                if (!watchlist.hasLoaded) {
                    watchlist.hasLoaded = true;
                    watchlist.restoreFocus(0);
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
