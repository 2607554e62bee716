/*
 * Shows a grid of saved media items that can be filtered by a text query and sorted, with one
 * layout for television and another for touch devices. onCreate takes the preloaded list from the
 * static pendingMediaList and builds groupedItems from it. It then sets up either a
 * GridLayoutManager RecyclerView (touch) or a LeanbackRowsFragment (television) and calls
 * applyQuery("") to fill visibleItems. applyQuery is the one place that rebuilds visibleItems from
 * allItems and switches between the grid and the empty state. visibleItems is final and passed to
 * the adapter once, so it is only cleared and refilled. dispatchKeyEvent handles D-pad up, down
 * and left to move focus between the search pill, the grid and the drawer.
 */
package app.fenvarex.player;

import androidx.core.view.ViewCompat;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.WatchlistSortDropdown;
import unnamed.ActivityRunnable;
import unnamed.Callback4;
import unnamed.AdapterHost;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import unnamed.ForwardingCollector;
import unnamed.GridColumnConfig;
import unnamed.GridLayoutChangeListener;
import unnamed.GridLayoutRunnable;
import unnamed.InsetsPadding;
import unnamed.LeanbackRowsFragment;
import unnamed.MediaCardGridAdapter;
import unnamed.MediaCardMapper;
import app.fenvarex.player.MediaItem;
import unnamed.MultiRoleHandler;
import unnamed.BaseDrawerActivity;
import androidx.fragment.app.Fragment;
import unnamed.ActionDispatcher5;
import unnamed.BookmarkSortSync;
import unnamed.BookmarkTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlaybackSpec;
import unnamed.FocusRunnable2;
import unnamed.PosterShape;
import unnamed.RowsFocusRunnable;
import unnamed.SportsAppUtils;
import kotlin.text.StringsKt;
import unnamed.UiHelper;
import unnamed.ClickHandler4;
import unnamed.WatchlistActions;
import unnamed.WatchlistSort;
import unnamed.WorkUtils;
import kotlin.collections.MapsKt;

/**
 * Most fields are public and are assigned in onCreate; the television and touch branches fill
 * different ones.
 */
public final class WatchlistGridActivity extends BaseDrawerActivity {
    /** Read by the watchlist grid helpers when they first touch this class. */
    public static final java.util.List itemCache = kotlin.collections.EmptyList.INSTANCE;
    // Items handed over by the launching screen; taken once in onCreate and then cleared.
    public static List pendingMediaList;
    /**
     * Inflated and given an adapter on both device kinds; on television it is set to GONE and the
     * fragment shows the items instead.
     */
    public RecyclerView mediaRecyclerView;
    /**
     * Assigned only on television, so every use checks it for null.
     */
    public LeanbackRowsFragment mediaFragment;
    public MediaCardGridAdapter mediaAdapter;
    /**
     * Unfiltered list in insertion order; it is the source for applyQuery, findItem and
     * moveItemToFront.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * Filtered and possibly sorted subset of allItems that is actually displayed.
     */
    public final ArrayList visibleItems = new ArrayList();
    /**
     * Built once from the initial allItems in onCreate and passed to WatchlistSort.sortItems on
     * every applyQuery.
     */
    public Map groupedItems = MapsKt.emptyMap();
    public LinearLayout emptyStateContainer;
    public ProgressBar loader;
    public TextView pageTitle;
    public TextView pageCount;
    public LinearLayout searchPill;
    public TextView searchPillIcon;
    public TextView searchPillLabel;
    /**
     * Last query given to applyQuery, kept untrimmed; a blank value puts the pill in its Search
     * state.
     */
    public String searchQuery = "";

    /**
     * Stays null when the layout lacks any of the three sort views; applyQuery then keeps allItems
     * order.
     */
    public WatchlistSortDropdown sortController;

    public BookmarkSortSync favoritesSortCoordinator;
    public BookmarkTask favoritesFilter;

    public String sectionType = "";
    public String sectionLabel = "";
    /**
     * False until the first onResume, which directly follows onCreate's own refresh, so that first
     * resume skips a second refresh.
     */
    public boolean resumed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layouts must provide every id looked up below except the sort views, which are
        // checked for null.
        View view = getLayoutInflater().inflate(SportsAppUtils.isTelevision(this) ? R.layout.activity_watched_media_tv : R.layout.activity_watchlist_grid, null);
        addContentView(view);

