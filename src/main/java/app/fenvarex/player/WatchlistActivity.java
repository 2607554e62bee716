/*
 * Shows the user's favorites as stacked horizontal rows for live TV, series, movies, saved
 * collections and favorited cast, with a shimmer skeleton while loading and a random message when
 * the screen is empty. loadFavorites asks favoritesSortCoordinator to refresh, and the raw section
 * lists and per-section sort maps are kept in fields. refreshSections then sorts each raw list
 * with the sort pill's option and refills the row lists, capping each row and adding a "See All"
 * card. While focus mode is on, dispatchKeyEvent moves one card with the DPAD and, on confirm,
 * rebuilds that section's full order, saves a Custom sort and hands the order to both coordinators
 * through publishSection. The view fields bound in onCreate are dereferenced without null checks
 * by most later methods, so onCreate must complete before they run.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActionRunner;
import unnamed.WatchlistSortDropdown;
import unnamed.ActivityKeyListener;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import unnamed.BookmarkSortSync;
import unnamed.BookmarkTask;
import okhttp3.Call;
import app.fenvarex.player.CastMember;
import unnamed.Callback4;
import unnamed.CollectionClickListener;
import unnamed.CrestViewHolder;
import unnamed.DelayedFocusTask;
import unnamed.FavoritesLayoutBuilder;
import fonts.FontLoader;
import unnamed.ForwardingCollector;
import com.bumptech.glide.RequestBuilder;
import app.fenvarex.player.FontAwesomeUtil;
import unnamed.ItemAdapter;
import unnamed.LeagueFilter;
import unnamed.ListBinding;
import kotlin.collections.CollectionsKt;
import unnamed.Logger2;
import kotlin.ranges.RangesKt;
import app.fenvarex.player.MediaItem;
import unnamed.MediaRowAdapter;
import unnamed.MoveItemListener;
import unnamed.FocusRunnable2;
import unnamed.RemoveItemListener;
import unnamed.AnalyticsClient;
import kotlin.text.StringsKt;
import app.fenvarex.player.ui.media.controllers.SelectionDropdownController;
import unnamed.WatchlistActionHandler;
import unnamed.WatchlistCollectCoroutine;
import unnamed.WatchlistEntry;
import unnamed.WatchlistMenuClickListener;
import unnamed.WatchlistRunnable;
import unnamed.WatchlistSort;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

/**
 * WatchlistActivity – favorites screen.
 * <p>
 * Sections (vertically stacked):
 *   1. Live TV
 *   2. TV Series
 *   3. Movies
 *   4. Saved Collections
 *   5. Favorited Cast
 *
 * Features:
 * - Horizontal RecyclerView sections
 * - Shimmer loading skeleton
 * - See All card → WatchlistGridActivity
 * - Options dialog per card
 * - Sort pill
 * - Moving a card within its section with the DPAD
 */
public final class WatchlistActivity extends BaseDrawerActivity {
    /** Read by the watchlist helpers when they first touch this class; no position. */
    public static final int NO_INDEX = -1;

    /** Max items shown in a section before the "See All" card. */
    public final byte CAST_MEMBER_LIMIT = 10;

    // ── Views ────────────────────────────────────────────────────────────────
    public TextView titleView;
    /**
     * Section header labels; setHeaderLabel fills them with an icon glyph, a title and a count,
     * and the populate methods show or hide them together with their rows.
     */
    public TextView activeMediaLabel, seriesLabel, moviesLabel, collectionsLabel, peopleLabel;
    /**
     * The live TV, series and movie recyclers are assigned only after their null checks in
     * onCreate, while the collections recycler is assigned directly from findViewById.
     */
    public RecyclerView activeMediaRecycler, seriesRecycler, moviesRecycler, collectionsRecycler;
    public RecyclerView peopleRecycler;
    public NestedScrollView scrollView;
    /**
     * The three shimmer frames are shown or hidden only by setShimmerVisible and cover the live
     * TV, series and movie rows only.
     */
    public ShimmerFrameLayout activeMediaShimmer;
    public ShimmerFrameLayout seriesShimmer;
    public ShimmerFrameLayout moviesShimmer;
    /**
     * showEmptyState makes this container visible and animates it to full alpha and scale, and
     * setShimmerVisible(true) hides it again.
     */
    public FrameLayout emptyStateContainer;
    public TextView emptyStateMessage;

    // ── Sort pill ─────────────────────────────────────────────────────────────
    public WatchlistSortDropdown sortPill;

    // ── Section order provider ───────────────────────────────────────────────
    public WatchlistActionHandler sectionChangeListener;
    /**
     * Built in onCreate from two handlers. loadFavorites and onResume pass it to
     * BookmarkSortSync.refresh, and publishSection calls clearSort on it before queuing a new
     * order.
     */
    public BookmarkSortSync favoritesSortCoordinator;
    /**
     * Receives each reordered section from publishSection via enqueue, as a LeagueFilter that
     * holds the section type, the favorite items and the reorder request.
     */
    public BookmarkTask favoritesLayoutCoordinator;

    // ── State ────────────────────────────────────────────────────────────────
    public boolean hasResumedOnce = false;
    public long lastRefreshMs = 0;
    public final short refreshThrottleMs = 2000;
    /**
     * Set by openWatchlistGrid and read once in onResume, where it is cleared and a reload without
     * shimmer runs in place of the lighter sync.
     */
    public boolean returnedFromGrid = false;

    public boolean dataLoaded = false;

    public boolean hasLoaded = false;

    /**
     * Cancelled in onPause, onStop and onDestroy, each time behind a null check.
     */
    public Call refreshJob;

    /** Section adapters. */
    public MediaRowAdapter activeMediaAdapter, seriesAdapter, moviesAdapter;

    // Grouped item lists per section
    public final ArrayList activeMediaItems = new ArrayList();
    /**
     * Like activeMediaItems, the series and movie row lists are final and are refilled in place by
     * refreshSections. Each holds at most CAST_MEMBER_LIMIT items plus one optional "See All"
     * card.
     */
    public final ArrayList seriesItems = new ArrayList();
    public final ArrayList moviesItems = new ArrayList();

    // ── Focus mode state (moving a card within its section) ─────────────────
    public boolean isFocusMode = false;
    /**
     * dispatchKeyEvent acts in focus mode only when focusAdapter, focusItems and focusRecycler are
     * all non-null. If any of them is null, the key falls through to normal dispatch.
     */
    public MediaRowAdapter focusAdapter = null;
    public List focusItems = null;
    /**
     * Current row position of the card being moved; -1 outside focus mode. LEFT and RIGHT change
     * it by one, and ENTER uses it to find the card's section.
     */
    public int focusIndex = -1;
    /**
     * Row position where the move began; BACK steps the card back to this index before focus mode
     * ends.
     */
    public int focusStartIndex = -1;
    /**
     * The recycler holding the moved card. It is scrolled during moves, and clearFocusState posts
     * the refocus to it.
     */
    public RecyclerView focusRecycler = null;

    // ── Raw bookmark lists ───────────────────────────────────────────────────
    public List liveTvList = EmptyList.INSTANCE;
    /**
     * Like liveTvList, the raw section lists start as the empty list and are replaced whole, never
     * mutated, by setSectionList. Their contents are read by refreshSections, getSectionList and
     * sortSectionItems.
     */
    public List tvList = EmptyList.INSTANCE;
    public List movieList = EmptyList.INSTANCE;