        // On touch devices the container's original four paddings go to InsetsPadding, installed
        // as its insets listener; requestApplyInsets asks the framework to dispatch insets so the
        // listener runs.
        if (!SportsAppUtils.isTelevision(this)) {
            View mainContent = view.findViewById(R.id.main_content_container);
            ViewCompat.setOnApplyWindowInsetsListener(mainContent, new InsetsPadding(mainContent.getPaddingStart(), true, mainContent.getPaddingTop(), true, mainContent.getPaddingEnd(), true, mainContent.getPaddingBottom(), true));
            mainContent.requestApplyInsets();
        }

        String typeExtra = getIntent().getStringExtra("sectionType");
        // A missing sectionType becomes empty, which later selects POSTER cards, not
        // LANDSCAPE_LOGO.
        sectionType = typeExtra == null ? "" : typeExtra;
        String labelExtra = getIntent().getStringExtra("sectionLabel");
        // A missing label falls back to "All Favorites" as the page title.
        sectionLabel = labelExtra == null ? "All Favorites" : labelExtra;

        pageTitle = (TextView) findViewById(R.id.page_title);
        pageCount = (TextView) findViewById(R.id.page_count);
        pageTitle.setText(sectionLabel);
        // The count stays blank until applyQuery writes it.
        pageCount.setText("");

        searchPill = (LinearLayout) findViewById(R.id.search_pill);
        searchPillIcon = (TextView) findViewById(R.id.search_pill_icon);
        searchPillLabel = (TextView) findViewById(R.id.search_pill_label);
        searchPill.setOnClickListener(new ClickHandler4(this, (byte) 10));

        mediaRecyclerView = (RecyclerView) findViewById(R.id.media_recycler_view);
        if (!SportsAppUtils.isTelevision(this)) {
            mediaRecyclerView.setClipChildren(true);
            mediaRecyclerView.setClipToPadding(true);
        }
        loader = (ProgressBar) findViewById(R.id.loader);
        emptyStateContainer = (LinearLayout) findViewById(R.id.empty_state_container);

        ((TextView) findViewById(R.id.empty_state_icon)).setText("\uf004");
        ((TextView) findViewById(R.id.empty_state_message)).setText("No favorites yet");
        ((TextView) findViewById(R.id.empty_state_submessage)).setText("Favorites you've added will appear here");

        // These callbacks are built before the item list is read; the sort coordinator and the
        // filter task each take two of them.
        WatchlistActions applyFavorites = new WatchlistActions(this, (byte) 3);
        WatchlistActions favoritesSortFallback = new WatchlistActions(this, (byte) 5);
        favoritesSortCoordinator = new BookmarkSortSync(this, applyFavorites, favoritesSortFallback);
        // Six columns is kept on television; the touch branch below replaces it with a value
        // computed from the screen.
        int mediaColumns = 6;
        WatchlistActions favoritesFilterSuccess = new WatchlistActions(this, (byte) 6);
        WatchlistActions callback3 = new WatchlistActions(this, (byte) 7);
        favoritesFilter = new BookmarkTask(this, favoritesFilterSuccess, callback3);

        // One-shot handoff through a static field: the list is read once and then cleared, so a
        // later creation of this activity does not pick up the same items; null counts as empty.
        List preloaded = pendingMediaList;
        if (preloaded == null) {
            preloaded = EmptyList.INSTANCE;
        }
        pendingMediaList = null;
        allItems.addAll(preloaded);
        // Computed from the initial items only; items added later are not indexed here.
        groupedItems = WatchlistSort.buildIndexMap(allItems);

        if (!SportsAppUtils.isTelevision(this)) {
            // Converts the minimum card width from pixels to dp before truncating, e.g. 300 px at
            // density 1.5 gives 200.
            int minW = (int) (getResources().getDimensionPixelSize(R.dimen.fenvarex_favorites_grid_min_card_width) / getResources().getDisplayMetrics().density);
            Resources mediaRes = getResources();
            mediaColumns = UiHelper.calculateGridColumns(mediaRes, minW, 12);
        }
        // Set on both device kinds; dispatchKeyEvent reads the span count back from this manager
        // and falls back to 6 if it is not a GridLayoutManager.
        mediaRecyclerView.setLayoutManager(new GridLayoutManager(mediaRecyclerView.getContext(), mediaColumns));

        ActionDispatcher5 iconC = new ActionDispatcher5((byte) 1);
        WatchlistActions iconS = new WatchlistActions(this, (byte) 0);
        WatchlistActions iconE = new WatchlistActions(this, (byte) 1);
        // Live TV entries use landscape logo cards; every other section type, including the empty
        // default, uses posters.
        PosterShape shape = sectionType.equals("live-tv") ? PosterShape.LANDSCAPE_LOGO : PosterShape.POSTER;
        mediaAdapter = new MediaCardGridAdapter(visibleItems, iconC, iconS, iconE, shape);
        mediaRecyclerView.setAdapter(mediaAdapter);

        if (!SportsAppUtils.isTelevision(this)) {
            RecyclerView recyclerView = mediaRecyclerView;
            GridColumnConfig columnConfig = new GridColumnConfig((byte) 18);
            // The same dimension, the numbers 1 and 8 and one shared GridColumnConfig go both to a
            // layout-change listener and to a runnable posted for after the current layout pass.
            recyclerView.addOnLayoutChangeListener(new GridLayoutChangeListener(recyclerView, R.dimen.fenvarex_favorites_grid_min_card_width, 1, 8, columnConfig));
            recyclerView.post(new GridLayoutRunnable(recyclerView, R.dimen.fenvarex_favorites_grid_min_card_width, 1, 8, columnConfig));
        }