    // ── Collection data ──────────────────────────────────────────────────────
    public List collectionList = EmptyList.INSTANCE;
    /**
     * Sort map that sortCollections passes to WatchlistSort.sortItems, alongside the collection
     * items built by toCollectionItem.
     */
    public Map collectionSortOrder = MapsKt.emptyMap();

    // ── Favorite cast data ────────────────────────────────────────────────────
    public List peopleList = EmptyList.INSTANCE;
    /**
     * Sort map passed to WatchlistSort.sortItems for the cast row in refreshSections.
     */
    public Map peopleSortOrder = MapsKt.emptyMap();

    // ── Per-section sort data ────────────────────────────────────────────────
    public Map liveTvSortOrder = MapsKt.emptyMap();
    /**
     * Like liveTvSortOrder, the series and movie sort maps are picked by section id in
     * sortSectionItems and passed to WatchlistSort.sortItems in refreshSections.
     */
    public Map tvSortOrder = MapsKt.emptyMap();
    public Map movieSortOrder = MapsKt.emptyMap();

    // ── Empty state messages ─────────────────────────────────────────────────
    public final List EMPTY_MESSAGES = CollectionsKt.listOf(new String[]{
        "Still waiting on your favs... \u23f3\u2b50",
        "No favs? This is awkward. \ud83d\ude2c\ud83d\udced",
        "So empty, it echoes! \ud83d\udde3\ufe0f\ud83c\udf00",
        "Add something! It's lonely. \ud83e\udd7a\ud83d\udcfa",
        "Your favs ghosted us. \ud83d\udc7b\ud83d\udc94",
        "Just vibes. No content. \u2728\ud83d\ude0e",
        "Plot twist: nothing here. \ud83c\udfac\u274c",
        "Give this page a purpose! \ud83c\udfaf\ud83d\udcc4",
        "Insert favs to continue... \ud83d\udd79\ufe0f\u23e9",
        "Empty, but full of potential! \ud83d\ude80\u2b50"
    });

    // ── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that BaseDrawerActivity is set up before addContentView
        // places this screen's layout into it.
        super.onCreate(savedInstanceState);

        final View root = getLayoutInflater().inflate(R.layout.activity_watchlist, null);
        addContentView(root);

        // Every view bound here is later used without a null check by setShimmerVisible,
        // showEmptyState, restoreFocus, onKeyDown and the populate methods, so the layout must
        // supply each of these ids.
        titleView = root.findViewById(R.id.title);
        activeMediaLabel = root.findViewById(R.id.active_media_label);
        seriesLabel = root.findViewById(R.id.series_label);
        moviesLabel = root.findViewById(R.id.movies_label);
        collectionsLabel = root.findViewById(R.id.collections_label);
        collectionsRecycler = root.findViewById(R.id.collections_recycler);
        peopleLabel = root.findViewById(R.id.people_label);
        peopleRecycler = root.findViewById(R.id.people_recycler);
        scrollView = root.findViewById(R.id.scrollView);
        activeMediaShimmer = root.findViewById(R.id.active_media_shimmer);
        seriesShimmer = root.findViewById(R.id.series_shimmer);
        moviesShimmer = root.findViewById(R.id.movies_shimmer);
        emptyStateMessage = root.findViewById(R.id.empty_state_message);
        emptyStateContainer = root.findViewById(R.id.empty_state_container);

        // Set random empty state message
        emptyStateMessage.setText((CharSequence) CollectionsKt.random(EMPTY_MESSAGES, kotlin.random.Random.Default));

        // Initialize bookmark sort and layout coordinators.
        favoritesSortCoordinator = new BookmarkSortSync(
            this,
            new WatchlistActionHandler(this, (byte) 6),
            new WatchlistActionHandler(this, (byte) 9)
        );
        // Built like the sort coordinator, with its own pair of handlers; publishSection feeds it
        // through enqueue.
        favoritesLayoutCoordinator = new BookmarkTask(
            this,
            new WatchlistActionHandler(this, (byte) 10),
            new WatchlistActionHandler(this, (byte) 13)
        );

        // Setup sort pill binding
        {
            // All three pill views must exist. Otherwise sortPill stays null, refreshSections
            // returns at once, and sortSectionItems falls back to WatchlistSort.defaultSort.
            LinearLayout pillLayout = root.findViewById(R.id.sort_pill);
            TextView pillText = root.findViewById(R.id.sort_text);
            TextView pillChevron = root.findViewById(R.id.sort_chevron);
            if (pillLayout != null && pillText != null && pillChevron != null) {
                // Handle key events on the sort pill
                pillLayout.setOnKeyListener(new ActivityKeyListener(this, (byte) 18));

                // Changes picked in the pill reach the activity through this collector, which
                // wraps an activity handler.
                ForwardingCollector sortHandler = new ForwardingCollector(
                    new WatchlistActionHandler(this, (byte) 3),
                    (byte) 4
                );
                // The pill starts from WatchlistSort.loadSortOption(), the same stored value that
                // dispatchKeyEvent overwrites with saveSortOption after a manual reorder.
                sortPill = new WatchlistSortDropdown(
                    this,
                    pillLayout,
                    pillText,
                    pillChevron,
                    sortHandler,
                    WatchlistSort.sortFields,
                    WatchlistSort.loadSortOption()
                );
            }
        }

        // Create section change listener
        sectionChangeListener = new WatchlistActionHandler(this, (byte) 14);

        // ── Setup recyclers ──────────────────────────────────────────────────

        // Active Media (Live TV)
        RecyclerView activeRv = root.findViewById(R.id.active_media_recycler);
        // Returning here skips the initial loadFavorites and the collector launch, so the screen
        // stays without data. The same holds for the series and movie checks below.
        if (activeRv == null) {
            Logger2.error("RecyclerView with ID recently_watched_recycler not found");
            return;
        }
        activeMediaRecycler = activeRv;

        // Series
        RecyclerView seriesRv = root.findViewById(R.id.series_recycler);
        if (seriesRv == null) {
            Logger2.error("RecyclerView with ID recently_added_series_recycler not found");
            return;
        }
        seriesRecycler = seriesRv;

        // Movies
        RecyclerView moviesRv = root.findViewById(R.id.movies_recycler);
        if (moviesRv == null) {
            Logger2.error("RecyclerView with ID recently_added_movies_recycler not found");
            return;
        }
        moviesRecycler = moviesRv;

        // ── Load data ───────────────────────────────────────────────────────
        loadFavorites(true);

        // Launch the watchlist collector in the activity's scope
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchlistCollectCoroutine(this, null, (byte) 1));
    }

    // ── Update all section adapters ──────────────────────────────────────────

    /** Refresh every section based on its current sort option. */
    public final void refreshSections() {
        // Without a sort pill nothing is re-sorted, so the rows keep whatever they last held.
        if (sortPill == null) return;

        // Nothing to do until a sort option is selected
        Callback4 sortOption = sortPill.sort;
        // A pill with no selected option is treated the same as a missing pill.
        if (sortOption == null) return;

        // ── Live TV ──────────────────────────────────────────────
        if (!liveTvList.isEmpty()) {
            // Each media section is sorted with the shared sort option and its own sort map. An
            // empty raw list skips the section, so its previous row contents and adapter stay
            // unchanged.
            List<MediaItem> sorted = WatchlistSort.sortItems(
                liveTvList, sortOption, liveTvSortOrder
            );
            // The row list object is cleared and refilled rather than replaced.
            // notifyDataSetChanged is called only when the adapter has already been created.
            activeMediaItems.clear();
            // true marks the "See All" card as landscape for live TV; series and movies pass
            // false.
            activeMediaItems.addAll(limitWithSeeAll(sorted, true));
            if (activeMediaAdapter != null) activeMediaAdapter.notifyDataSetChanged();
        }

        // ── Series ───────────────────────────────────────────────
        if (!tvList.isEmpty()) {
            List<MediaItem> sorted = WatchlistSort.sortItems(
                tvList, sortOption, tvSortOrder
            );
            seriesItems.clear();
            seriesItems.addAll(limitWithSeeAll(sorted, false));
            if (seriesAdapter != null) seriesAdapter.notifyDataSetChanged();
        }

        // ── Movies ───────────────────────────────────────────────
        if (!movieList.isEmpty()) {
            List<MediaItem> sorted = WatchlistSort.sortItems(
                movieList, sortOption, movieSortOrder
            );
            moviesItems.clear();
            moviesItems.addAll(limitWithSeeAll(sorted, false));
            if (moviesAdapter != null) moviesAdapter.notifyDataSetChanged();
        }

        // ── Collections ────────────────────────────────────────────
        if (!collectionList.isEmpty()) {
            // Collections are sorted as MediaItems but returned as their original entries, which
            // populateCollectionsSection turns back into cards.
            ArrayList sorted = sortCollections(collectionList, sortOption);
            populateCollectionsSection(sorted);
        }

        // ── People ───────────────────────────────────────────────
        if (!peopleList.isEmpty()) {
            // The sorted cast list goes to populatePeopleSection, which limits how many cards are
            // shown.
            List<MediaItem> sorted = WatchlistSort.sortItems(
                peopleList, sortOption, peopleSortOrder
            );
            populatePeopleSection(sorted);
        }
    }

    // ── Limit section items and append "See All" card ────────────────────────

    /**
     * Truncates a list of items to {@link #CAST_MEMBER_LIMIT} and appends
     * a "See All" card item if there are more items.
     *
     * @param items      the full sorted item list
     * @param isLandscape true for Live TV (landscape cards)
     * @return limited list with "See All" card appended
     */
    public final List<MediaItem> limitWithSeeAll(List<MediaItem> items, boolean isLandscape) {
        // Lists of up to CAST_MEMBER_LIMIT items are returned as a plain copy with no extra card.
        // For example, 10 items come back as 10 items.
        if (items.size() <= CAST_MEMBER_LIMIT) {
            return CollectionsKt.toList(items);
        }
        // With more items, the first CAST_MEMBER_LIMIT are kept. For example, 15 sorted items
        // become items 1 to 10 followed by one "See All" card.
        List<MediaItem> limited = new ArrayList<>(
            CollectionsKt.take(items, CAST_MEMBER_LIMIT)
        );
        // The "See All" card uses -1 for both ids, the total count as text (for example "15") and
        // the tag "see-all". dispatchKeyEvent filters cards of that media type out when it
        // rebuilds a section order.
        MediaItem seeAll = new MediaItem(
            -1, -1,
            String.valueOf(items.size()),
            "",
            "see-all",
            isLandscape ? "landscape" : "",
            "",
            null, null, null, null, false, null, null, null, null, null,
            null, null, null, false, null, null, null, null,
            null, null, null, null, null, null, null, null);
        // The card is appended to a new list, so the caller's sorted list is left untouched.
        limited.add(seeAll);
        return limited;
    }

    // ── Open full grid view ──────────────────────────────────────────────────

    public final void openWatchlistGrid(String sectionType, String sectionLabel, List items) {
        // The full item list is handed to WatchlistGridActivity through its static field, and only
        // the section type and label go into the intent.
        WatchlistGridActivity.pendingMediaList = items;
        // Marks the return path so that onResume reloads favorites after the grid closes.
        returnedFromGrid = true;
        Intent intent = new Intent(this, WatchlistGridActivity.class);
        intent.putExtra("sectionType", sectionType);
        intent.putExtra("sectionLabel", sectionLabel);
        startActivity(intent);
    }

    // ── Focus mode: move card via DPAD ───────────────────────────────────────

    /**
     * Intercepts keys while a card is being moved within its section:
     * LEFT/RIGHT move the card, OK/ENTER saves the new order, BACK reverts it.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are intercepted in focus mode; key-up events and all events outside
        // focus mode go through normal dispatch.
        if (isFocusMode && event.getAction() == KeyEvent.ACTION_DOWN) {
            final MediaRowAdapter adapter = focusAdapter;
            if (adapter == null) return super.dispatchKeyEvent(event);
            final List items = focusItems;
            if (items == null) return super.dispatchKeyEvent(event);
            final RecyclerView rv = focusRecycler;
            if (rv == null) return super.dispatchKeyEvent(event);

            // Every key-down in focus mode is consumed, including the keys with no action, so
            // focus cannot leave the row during a move.
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK: {
                    // Cancel: revert to the position where the move started
                    MediaRowAdapter revertAdapter = focusAdapter;
                    if (revertAdapter != null) {
                        // The card is walked back one slot at a time with moveItem. For example,
                        // focusIndex 5 and focusStartIndex 2 run moves 5→4, 4→3 and 3→2.
                        int fromIdx = focusIndex;
                        int toIdx = focusStartIndex;
                        if (fromIdx != toIdx) {
                            if (fromIdx > toIdx) {
                                for (int i = fromIdx; i > toIdx; i--) {
                                    revertAdapter.moveItem(i, i - 1);
                                }
                            } else {
                                for (int i = fromIdx; i < toIdx; i++) {
                                    revertAdapter.moveItem(i, i + 1);
                                }
                            }
                        }
                        // Focus state is cleared after the revert. The new order is neither saved
                        // nor published, so the raw lists and the sort option stay as they were.
                        clearFocusState();
                    }
                    return true;
                }
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    // At position 0 LEFT does nothing but is still consumed.
                    if (focusIndex > 0) {
                        adapter.moveItem(focusIndex, focusIndex - 1);
                        focusIndex--;
                        // After each move the row scrolls so the moved card sits one third of the
                        // recycler's width from the start. For example, a 1200 px wide row gives a
                        // 400 px offset.
                        RecyclerView.LayoutManager lm = rv.getLayoutManager();
                        LinearLayoutManager llm =
                            (lm instanceof LinearLayoutManager) ? (LinearLayoutManager) lm : null;
                        if (llm != null) {
                            llm.scrollToPositionWithOffset(focusIndex, rv.getWidth() / 3);
                        }
                    }
                    return true;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    // The bound is the last slot of the row list as shown, which can include the
                    // "See All" card.
                    if (focusIndex < items.size() - 1) {
                        adapter.moveItem(focusIndex, focusIndex + 1);
                        focusIndex++;
                        RecyclerView.LayoutManager lm = rv.getLayoutManager();
                        LinearLayoutManager llm =
                            (lm instanceof LinearLayoutManager) ? (LinearLayoutManager) lm : null;
                        if (llm != null) {
                            llm.scrollToPositionWithOffset(focusIndex, rv.getWidth() / 3);
                        }
                    }
                    return true;
                }
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER: {
                    // Confirm: save the section in its new order
                    MediaItem currentItem = (MediaItem) CollectionsKt.getOrNull(items, focusIndex);
                    if (currentItem != null) {
                        // The card's media type serves as the section id, "live-tv", "tv" or
                        // "movie". For any other type sortSectionItems returns null, so the
                        // reordered list is empty.
                        String currentSection = currentItem.getMediaType();
                        List sourceList = sortSectionItems(currentSection);
                        List reordered;
                        if (sourceList == null) {
                            reordered = EmptyList.INSTANCE;
                        } else {
                            // Keys of the shown cards in their current order, without the "See All" card
                            ArrayList shownItems = new ArrayList();
                            for (Object si : items) {
                                if (!Intrinsics.areEqual(((MediaItem) si).getMediaType(), "see-all")) {
                                    shownItems.add(si);
                                }
                            }
                            // Each shown card is reduced to its WatchlistSort.itemKey, in the
                            // row's current order.
                            ArrayList shownKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownItems, 10));
                            for (Object si : shownItems) {
                                shownKeys.add(WatchlistSort.itemKey((MediaItem) si));
                            }
                            // The key set gives constant-time lookups when the section's remaining
                            // cards are picked out below.
                            HashSet shownKeySet = new HashSet(
                                MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shownKeys, 12)));
                            CollectionsKt.toCollection(shownKeys, shownKeySet);

                            // Capacity is computed from the source size but is never less than 16.
                            int capacity = MapsKt.mapCapacity(
                                CollectionsKt.collectionSizeOrDefault(sourceList, 10));
                            LinkedHashMap itemsByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            // Maps each key to the full section item. If two items share a key,
                            // the later one wins.
                            for (Object si : sourceList) {
                                itemsByKey.put(WatchlistSort.itemKey((MediaItem) si), si);
                            }

                            // Shown cards first in their new order, then the rest of the section
                            ArrayList ordered = new ArrayList();
                            // Keys that are not found in the section list are dropped rather than
                            // causing an error.
                            for (Object key : shownKeys) {
                                MediaItem match = (MediaItem) itemsByKey.get((String) key);
                                if (match != null) {
                                    ordered.add(match);
                                }
                            }
                            // Items not shown in the row keep their sorted order after the shown
                            // ones. For example, with 12 sorted items A to L where A to J are
                            // shown and C is moved first, the result is C, A, B, D to J, then K
                            // and L.
                            ArrayList remaining = new ArrayList();
                            for (Object si : sourceList) {
                                if (!shownKeySet.contains(WatchlistSort.itemKey((MediaItem) si))) {
                                    remaining.add(si);
                                }
                            }
                            // The combined list becomes the section's new raw list and is also the
                            // order that gets published.
                            reordered = CollectionsKt.plus(ordered, remaining);
                        }

                        // Save new section list and switch to Custom sort
                        setSectionList(currentSection, reordered);

                        // After a manual reorder the sort becomes Custom with descending
                        // direction; it is persisted through saveSortOption and shown in the pill
                        // once the pill refreshes.
                        Callback4 customSort = new Callback4(SortOption.CUSTOM, SortDirection.DESCENDING);
                        WatchlistSort.saveSortOption(customSort);
                        if (sortPill != null) {
                            sortPill.sort = customSort;
                            sortPill.refresh();
                        }

                        // Push the new order
                        publishSection(currentSection, reordered);
                    }
                    // Runs whether or not a card was found, so the confirm key always leaves focus
                    // mode.
                    clearFocusState();
                    return true;
                }
                default:
                    return true; // consume, no action
            }
        }
        // Outside focus mode, and for key-up events, keys go through normal dispatch, which
        // includes onKeyDown below.
        return super.dispatchKeyEvent(event);
    }

    /** Returns the raw list of a section sorted by the current sort option. */
    public final List sortSectionItems(String sectionId) {
        // Unknown section ids yield null, and dispatchKeyEvent turns that into an empty order.
        List list = getSectionList(sectionId);
        if (list == null) return null;

        // Uses the pill's current option when there is one, else WatchlistSort.defaultSort, so a
        // reorder can still be built when the pill is missing.
        Callback4 sortOption = sortPill != null ? sortPill.sort : null;
        if (sortOption == null) sortOption = WatchlistSort.defaultSort;

        Map sortOrder;
        switch (sectionId) {
            case "live-tv": sortOrder = liveTvSortOrder; break;
            case "movie":   sortOrder = movieSortOrder; break;
            case "tv":      sortOrder = tvSortOrder; break;
            default:        return list;
        }
        // Sorting here matches refreshSections, so the order of the shown cards lines up with the
        // raw list being merged.
        return WatchlistSort.sortItems(list, sortOption, sortOrder);
    }

    /** Leaves focus mode and re-focuses the moved card. */
    public final void clearFocusState() {
        // The index and recycler are read before the fields are reset, because the refocus below
        // needs them.
        int lastIndex = focusIndex;
        RecyclerView rv = focusRecycler;
        isFocusMode = false;
        focusIndex = -1;
        focusStartIndex = -1;
        focusItems = null;
        focusAdapter = null;
        focusRecycler = null;
        // The refocus is posted to the recycler rather than run at once, so it happens after the
        // current key event has been handled.
        if (rv != null) {
            rv.post(new FocusRunnable2(rv, lastIndex, (byte) 21));
        }
    }

    // ── Data loading ──────────────────────────────────────────────────────────

    /**
     * Requests a favorites reload through the sort coordinator.
     *
     * @param showLoading if true, shows shimmer loading overlays initially
     */
    public final void loadFavorites(boolean showLoading) {
        // Shimmer is shown only on request; onResume's return-from-grid path passes false so the
        // rows stay visible during the reload.
        if (showLoading) setShimmerVisible(true);
        // The refresh carries a handler from this activity and the mode value 1, while onResume's
        // lighter sync passes no handler and mode 3.
        BookmarkSortSync.refresh(favoritesSortCoordinator, new WatchlistActionHandler(this, (byte) 0), 1);
    }

    /** Focus the cast card at the given position of the people recycler. */
    public static final boolean focusCastItem(WatchlistActivity activity, int position) {
        // Tries the cast image first and then the whole card. It returns false when no holder is
        // bound at that position, for example when the card is off screen.
        RecyclerView.ViewHolder h = activity.peopleRecycler.findViewHolderForAdapterPosition(position);
        if (h != null) {
            View di = h.itemView;
            View c = di.findViewById(R.id.cast_image);
            if ((c != null && c.requestFocus()) || di.requestFocus()) return true;
        }
        return false;
    }

    /** Focus the first cast card after people recycler is populated. */
    public final boolean focusFirstCastItem() {
        // Unlike focusCastItem, only the cast image of position 0 can take focus here, with no
        // fallback to the whole card.
        RecyclerView.ViewHolder h = peopleRecycler.findViewHolderForAdapterPosition(0);
        if (h != null) {
            View di = h.itemView;
            if (di != null) {
                View c = di.findViewById(R.id.cast_image);
                if (c != null && c.requestFocus()) return true;
            }
        }
        return false;
    }

    // ── Restore focus after grid returns ─────────────────────────────────────

    public final void restoreFocus(int attempts) {
        // A finishing or destroyed activity is left alone, which also stops any further retries.
        if (isFinishing()) return;
        if (isDestroyed()) return;

        boolean found = false;

        // Try to focus the first visible section
        if (activeMediaRecycler.getVisibility() == View.VISIBLE) {
            found = activeMediaRecycler.requestFocus();
        } else if (seriesRecycler.getVisibility() == View.VISIBLE) {
            found = seriesRecycler.requestFocus();
        } else if (moviesRecycler.getVisibility() == View.VISIBLE) {
            found = moviesRecycler.requestFocus();
        } else if (collectionsRecycler.getVisibility() == View.VISIBLE) {
            found = collectionsRecycler.requestFocus();
        } else if (peopleRecycler.getVisibility() == View.VISIBLE) {
            // The cast row is focused through its first card rather than the recycler itself, and
            // this returns false if that card is not bound yet.
            found = focusFirstCastItem();
        } else {
            // When no section is visible there is nothing to focus, and this counts as success so
            // no retries are scheduled.
            found = true;
        }

        if (found) {
            // Once focus is placed, a follow-up task is posted to the scroll view.
            scrollView.post(new WatchlistRunnable(this, (byte) 1));
        } else if (attempts < 10) {
            // Retries every 100 ms through DelayedFocusTask, which receives the attempt count; no
            // retry is queued once attempts reaches 10.
            scrollView.postDelayed(new DelayedFocusTask(this, attempts, (byte) 1), 100);
        }
    }

        // ── Grouping ─────────────────────────────────────────────────────────

    /**
     * Returns the raw list for a given section ID.
     */
    public final List getSectionList(String sectionId) {
        // Only "live-tv", "tv" and "movie" have raw lists here. Collections and cast return null.
        switch (sectionId) {
            case "live-tv": return liveTvList;
            case "tv":      return tvList;
            case "movie":   return movieList;
            default:        return null;
        }
    }

    /**
     * Sets the raw list for a given section ID.
     */
    public final void setSectionList(String sectionId, List list) {
        // Unknown ids are ignored and leave every list unchanged.
        switch (sectionId) {
            case "live-tv": liveTvList = list; break;
            case "tv": tvList = list; break;
            case "movie": movieList = list; break;
        }
    }

    /**
     * Publishes a new order for a section through the sort and layout coordinators.
     */
    public final void publishSection(String sectionType, List<MediaItem> orderedItems) {
        // Publishing a live TV order also sets the channel sort mode of the "watchlist" playlist
        // to "default".
        if (Intrinsics.areEqual(sectionType, "live-tv")) {
            String livePlaylist = "watchlist";
            AppPreferences.setChannelSortMode(livePlaylist, "default");
        }

        // The playlist id comes from the first item, else from the first stored playlist, else
        // it is "".
        MediaItem sectionMeta = CollectionsKt.firstOrNull(orderedItems);
        // The first item's playlist id is used for the whole section.
        String playlistName = sectionMeta != null ? sectionMeta.getPlaylistId() : null;
        if (playlistName == null) {
            // Fallback when there are no items or the first item has no playlist id: the first
            // stored playlist's id, or an empty string when the preferences hold no playlists.
            List playlists = AppPreferences.getPlaylists();
            if (playlists != null) {
                Playlist pl = (Playlist) CollectionsKt.firstOrNull(playlists);
                playlistName = pl != null ? pl.getId() : "";
            } else playlistName = "";
        }

        // Build the new order by index
        ArrayList<ReorderItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedItems, 10));
        // The index is the card's new rank from 0. Example: [x, y, z] gives x→0, y→1, z→2. A
        // TMDB id is sent only for non-live sections and only when it is positive; otherwise it
        // is null.
        int idx = 0;
        for (MediaItem item : orderedItems) {
            // Each entry carries the media id as text and its rank, which increases from 0 in list
            // order.
            items.add(new ReorderItem(
                String.valueOf(item.getMediaId()), idx++,
                Intrinsics.areEqual(sectionType, "live-tv")
                    ? null : (item.getTmdbId() > 0 ? item.getTmdbId() : null)
            ));
        }

        // One request covers the whole section: its type, the playlist id and every item's new
        // rank.
        ReorderRequest payload = new ReorderRequest(
            sectionType, playlistName, items
        );

        // The sort coordinator's stored sort is cleared before the new order is queued on the
        // layout coordinator.
        favoritesSortCoordinator.clearSort();

        // Each favorite item is built with a live flag taken from the item's own media type rather
        // than the section type.
        ArrayList favItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderedItems, 10));
        for (MediaItem item : orderedItems) {
            favItems.add(FavoritesLayoutBuilder.getFavoriteItem(
                item, Intrinsics.areEqual(item.getMediaType(), "live-tv")));
        }
        favoritesLayoutCoordinator.enqueue(new LeagueFilter(sectionType, favItems, payload));
    }

    // ── Shimmer toggle ───────────────────────────────────────────────────────

    /**
     * Toggles shimmer visibility. When setting up, also populates the
     * internal shimmer RecyclerViews with dummy items.
     *
     * @param visible true = shimmer shown, false = data shown
     */
    public final void setShimmerVisible(boolean visible) {
        // Each call with true builds fresh layout managers and adapters for the three shimmer
        // rows.
        if (visible) {
            // Show shimmer, hide real content
            activeMediaShimmer.setVisibility(View.VISIBLE);
            seriesShimmer.setVisibility(View.VISIBLE);
            moviesShimmer.setVisibility(View.VISIBLE);
            activeMediaLabel.setVisibility(View.VISIBLE);
            seriesLabel.setVisibility(View.VISIBLE);
            moviesLabel.setVisibility(View.VISIBLE);
            // The real rows are hidden here. The false branch hides only the shimmers, so showing
            // the rows again is left to the code that fills them.
            activeMediaRecycler.setVisibility(View.GONE);
            seriesRecycler.setVisibility(View.GONE);
            moviesRecycler.setVisibility(View.GONE);
            // Hiding the empty state here keeps the message from showing behind the skeleton
            // during a reload.
            emptyStateContainer.setVisibility(View.GONE);

            // Setup shimmer horizontal RecyclerViews
            RecyclerView activeShimmerRv = activeMediaShimmer.findViewById(R.id.active_media_shimmer_recycler);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, matching the real
            // rows.
            activeShimmerRv.setLayoutManager(new LinearLayoutManager(activeShimmerRv.getContext(), 0, false));
            activeShimmerRv.setAdapter(new ItemAdapter(R.layout.item_recently_watched_shimmer, 6));

            RecyclerView seriesShimmerRv = seriesShimmer.findViewById(R.id.series_shimmer_recycler);
            seriesShimmerRv.setLayoutManager(new LinearLayoutManager(seriesShimmerRv.getContext(), 0, false));
            seriesShimmerRv.setAdapter(new ItemAdapter(R.layout.item_recently_added_shimmer, 6));

            RecyclerView moviesShimmerRv = moviesShimmer.findViewById(R.id.movies_shimmer_recycler);
            moviesShimmerRv.setLayoutManager(new LinearLayoutManager(moviesShimmerRv.getContext(), 0, false));
            moviesShimmerRv.setAdapter(new ItemAdapter(R.layout.item_recently_added_shimmer, 6));

        } else {
            activeMediaShimmer.setVisibility(View.GONE);
            seriesShimmer.setVisibility(View.GONE);
            moviesShimmer.setVisibility(View.GONE);
        }
    }

    // ── Empty state ──────────────────────────────────────────────────────────

    public final void showEmptyState() {
        // A fresh random message is picked each time the empty state is shown.
        emptyStateMessage.setText((CharSequence) CollectionsKt.random(EMPTY_MESSAGES, kotlin.random.Random.Default));
        // Visibility is set only when needed, so repeated calls just replay the animation.
        if (emptyStateContainer.getVisibility() != View.VISIBLE) {
            emptyStateContainer.setVisibility(View.VISIBLE);
        }
        // Animates to full opacity and normal scale over 300 ms from whatever values the container
        // currently has.
        emptyStateContainer.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .start();
    }

    // ── People (favorite cast) ────────────────────────────────────────────────

    /**
     * Populates the People section from the computed people list.
     * Handles empty state visibility and builds the cast card adapter.
     *
     * @param peopleItems pre-sorted list of cast MediaItems
     */
    public final void populatePeopleSection(List<MediaItem> peopleItems) {
        // Emptiness and the header count come from the peopleList field, while the cards come from
        // the peopleItems argument, so the two should describe the same people.
        if (peopleList.isEmpty()) {
            peopleLabel.setVisibility(View.GONE);
            peopleRecycler.setVisibility(View.GONE);
            return;
        }

        // The header shows the total number of favorited cast, not the number of cards displayed.
        setHeaderLabel(peopleLabel, "\uF0C0", "Favorited Cast", peopleList.size());
        peopleLabel.setVisibility(View.VISIBLE);
        peopleRecycler.setVisibility(View.VISIBLE);

        // Prepare the people recycler
        peopleRecycler.setLayoutManager(new LinearLayoutManager(peopleRecycler.getContext(), 0, false));

        // Limit displayed cast; the "See All" action is only passed when there are more
        int castCount = peopleList.size();
        // For example, 10 people give hasMore false and 10 cards. 14 people give hasMore true and
        // 9 cards, and the "See All" action is passed to the adapter.
        boolean hasMore = castCount > CAST_MEMBER_LIMIT;
        int dispCount = hasMore ? CAST_MEMBER_LIMIT - 1 : CAST_MEMBER_LIMIT;
        List<MediaItem> displayItems = CollectionsKt.take(peopleItems, dispCount);

        // Build source cast members
        ArrayList<CastMember> members = new ArrayList<>();
        for (MediaItem ci : displayItems) {
            // Each cast card gets the item's id, name and poster path, with an empty string in the
            // third field.
            members.add(new CastMember(Integer.valueOf(ci.getMediaId()), ci.getName(), "", ci.getPosterPath()));
        }

        // Build the cast card adapter
        CastAdapter castAdapter = new CastAdapter(
            members,
            new WatchlistActionHandler(this, (byte) 1),
            null,
            new WatchlistActionHandler(this, (byte) 2),
            hasMore ? new ActionRunner(this, (byte) 4) : null,
            false,
            false,
            false
        );

        // A new adapter replaces the old one on every call, so the row is rebuilt from scratch.
        peopleRecycler.setAdapter(castAdapter);
    }

    // ── Collections ──────────────────────────────────────────────────────────

    /**
     * Sorts the favorite collections by converting them to [MediaItem]s and
     * applying the given sort option with [collectionSortOrder].
     */
    public final ArrayList sortCollections(List<WatchlistEntry> entries, Callback4 sortOption) {
        // Entries are keyed by id so the sorted MediaItems can be mapped back to them. With
        // duplicate ids, the later entry is the one returned for each.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map entryMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (WatchlistEntry col : entries) {
            entryMap.put(col.getId(), col);
        }

        // Each entry is converted with toCollectionItem, so the generic sortItems can order
        // collections with collectionSortOrder.
        List<MediaItem> mediaItems = new ArrayList<>();
        for (WatchlistEntry col : entries) {
            mediaItems.add(toCollectionItem(col));
        }

        List<MediaItem> sorted = WatchlistSort.sortItems(mediaItems, sortOption, collectionSortOrder);

        ArrayList linkedCollections = new ArrayList();
        for (MediaItem ci : sorted) {
            // The lookup works because toCollectionItem stores the entry id as the media id. Items
            // without a match are skipped.
            WatchlistEntry orig = (WatchlistEntry) entryMap.get(ci.getMediaId());
            if (orig != null) {
                linkedCollections.add(orig);
            }
        }
        return linkedCollections;
    }

    /**
     * Populates the Collections section with the given sorted list.
     */
    public final void populateCollectionsSection(ArrayList sorted) {
        // An empty list hides both the header and the row and keeps the previous adapter.
        if (sorted.isEmpty()) {
            collectionsLabel.setVisibility(View.GONE);
            collectionsRecycler.setVisibility(View.GONE);
            return;
        }

        // The header count is the number of sorted entries passed in.
        setHeaderLabel(collectionsLabel, "\uF0E7", "Saved Collections", sorted.size());
        collectionsLabel.setVisibility(View.VISIBLE);
        collectionsRecycler.setVisibility(View.VISIBLE);
        collectionsRecycler.setLayoutManager(new LinearLayoutManager(collectionsRecycler.getContext(), 0, false));

        // Entries are converted back to MediaItems because the row adapter displays MediaItems.
        List<MediaItem> collectionMediaItems = new ArrayList<>();
        for (WatchlistEntry col : (List<WatchlistEntry>) sorted) {
            collectionMediaItems.add(toCollectionItem(col));
        }
        ArrayList collectionDataList = new ArrayList(collectionMediaItems);

        WatchlistActionHandler watchlistListener = new WatchlistActionHandler(this, (byte) 4);
        CollectionClickListener clickListener = new CollectionClickListener(this, (byte) 0);
        // Collections use the same row adapter as the media sections, with the portrait card
        // layout, this recycler, a click listener and a handler from this activity. The trailing
        // number is passed as is.
        MediaRowAdapter collectionsAdapter = new MediaRowAdapter(
            collectionDataList,
            watchlistListener,
            R.layout.item_recently_added,
            collectionsRecycler,
            true,
            clickListener,
            null, false, true, null, null, 192512
        );
        collectionsRecycler.setAdapter(collectionsAdapter);
    }

    /**
     * Converts a [WatchlistEntry] to a [MediaItem] for card display.
     */
    public static MediaItem toCollectionItem(WatchlistEntry col) {
        // The entry id fills both id fields, and the type is "collection". The poster, backdrop
        // and bookmark time are copied over so they are available for display and sorting.
        return new MediaItem(
            col.getId(), col.getId(),
            col.getName(),
            "",
            "collection",
            "",
            "",
            null, col.getPosterPath(), col.getBackdropPath(),
            null, true, null,
            null, null, null,
            null, null, null, null, false,
            null, null, null, null, null,
            null, null, null, null, null,
            col.getBookmarkedAt(),
            null);
    }

    // ── Refresh data when returning to this activity ─────────────────────────

    @Override
    public final void onResume() {
        super.onResume();

        // The first resume follows onCreate, which already started loading, so it only sets the
        // flag.
        if (hasResumedOnce) {
            if (returnedFromGrid) {
                returnedFromGrid = false;
                // Coming back from the grid triggers a full reload, without shimmer.
                loadFavorites(false);
            } else {
                // Queue a sync without a completion callback
                BookmarkSortSync.refresh(favoritesSortCoordinator, null, 3);
            }
        } else {
            hasResumedOnce = true;
        }

        // Rebind the visible cards of the three media sections
        RecyclerView[] sectionRvs = {activeMediaRecycler, seriesRecycler, moviesRecycler};
        // Only visible rows with a linear layout manager are rebound. A row with nothing laid out
        // reports -1 and is skipped.
        for (RecyclerView rv : sectionRvs) {
            if (rv.getVisibility() != View.VISIBLE) continue;
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            LinearLayoutManager llm = (lm instanceof LinearLayoutManager)
                ? (LinearLayoutManager) lm : null;
            if (llm == null) continue;
            int first = llm.findFirstVisibleItemPosition();
            int last = llm.findLastVisibleItemPosition();
            if (first != -1 && last != -1) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (adapter != null) {
                    // Rebinds just the on-screen range. For example, first 2 and last 5 give a
                    // count of 4 starting at position 2.
                    adapter.notifyItemRangeChanged(first, last - first + 1, null);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping cancels any pending refresh request.
        if (refreshJob != null) refreshJob.cancel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing also cancels it, so a request is never left running while the screen is in the
        // background.
        if (refreshJob != null) refreshJob.cancel();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The destroy path cancels the request as well and then drops the focus-mode references,
        // which point at views and adapters of this activity.
        if (refreshJob != null) {
            refreshJob.cancel();
        }
        // Drop focus mode references
        focusItems = null;
        focusAdapter = null;
        focusRecycler = null;
    }

    // ── DPAD navigation between sections ─────────────────────────────────────

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // In focus mode, dispatchKeyEvent handles everything
        if (isFocusMode) return true;

        // LEFT is handled here only when the focused view sits inside the visible cast row. In
        // every other case it goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            View currentFocus = getCurrentFocus();
            if (currentFocus == null) return super.onKeyDown(keyCode, event);

            // If we are in the People row, handle LEFT movement manually
            if (peopleRecycler.getVisibility() == View.VISIBLE) {
                RecyclerView peopleRv = this.peopleRecycler;
                View view = currentFocus;
                View isInPeopleRow = null;
                // Walks up from the focused view through its parents until it reaches the cast
                // recycler or runs out of parents.
                while (view != null) {
                    if (view.equals(peopleRv)) {
                        isInPeopleRow = view;
                        break;
                    }
                    ViewParent parent = view.getParent();
                    view = (parent instanceof View) ? (View) parent : null;
                }
                
                if (isInPeopleRow != null) {
                    View v = this.peopleRecycler.findContainingItemView(currentFocus);
                    RecyclerView.ViewHolder vh = v != null ? this.peopleRecycler.getChildViewHolder(v) : null;
                    // The position is -1 when the focused view is not inside a bound card.
                    int currentIndex = vh != null ? vh.getBindingAdapterPosition() : -1;
                    
                    // Focus moves left by one card manually. For example, card 3 scrolls to 2 and
                    // a delayed task then focuses position 2.
                    if (currentIndex > 0) {
                        int targetIndex = currentIndex - 1;
                        RecyclerView.Adapter adapter = this.peopleRecycler.getAdapter();
                        int itemCount = adapter != null ? adapter.getItemCount() : 0;
                        
                        if (itemCount > 0) {
                            // Clamps the target into the adapter's range; an empty adapter skips
                            // the move but the key is still consumed.
                            targetIndex = RangesKt.coerceIn(targetIndex, 0, itemCount - 1);
                            this.peopleRecycler.smoothScrollToPosition(targetIndex);
                            this.peopleRecycler.post(new DelayedFocusTask(this, targetIndex, (byte) 2));
                        }
                        return true; // Consume so it doesn't jump around
                    } else if (currentIndex == 0) {
                        openDrawerIfIdle();
                        return true;
                    }
                }
            }
        }

        // UP and DOWN are only stopped at the edges of the list of visible sections; between
        // sections the key is left unconsumed for the default focus search.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP
            || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

            View currentFocus = getCurrentFocus();
            if (currentFocus == null) return super.onKeyDown(keyCode, event);

            // Find which visible section contains the focus
            RecyclerView activeRv = this.activeMediaRecycler;
            RecyclerView seriesRv = this.seriesRecycler;
            RecyclerView moviesRv = this.moviesRecycler;
            RecyclerView collectionsRv = this.collectionsRecycler;
            RecyclerView peopleRv = this.peopleRecycler;
            
            // Array of recyclers to check
            RecyclerView[] allRecyclers = { activeRv, seriesRv, moviesRv, collectionsRv, peopleRv };
            
            RecyclerView focusedRv = null;
            // Finds the first visible section that contains the focused view. If focus is outside
            // all of them, the default handling applies.
            for (RecyclerView rv : allRecyclers) {
                if (rv.getVisibility() != View.VISIBLE) continue;
                
                View view = currentFocus;
                while (view != null) {
                    if (view.equals(rv)) {
                        focusedRv = rv;
                        break;
                    }
                    ViewParent parent = view.getParent();
                    view = (parent instanceof View) ? (View) parent : null;
                }
                if (focusedRv != null) break;
            }

            if (focusedRv == null) return super.onKeyDown(keyCode, event);

            // Build list of visible sections
            List<RecyclerView> visibleRecyclers = new ArrayList<>();
            // The visible sections are gathered in screen order, so the first and last entries are
            // the top and bottom rows.
            for (RecyclerView rv : allRecyclers) {
                if (rv.getVisibility() == View.VISIBLE) {
                    visibleRecyclers.add(rv);
                }
            }
            
            if (visibleRecyclers.size() == 1) {
                // Single section — consume DPAD_UP/DOWN to prevent
                // the default ScrollView behavior from jumping to a TextView
                return true;
            }

            // Returning true consumes UP on the top section and DOWN on the bottom one. Returning
            // false leaves the key unconsumed without calling super.
            boolean isFirstSection = Intrinsics.areEqual(CollectionsKt.first(visibleRecyclers), focusedRv);
            boolean isLastSection = Intrinsics.areEqual(CollectionsKt.last(visibleRecyclers), focusedRv);

            // Consume UP at the top section and DOWN at the bottom section
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return isFirstSection;
            }
            return isLastSection;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the contextual options dialog for a card in this screen and wires
     * its actions (details, collection, watch now, move, move to top, remove).
     *
     * @param item     the focused media item
     * @param position the focused card's position within its section
     */
    public final void showItemOptionsDialog(MediaItem item, int position, CrestViewHolder viewHolder, ArrayList section, MediaRowAdapter adapter, RecyclerView recycler) {
        // The dialog only opens when AppPreferences.getLoggedIn() returns true; otherwise the call
        // returns without doing anything.
        boolean isAdmin = AppPreferences.getLoggedIn();
        if (!isAdmin) return;

        View view = getLayoutInflater().inflate(R.layout.dialog_watchlist_options, null);
        
        // Right divider is only shown for LIVE_TV
        View right_divider = view.findViewById(R.id.poster_right_divider);
        if (right_divider != null) {
            right_divider.setVisibility(Intrinsics.areEqual(item.getMediaType(), "live-tv") ? View.VISIBLE : View.GONE);
        }

        // Bind Header
        ImageView posterView = view.findViewById(R.id.media_dialog_poster);
        TextView titleView = view.findViewById(R.id.media_dialog_title);
        TextView subtitleView = view.findViewById(R.id.media_dialog_subtitle);

        titleView.setText(item.getName());
        String str3 = item.getMediaType();
        // Maps "tv", "movie" and "live-tv" to the labels "Series", "Movie" and "Live TV". Any
        // other type is shown as its raw string.
        switch (str3.hashCode()) {
            case 3714:
                if (str3.equals("tv")) {
                    str3 = "Series";
                    break;
                }
                break;
            case 104087344:
                if (str3.equals("movie")) {
                    str3 = "Movie";
                    break;
                }
                break;
            case 184241923:
                if (str3.equals("live-tv")) {
                    str3 = "Live TV";
                    break;
                }
                break;
            default:
        }
        subtitleView.setText(str3);

        // Icon Logic
        boolean isLive = Intrinsics.areEqual(item.getMediaType(), "live-tv");
        String iconGlyph = isLive ? "\uF519" : "\uF03E";
        // A font-icon drawable, a live TV glyph or a picture glyph, serves as both the placeholder
        // and the error image for the poster.
        BitmapDrawable placeholderIcon = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(this, iconGlyph, 48, -7829368, 60, 90);

        // Set scale type based on media type
        if (isLive) {
            posterView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 8 dp is converted to pixels. For example, a density of 2.0 gives 16 px of padding on
            // each side.
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            posterView.setPadding(padding, padding, padding, padding);
            posterView.setCropToPadding(true);
        } else {
            posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            posterView.setPadding(0, 0, 0, 0);
            posterView.setCropToPadding(false);
        }

        // Load Poster
        String posterUrl = isLive ? (item.getLogoPath() != null ? item.getLogoPath() : item.getPosterPath()) : (item.getPosterPath() != null ? item.getPosterPath() : item.getLogoPath());

        // Live TV cards prefer the logo and fall back to the poster, while other cards do the
        // opposite. A failed or null load shows the placeholder icon.
        RequestBuilder req = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this)
            .load(posterUrl)
            .placeholder(placeholderIcon))
            .error(placeholderIcon);

        ((RequestBuilder) (isLive ? req.fitCenter() : req.centerCrop())).into(posterView);

        // Bind Options
        View btnDetails = view.findViewById(R.id.option_view_details);
        View divDetails = view.findViewById(R.id.divider_after_view_details);

        View btnCollection = view.findViewById(R.id.option_go_to_collection);
        View divCollection = view.findViewById(R.id.divider_after_collection);

        View btnWatchNow = view.findViewById(R.id.option_watch_now);
        View divWatchNow = view.findViewById(R.id.divider_after_watch_now);

        View optionMove = view.findViewById(R.id.option_move);
        View dividerAfterMove = view.findViewById(R.id.divider_after_move);

        View btnMoveToTop = view.findViewById(R.id.option_move_to_top);
        TextView btnMoveToTopText = view.findViewById(R.id.option_move_to_top_text);
        View divMoveToTop = view.findViewById(R.id.divider_after_move_to_top);

        View btnRemove = view.findViewById(R.id.option_remove);

        // Visibility Logic
        boolean showDetails = Intrinsics.areEqual(item.getMediaType(), "movie")
            || Intrinsics.areEqual(item.getMediaType(), "tv");
        // "Go to collection" is offered only for movies whose collection has an id.
        boolean showCollection = false;
        if (Intrinsics.areEqual(item.getMediaType(), "movie")) {
            MediaCollection summary = item.getCollection();
            showCollection = (summary != null ? summary.getId() : null) != null;
        }

        // Moving needs at least two items in the section list passed in.
        boolean canMove = section.size() > 1;

        optionMove.setVisibility(canMove ? View.VISIBLE : View.GONE);
        dividerAfterMove.setVisibility(canMove ? View.VISIBLE : View.GONE);

        btnDetails.setVisibility(showDetails ? View.VISIBLE : View.GONE);
        divDetails.setVisibility(showDetails ? View.VISIBLE : View.GONE);

        btnCollection.setVisibility(showCollection ? View.VISIBLE : View.GONE);
        divCollection.setVisibility(showCollection ? View.VISIBLE : View.GONE);

        // Watch Now only for live channels
        btnWatchNow.setVisibility(isLive ? View.VISIBLE : View.GONE);
        divWatchNow.setVisibility(isLive ? View.VISIBLE : View.GONE);

        // Move to Top
        {
            // "Move to top" is shown for every card type.
            btnMoveToTop.setVisibility(View.VISIBLE);
            divMoveToTop.setVisibility(View.VISIBLE);
            btnMoveToTopText.setText("Move to top");
        }

        // Build focus chain
        ArrayList<View> focusChain = new ArrayList<>();
        // The focus chain lists the visible options in the order they appear. "Move to top" and
        // "Remove" are always present, with "Remove" last.
        if (canMove) focusChain.add(optionMove);
        if (showDetails) focusChain.add(btnDetails);
        if (showCollection) focusChain.add(btnCollection);
        if (isLive) focusChain.add(btnWatchNow);
        focusChain.add(btnMoveToTop);
            focusChain.add(btnRemove);

        // Show Dialog
        double widthPercent = 0.6;
        // Live TV dialogs are narrower, at 0.48 of the width instead of 0.6.
        boolean isLiveType = Intrinsics.areEqual(item.getMediaType(), "live-tv");
        if (isLiveType) {
             widthPercent = 0.48;
        }

        // The dialog is shown with the inflated view, the width fraction and a ListBinding of the
        // focus chain. The trailing number is passed as is.
        AlertDialog dialog = AnalyticsClient.showDialogWithDefaults(
            this, view, widthPercent, null, new ListBinding(focusChain, this), 8
        );

        // Set Click Listeners
        btnDetails.setOnClickListener(
            new WatchlistMenuClickListener(dialog, item, this, (byte) 0)
        );
        btnCollection.setOnClickListener(
            new WatchlistMenuClickListener(dialog, item, this, (byte) 1)
        );
        btnWatchNow.setOnClickListener(
            new WatchlistMenuClickListener(dialog, this, item, (byte) 2)
        );
        // The move listener gets the card's position, the section list, its adapter and its
        // recycler.
        optionMove.setOnClickListener(
            new MoveItemListener(dialog, this, position, section, adapter, recycler)
        );
        btnMoveToTop.setOnClickListener(
            new WatchlistMenuClickListener(dialog, this, item, (byte) 3)
        );
        // The remove listener also gets the view holder, so it can act on the exact card that was
        // focused.
        btnRemove.setOnClickListener(
            new RemoveItemListener(dialog, this, item, position, viewHolder, section, adapter)
        );
    }

    /** Updates the header label text and adds a count span. */
    public final void setHeaderLabel(TextView label, String iconFont, String title, int count) {
        // The icon font is loaded on every call, and requireNonNull throws if loading returns
        // null.
        Typeface iconTypeface = FontLoader.loadFont(this, R.font.fa_solid_900);
        // Apply icon font to the icon prefix
        String fullText = iconFont + "  " + title + " (" + count + ")";
        // Text layout: the glyph, two spaces, the title, then the count in brackets. For example,
        // "Saved Collections (3)" after the glyph.
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // The icon typeface covers only the glyph characters at the start.
        spannable.setSpan(
            new SelectionDropdownController.CustomTypefaceSpan(Objects.requireNonNull(iconTypeface)),
            0, iconFont.length(),
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Style the count portion: gray + smaller
        int countStart = StringsKt.indexOf(fullText, "(", 0, false);
        // Styling starts at the first "(" of the full text and runs to the end. If there is no
        // "(", the count gets no styling.
        if (countStart >= 0) {
            spannable.setSpan(
                new ForegroundColorSpan(-7829368),
                countStart, fullText.length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                new RelativeSizeSpan(0.85f),
                countStart, fullText.length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // The built spannable replaces the label's previous text.
        label.setText(spannable);
    }

    /**
     * Builds "Favorites (n)" with the count styled separately from the word.
     */
    public final void setTitleCount(int count) {
        String baseTitle = "Favorites";
        String countStr = ("(" + count + ")");
        String fullTitle = baseTitle + " " + countStr;
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullTitle);
        // For example, count 7 gives "Favorites (7)", with the count running from index 10 to 13.
        int start = StringsKt.indexOf(fullTitle, countStr, 0, false);
        int end = start + countStr.length();
        // The four spans all cover the same bracketed count: gray, bold, half size and raised as
        // superscript.
        spannable.setSpan(
            new ForegroundColorSpan(-7829368),
            start, end,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
            new StyleSpan(Typeface.BOLD),
            start, end,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
            new RelativeSizeSpan(0.5f),
            start, end,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
            new SuperscriptSpan(),
            start, end,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The styled title replaces the title view's text.
        titleView.setText(spannable);
    }
}