        if (SportsAppUtils.isTelevision(this)) {
            View mediaContainer = findViewById(R.id.media_grid_container);
            mediaContainer.setVisibility(View.VISIBLE);
            // On television the fragment in media_grid_container replaces the RecyclerView, which
            // stays inflated but hidden.
            mediaRecyclerView.setVisibility(View.GONE);
            LeanbackRowsFragment fragment = new LeanbackRowsFragment();
            fragment.useWindowOffset = true;
            // These fragment settings are changed only for live TV; other sections keep the
            // fragment's defaults.
            if (sectionType.equals("live-tv")) {
                fragment.offsetRatio = 1.5257732f;
                fragment.focusScale = 148.0f;
                fragment.defaultChunkSize = 5;
                fragment.windowAlignmentOffsetPercent = 20.0f;
                fragment.presenterStyle = 16;
                // Half of the screen width (in dp) left over after the fixed margins and content width.
                float freeW = ((getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density) - 56.0f - 16.0f) - 804f;
                // Worked case: 1920 px at density 2.0 is 960 dp, and 960 - 56 - 16 - 804 = 84, so
                // presenterType becomes 42; 1280 px at density 2.0 goes negative and is clamped to
                // 0.
                if (freeW < 0.0f) {
                    freeW = 0.0f;
                }
                fragment.presenterType = (int) (freeW / 2.0f);
            }
            fragment.listener = new MultiRoleHandler(this, (byte) 17);
            // commitNow attaches the fragment synchronously, so its view and rows exist before
            // applyQuery calls updateRows below.
            getSupportFragmentManager().beginTransaction().add(R.id.media_grid_container, fragment).commitNow();
            mediaFragment = fragment;
        }
        // The sort dropdown is created only when all three sort views are present; otherwise
        // sortController stays null.
        LinearLayout sortPill = (LinearLayout) findViewById(R.id.sort_pill);
        if (sortPill != null) {
            TextView sortText = (TextView) findViewById(R.id.sort_text);
            if (sortText != null) {
                TextView sortChevron = (TextView) findViewById(R.id.sort_chevron);
                if (sortChevron != null) {
                    sortPill.setVisibility(View.VISIBLE);
                    WatchlistActions callback = new WatchlistActions(this, (byte) 8);
                    ForwardingCollector on = new ForwardingCollector(callback, (byte) 4);
                    // The dropdown starts from the option returned by WatchlistSort.loadSortOption
                    // and offers WatchlistSort.sortFields.
                    sortController = new WatchlistSortDropdown(this, sortPill, sortText, sortChevron, on, WatchlistSort.sortFields, WatchlistSort.loadSortOption());
                }
            }
        }
        BookmarkSortSync.refresh(this.favoritesSortCoordinator, null, 3);
        // The items were handed over preloaded, so the loader is hidden before the first fill.
        loader.setVisibility(View.GONE);
        // An empty query shows every item, sorted if a sort controller exists.
        applyQuery("");
        // The posted runnable is queued only when there is something to show; posting defers it
        // until after the pending layout.
        if (!visibleItems.isEmpty()) {
            if (SportsAppUtils.isTelevision(this)) {
                LeanbackRowsFragment fragment2 = mediaFragment;
                View fragView = fragment2 != null ? ((Fragment) fragment2).getView() : null;
                if (fragView != null) {
                    fragView.post(new ActivityRunnable(this, (byte) 0));
                }
            } else {
                mediaRecyclerView.post(new ActivityRunnable(this, (byte) 1));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Later resumes, such as returning from a detail screen, refresh the favorites through the
        // coordinator again.
        if (resumed) {
            BookmarkSortSync.refresh(favoritesSortCoordinator, null, 3);
        } else {
            resumed = true;
        }
    }

    /**
     * The same pill acts as search or clear; active is true whenever the stored query is not
     * blank.
     */
    public final void updateSearchPill(boolean active) {
        if (active) {
            searchPillIcon.setText("\uf00d");
            searchPillLabel.setText("Clear");
        } else {
            searchPillIcon.setText("\uf002");
            searchPillLabel.setText("Search");
        }
    }

    /**
     * Filters allItems by name, sorts the result if a sort is chosen, then refreshes count, pill
     * and visibility, in that order.
     */
    public final void applyQuery(String query) {
        searchQuery = query;
        visibleItems.clear();
        List base = allItems;
        // A blank query such as "   " keeps all items, although searchQuery still stores the
        // spaces.
        if (!StringsKt.isBlank(query)) {
            // Trimmed and lowercased with Locale.ROOT so matching does not depend on the device
            // locale, e.g. "  Star " becomes "star" and matches "Star Wars".
            String needle = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList();
            for (Object obj : allItems) {
                // Both sides are already lowercased, so a case-sensitive contains is enough.
                if (StringsKt.contains(((MediaItem) obj).getName().toLowerCase(Locale.ROOT), needle, false)) {
                    matches.add(obj);
                }
            }
            base = matches;
        }
        WatchlistSortDropdown active = sortController;
        // Sorting needs both a controller and its current sort; without them base keeps allItems
        // order, including any reordering by moveItemToFront.
        if (active != null && active.sort != null) {
            List sortFields = WatchlistSort.sortFields;
            Callback4 sortBy = active.sort;
            base = WatchlistSort.sortItems(base, sortBy, groupedItems);
        }
        visibleItems.addAll(base);
        int count = visibleItems.size();
        // Shows the count as "(12)" and leaves it blank when nothing matches.
        pageCount.setText(count > 0 ? ("(" + count + ")") : "");
        updateSearchPill(!StringsKt.isBlank(searchQuery));
        FrameLayout mediaContainer = (FrameLayout) findViewById(R.id.media_grid_container);
        boolean pole = visibleItems.isEmpty();
        if (SportsAppUtils.isTelevision(this)) {
            LeanbackRowsFragment fragment = mediaFragment;
            if (fragment != null) {
                // The capacity hint is only for the ArrayList; each visible item is mapped to a
                // card for the fragment.
                ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                for (Object obj : visibleItems) {
                    cards.add(MediaCardMapper.toCardItem((MediaItem) obj));
                }
                fragment.updateRows(cards);
            }
            // Exactly one of the grid and the empty state is visible.
            mediaContainer.setVisibility(pole ? View.GONE : View.VISIBLE);
        } else {
            // The whole list was rebuilt, so the full adapter refresh is used rather than ranged
            // notifications.
            mediaAdapter.notifyDataSetChanged();
            mediaRecyclerView.setVisibility(pole ? View.GONE : View.VISIBLE);
        }
        // The empty state also appears when a query filters out every item, not only when there
        // are no favorites.
        emptyStateContainer.setVisibility(pole ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses the target screen from the item's media type; types other than cast, tv, movie and
     * live-tv open nothing.
     */
    public final void openItem(MediaItem item) {
        Intent mediaIntent;
        // Cast entries return early with only castId and castName, without the shared extras added
        // at the end.
        if (Intrinsics.areEqual(item.getMediaType(), "cast")) {
            Intent intent2 = new Intent(this, CastDetailActivity.class);
            intent2.putExtra("castId", item.getMediaId());
            intent2.putExtra("castName", item.getName());
            startActivity(intent2);
            return;
        }
        String type = item.getMediaType();
        // Switches on the string hash, and each case confirms with equals, so an unrelated string
        // with the same hash still gets null.
        switch (type.hashCode()) {
            case 3714:
                if (type.equals("tv")) {
                    mediaIntent = new Intent(this, SeriesItemActivity.class);
                    WorkUtils.putPlaylistId(mediaIntent, item.getPlaylistId());
                } else {
                    mediaIntent = null;
                }
                break;
            case 104087344:
                if (type.equals("movie")) {
                    mediaIntent = new Intent(this, MovieItemActivity.class);
                    WorkUtils.putPlaylistId(mediaIntent, item.getPlaylistId());
                } else {
                    mediaIntent = null;
                }
                break;
            case 184241923:
                if (type.equals("live-tv")) {
                    // Live TV builds a player intent directly from a playback bundle made from the
                    // item, its stream URL and the literal "watchlist".
                    mediaIntent = UiHelper.createPlayerIntent(this, WorkUtils.buildPlaybackBundleFor(item, AdapterHost.streamUrlOf(item), "watchlist"), false);
                } else {
                    mediaIntent = null;
                }
                break;
            default:
                mediaIntent = null;
                break;
        }
        // tv, movie and live-tv intents all receive the same three identifying extras before
        // starting.
        if (mediaIntent != null) {
            mediaIntent.putExtra("tmdbId", item.getTmdbId());
            mediaIntent.putExtra("mediaId", item.getMediaId());
            mediaIntent.putExtra("mediaType", item.getMediaType());
            startActivity(mediaIntent);
        }
    }

    /**
     * Reorders allItems only; visibleItems changes on the next applyQuery. Example: keys A, B, C,
     * D with C moved gives C, A, B, D.
     */
    public final void moveItemToFront(MediaItem item) {
        String watchlistdataitemkey = WatchlistSort.itemKey(item);
        // The stable sort keeps every other item in its place: only the matching key compares lower.
        Comparator keyComparator = (a, b) -> Boolean.compare(!watchlistdataitemkey.equals(WatchlistSort.itemKey((MediaItem) a)), !watchlistdataitemkey.equals(WatchlistSort.itemKey((MediaItem) b)));
        // Boolean.compare puts false first, so the negated match sorts the matching key ahead;
        // several items with that key keep their relative order at the front.
        CollectionsKt.sortWith(allItems, keyComparator);
    }

    /**
     * Linear scan of allItems that returns the first match in list order, or null when none
     * matches.
     */
    public final MediaItem findItem(PlaybackSpec progress) {
        for (Object obj : allItems) {
            MediaItem item = (MediaItem) obj;
            // Live TV entries must also match on the playlist id.
            if (Intrinsics.areEqual(item.getMediaType(), progress.subtitle) && item.getMediaId() == progress.majorVersion && (!Intrinsics.areEqual(item.getMediaType(), "live-tv") || Intrinsics.areEqual(item.getPlaylistId(), progress.token))) {
                return (MediaItem) obj;
            }
        }
        return null;
    }

    // Returns the ancestor of the given view that is a direct child of a RecyclerView.
    public static View findGridChild(View child) {
        // Returns the view itself when its parent is a RecyclerView, and null when the chain
        // reaches a non-View parent or the argument is null.
        View current = child;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent instanceof RecyclerView) {
                return current;
            } else if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN (0) is handled here; key-up events always go to the default dispatch.
        if (event.getAction() != 0) {
            return super.dispatchKeyEvent(event);
        }
        // Codes 19, 20 and 21 are the D-pad up, down and left keys; all other keys take the
        // default path.
        switch (event.getKeyCode()) {
            case 19:
                View currentFocus = getCurrentFocus();
                if (currentFocus == null) {
                    return super.dispatchKeyEvent(event);
                }
                // On television, up from the fragment's first row (selectedRowIndex 0) jumps to
                // the search pill; every other television up is default.
                if (SportsAppUtils.isTelevision(this)) {
                    LeanbackRowsFragment fragment = mediaFragment;
                    View fragView = fragment != null ? ((Fragment) fragment).getView() : null;
                    if (fragView != null && SportsAppUtils.isDescendantOf(currentFocus, fragView)) {
                        LeanbackRowsFragment fragment2 = mediaFragment;
                        if (fragment2 != null && fragment2.selectedRowIndex == 0) {
                            searchPill.requestFocus();
                            return true;
                        }
                    }
                    return super.dispatchKeyEvent(event);
                }
                boolean recyclerFocused;
                // Focus counts as inside the grid when it is a RecyclerView itself or
                // mediaRecyclerView is among its ancestors.
                if (!(currentFocus instanceof RecyclerView)) {
                    View view = mediaRecyclerView;
                    ViewParent p = currentFocus.getParent();
                    while (true) {
                        if (p == null) {
                            recyclerFocused = false;
                            break;
                        } else if (p == view) {
                            recyclerFocused = true;
                            break;
                        } else {
                            p = p.getParent();
                        }
                    }
                } else {
                    recyclerFocused = true;
                }
                if (!recyclerFocused) {
                    return super.dispatchKeyEvent(event);
                }
                View gridChild = findGridChild(currentFocus);
                if (gridChild == null) {
                    return super.dispatchKeyEvent(event);
                }
                // Only the first row jumps to the pill, e.g. with 6 columns position 4 does and
                // position 7 does not; NO_POSITION (-1) is also left to the default.
                int position = mediaRecyclerView.getChildAdapterPosition(gridChild);
                RecyclerView recyclerView = mediaRecyclerView;
                GridLayoutManager glm = recyclerView.getLayoutManager() instanceof GridLayoutManager ? (GridLayoutManager) recyclerView.getLayoutManager() : null;
                int columns = glm != null ? glm.getSpanCount() : 6;
                if (position < 0 || position >= columns) {
                    return super.dispatchKeyEvent(event);
                }
                searchPill.requestFocus();
                return true;
            case 20:
                View currentFocus2 = getCurrentFocus();
                if (currentFocus2 == null) {
                    return super.dispatchKeyEvent(event);
                }
                // Down from the pill is consumed when there are no items at all, so focus stays on
                // the pill.
                if (currentFocus2.getId() == R.id.search_pill) {
                    if (allItems.isEmpty()) {
                        return true;
                    }
                }
                if (currentFocus2.getId() == R.id.search_pill) {
                    if (SportsAppUtils.isTelevision(this)) {
                        LeanbackRowsFragment fragment3 = mediaFragment;
                        if (fragment3 != null) {
                            boolean moved = false;
                            // On television down from the pill goes to the fragment's grid if it
                            // is attached; otherwise a focus runnable is posted and the event
                            // falls through to default.
                            VerticalGridView gridView = fragment3.getVerticalGridView();
                            if (gridView != null && gridView.isAttachedToWindow()) {
                                moved = gridView.requestFocus();
                            } else {
                                // Grid not ready yet: move focus once the fragment view is laid out.
                                View fragmentView = fragment3.getView();
                                if (fragmentView != null) {
                                    fragmentView.post(new RowsFocusRunnable(fragment3, (byte) 0));
                                }
                            }
                            if (moved) {
                                return true;
                            }
                        }
                    } else {
                        // On touch devices down from the pill focuses the item at adapter position
                        // 0 when it is bound and accepts focus; otherwise the checks below run.
                        boolean moved2 = true;
                        RecyclerView.ViewHolder firstVH = mediaRecyclerView.findViewHolderForAdapterPosition(0);
                        View firstView = firstVH != null ? firstVH.itemView : null;
                        if (firstView != null) {
                            boolean requestFocus = firstView.requestFocus();
                            if (requestFocus) {
                                return moved2;
                            }
                        }
                    }
                }
                // The last-row handling below is for touch devices only.
                if (SportsAppUtils.isTelevision(this)) {
                    return super.dispatchKeyEvent(event);
                }
                boolean recyclerFocused2;
                if (!(currentFocus2 instanceof RecyclerView)) {
                    View view2 = mediaRecyclerView;
                    ViewParent p2 = currentFocus2.getParent();
                    while (true) {
                        if (p2 == null) {
                            recyclerFocused2 = false;
                            break;
                        } else if (p2 == view2) {
                            recyclerFocused2 = true;
                            break;
                        } else {
                            p2 = p2.getParent();
                        }
                    }
                } else {
                    recyclerFocused2 = true;
                }
                if (!recyclerFocused2) {
                    return super.dispatchKeyEvent(event);
                }
                View child2 = findGridChild(currentFocus2);
                if (child2 == null) {
                    return super.dispatchKeyEvent(event);
                }
                int position2 = mediaRecyclerView.getChildAdapterPosition(child2);
                RecyclerView recyclerView2 = mediaRecyclerView;
                GridLayoutManager glm2 = recyclerView2.getLayoutManager() instanceof GridLayoutManager ? (GridLayoutManager) recyclerView2.getLayoutManager() : null;
                int columns2 = glm2 != null ? glm2.getSpanCount() : 6;
                // Uses the adapter's own list size to find the start of the last row.
                int size = mediaAdapter.items.size();
                // A full last row counts as a whole row: 14 items in 6 columns start the last row
                // at 12, while 12 items start it at 6.
                int lastRowStart = size - (size % columns2 == 0 ? columns2 : size % columns2);
                if (position2 < lastRowStart) {
                    return super.dispatchKeyEvent(event);
                }
                // Keep focus inside the grid when moving down from the last row.
                return true;
            case 21:
                View currentFocus3 = getCurrentFocus();
                if (currentFocus3 == null) {
                    return super.dispatchKeyEvent(event);
                }
                // Left from the search pill opens the drawer through openDrawerIfIdle instead of
                // moving focus.
                if (currentFocus3.getId() == R.id.search_pill) {
                    openDrawerIfIdle();
                    return true;
                }
                if (SportsAppUtils.isTelevision(this)) {
                    return super.dispatchKeyEvent(event);
                }
                boolean recyclerFocused3;
                if (!(currentFocus3 instanceof RecyclerView)) {
                    View view3 = mediaRecyclerView;
                    ViewParent p3 = currentFocus3.getParent();
                    while (true) {
                        if (p3 == null) {
                            recyclerFocused3 = false;
                            break;
                        } else if (p3 == view3) {
                            recyclerFocused3 = true;
                            break;
                        } else {
                            p3 = p3.getParent();
                        }
                    }
                } else {
                    recyclerFocused3 = true;
                }
                if (!recyclerFocused3) {
                    return super.dispatchKeyEvent(event);
                }
                View child3 = findGridChild(currentFocus3);
                if (child3 == null) {
                    return super.dispatchKeyEvent(event);
                }
                int position3 = mediaRecyclerView.getChildAdapterPosition(child3);
                RecyclerView recyclerView3 = mediaRecyclerView;
                GridLayoutManager glm3 = recyclerView3.getLayoutManager() instanceof GridLayoutManager ? (GridLayoutManager) recyclerView3.getLayoutManager() : null;
                int columns3 = glm3 != null ? glm3.getSpanCount() : 6;
                // Left from the first column opens the drawer; NO_POSITION gives -1 % 6 = -1, so
                // it is not treated as the first column.
                if (position3 % columns3 == 0) {
                    openDrawerIfIdle();
                    return true;
                } else if (position3 != -1) {
                    // Moves one step left within the row, e.g. position 7 moves to 6, while
                    // position 6 is a first-column item and opens the drawer.
                    int prevPos = position3 - 1;
                    RecyclerView.ViewHolder prevVH = mediaRecyclerView.findViewHolderForAdapterPosition(prevPos);
                    View prevView = prevVH != null ? prevVH.itemView : null;
                    if (prevView != null) {
                        prevView.requestFocus();
                        return true;
                    }
                    // Previous item is not bound yet: scroll to it and focus it afterwards.
                    mediaRecyclerView.scrollToPosition(prevPos);
                    mediaRecyclerView.post(new FocusRunnable2(mediaRecyclerView, prevPos, (byte) 15));
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }

            default:
                return super.dispatchKeyEvent(event);
        }
    }
}
