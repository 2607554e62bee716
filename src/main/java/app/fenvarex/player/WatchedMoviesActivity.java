/*
 * Shows the signed-in user's watched movies in a searchable grid, with separate layouts for
 * television and other devices. onCreate inflates the layout, binds the header, search pill and
 * empty-state views, and attaches an adapter built over visibleMovies. On television it also adds
 * a LeanbackRowsFragment. It then shows the loader and either reports an offline or bad-URL error,
 * or enqueues an authorised OkHttp request for up to 100 movies. filterMovies rebuilds
 * visibleMovies from allMovies and chooses whether the grid or the empty state is shown, so it
 * depends on the views bound in onCreate. dispatchKeyEvent moves D-pad focus among the pill, the
 * grid and the drawer, and onDestroy cancels the request if it is still running.
 */
package app.fenvarex.player;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ActionDispatcher5;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import androidx.fragment.app.Fragment;
import unnamed.ClickHandler4;
import kotlin.collections.CollectionsKt;
import unnamed.MediaCardMapper;
import unnamed.CommonUtils2;
import unnamed.CueTimeline;
import unnamed.ErrorCallback2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FocusFirstItemTask;
import unnamed.FocusRunnable3;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.GridColumnConfig;
import unnamed.GridLayoutChangeListener;
import unnamed.GridLayoutRunnable;
import androidx.core.view.ViewCompat;
import unnamed.InsetsPadding;
import unnamed.LeanbackRowsFragment;
import unnamed.MediaCardGridAdapter;
import app.fenvarex.player.MediaItem;
import unnamed.MultiRoleHandler;
import unnamed.PlaybackUtils;
import unnamed.PosterShape;
import unnamed.RequestFactory;
import unnamed.SportsAppUtils;
import kotlin.text.StringsKt;
import unnamed.UiHelper;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.WatchedMoviesHandler;
import unnamed.WorkUtils;

public final class WatchedMoviesActivity extends BaseDrawerActivity {
    /** Read by the watched-movie helpers when they first touch this class; the first position. */
    public static final int initialIndex = 0;

    /**
     * Phone grid; on television it stays hidden and mediaFragment shows the results instead.
     */
    public RecyclerView recyclerView;
    public MediaCardGridAdapter mediaAdapter;
    public ProgressBar loader;
    public LinearLayout emptyStateContainer;

    // The unfiltered list.
    public final ArrayList<MediaItem> allMovies = new ArrayList<>();
    // Filtered list actually displayed in the adapter.
    public final ArrayList<MediaItem> visibleMovies = new ArrayList<>();
    /**
     * An empty query counts as blank, so filterMovies shows every loaded movie.
     */
    public String query = "";

    // Toolbar-style header
    public TextView pageTitle;
    public TextView pageCount;

    // Search pill
    public LinearLayout searchPill;
    public TextView searchPillIcon;
    public TextView searchPillLabel;

    /**
     * The request started in onCreate; stays null when the offline or bad-URL path was taken
     * instead.
     */
    public Call pendingCall;
    /**
     * Only created on television; null otherwise, which is why every use checks it.
     */
    public LeanbackRowsFragment mediaFragment;

    // =========================================
    // SEARCH BEHAVIOR
    // =========================================
    public final void filterMovies(String newQuery) {
        // The list is cleared and refilled in place rather than replaced, because visibleMovies is
        // the same list object handed to the adapter in onCreate.
        query = newQuery;
        visibleMovies.clear();

        if (StringsKt.isBlank(query)) {
            visibleMovies.addAll(allMovies);
        } else {
            // Trimming happens only here, so a query of "  Up " matches names against "up", while
            // a query of only spaces falls into the show-all branch above.
            String lower = StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
            ArrayList<MediaItem> filtered = new ArrayList<>();
            for (MediaItem m : allMovies) {
                if (CommonUtils2.containsIgnoreCase(m.getName(), Locale.ROOT, lower, false)) {
                    filtered.add(m);
                }
            }
            visibleMovies.addAll(filtered);
        }

        int count = visibleMovies.size();
        // For example, three matches show "(3)"; zero matches clear the count rather than showing
        // "(0)".
        pageCount.setText(count > 0 ? ("(" + count + ")") : "");

        // Swap search icon between search and clear depending on query.
        updateSearchPill(StringsKt.isBlank(query) == false);

        View mediaContainer = findViewById(app.fenvarex.player.R.id.media_grid_container);
        boolean empty = visibleMovies.isEmpty();
        // On television, each visible movie is converted to a card and the fragment's rows are
        // replaced wholesale. The phone path only notifies the adapter, because its list is
        // already refilled.
        if (SportsAppUtils.isTelevision(this)) {
            LeanbackRowsFragment frag = mediaFragment;
            if (frag != null) {
                ArrayList rows = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(visibleMovies, 10));
                for (MediaItem m : visibleMovies) rows.add(MediaCardMapper.toCardItem(m));
                frag.updateRows(rows);
            }
            mediaContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            mediaAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        // The empty state is shown exactly when no movie passes the filter, whether nothing was
        // loaded or the query matched nothing.
        emptyStateContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    // =========================================
    // OPEN MOVIE DETAILS
    // =========================================
    public final void openMovie(MediaItem item) {
        Intent i = new Intent(WatchedMoviesActivity.this, MovieItemActivity.class);
        i.putExtra("mediaId", item.getMediaId());
        // The whole item travels as Gson JSON next to its id, alongside the playlist id that
        // WorkUtils adds.
        i.putExtra("mediaItem", PlaybackUtils.getGson().toJson(item));
        WorkUtils.putPlaylistId(i, item.getPlaylistId());
        startActivity(i);
    }

    /**
     * The icon and label switch together, so the pill reads "Clear" while a query is active and
     * "Search" otherwise.
     */
    public final void updateSearchPill(boolean clearable) {
        if (clearable) {
            searchPillIcon.setText("\uf00d");
            searchPillLabel.setText("Clear");
        } else {
            searchPillIcon.setText("\uf002");
            searchPillLabel.setText("Search");
        }
    }

    // DPAD_UP from the top row of results -> focus the inline search pill.
    // DPAD_DOWN is consumed on the search pill when nothing was loaded and on the last row of results.
    // DPAD_LEFT from the search pill -> focus the first result, or open the drawer when there are none;
    // from the first column of results -> open the drawer.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key presses are handled here; key releases and repeats of other actions go straight
        // to the default dispatch.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event);
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_UP) {
            View focused = getCurrentFocus();
            if (focused == null) return super.dispatchKeyEvent(event);
            if (SportsAppUtils.isTelevision(this)) {
                Fragment fragment = mediaFragment;
                View mediaAreaView = fragment != null ? fragment.getView() : null;
                // On television, the first row is detected from the fragment's selectedRowIndex
                // rather than from adapter positions, and only while focus is inside the
                // fragment's view.
                if (mediaAreaView != null && SportsAppUtils.isDescendantOf(focused, mediaAreaView)
                        && mediaFragment != null && mediaFragment.selectedRowIndex == 0) {
                    searchPill.requestFocus();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
            // Walks up from the focused view, so a card nested inside an item still counts as
            // being in the grid. Focus on the RecyclerView itself also counts.
            boolean inMediaPane = focused instanceof RecyclerView;
            for (ViewParent parent = focused.getParent(); !inMediaPane && parent != null; parent = parent.getParent()) {
                inMediaPane = parent == recyclerView;
            }
            if (!inMediaPane) {
                return super.dispatchKeyEvent(event);
            }
            View recyclerItem = findRecyclerItemView(focused);
            if (recyclerItem == null) {
                return super.dispatchKeyEvent(event);
            }
            int pos = recyclerView.getChildAdapterPosition(recyclerItem);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            GridLayoutManager glm = lm instanceof GridLayoutManager ? (GridLayoutManager) lm : null;
            // Falls back to 6 columns if the layout manager is not a GridLayoutManager, matching
            // the television column count.
            int spans = glm != null ? glm.getSpanCount() : 6;
            // First row only: with 6 spans, positions 0 to 5 jump to the search pill.
            // RecyclerView.NO_POSITION (-1) fails the lower bound and is left to the default
            // handling.
            if (pos >= 0 && pos < spans) {
                searchPill.requestFocus();
                return true;
            }
        }
        if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
            View focused = getCurrentFocus();
            if (focused == null) return super.dispatchKeyEvent(event);
            // This check uses allMovies, not visibleMovies: DOWN is blocked on the pill only when
            // nothing was loaded at all. A filter with no matches still lets DOWN through.
            if (focused.getId() == R.id.search_pill && allMovies.isEmpty()) {
                return true;
            }
            if (SportsAppUtils.isTelevision(this)) {
                return super.dispatchKeyEvent(event);
            }
            boolean inMediaPane = focused instanceof RecyclerView;
            for (ViewParent parent = focused.getParent(); !inMediaPane && parent != null; parent = parent.getParent()) {
                inMediaPane = parent == recyclerView;
            }
            if (!inMediaPane) {
                return super.dispatchKeyEvent(event);
            }
            View recyclerItem = findRecyclerItemView(focused);
            if (recyclerItem == null) {
                return super.dispatchKeyEvent(event);
            }
            int pos = recyclerView.getChildAdapterPosition(recyclerItem);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            GridLayoutManager glm = lm instanceof GridLayoutManager ? (GridLayoutManager) lm : null;
            int spans = glm != null ? glm.getSpanCount() : 6;
            int total = mediaAdapter.items.size();
            // Despite its name, this variable holds the size of the last, partial row. Example
            // with 6 spans: 14 items give 2, so the last row starts at 12 and positions 12 and 13
            // swallow DOWN. 12 items give 0, so the remainder becomes a full row of 6 and the last
            // row starts at 6.
            int rows = total % spans;
            int remainder = (rows == 0) ? spans : rows;
            int lastRowStart = total - remainder;
            if (pos >= lastRowStart) {
                return true;
            }
        }
        if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
            View focused = getCurrentFocus();
            if (focused == null) return super.dispatchKeyEvent(event);
            if (focused.getId() == R.id.search_pill) {
                // With nothing to focus on the right, LEFT from the pill opens the drawer instead.
                if (visibleMovies.isEmpty()) {
                    openDrawerIfIdle();
                    return true;
                }
                if (SportsAppUtils.isTelevision(this)) {
                    Fragment fragment = mediaFragment;
                    View mediaAreaView = fragment != null ? fragment.getView() : null;
                    if (mediaAreaView != null) {
                        mediaAreaView.requestFocus();
                    }
                    return true;
                }
                // If item 0 already has a bound view holder it is focused at once. Otherwise the
                // grid scrolls to it and a posted task runs after the next layout pass, once a
                // view for that position can exist.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                if (holder != null && holder.itemView != null) {
                    holder.itemView.requestFocus();
                    return true;
                }
                recyclerView.scrollToPosition(0);
                recyclerView.post(new FocusFirstItemTask(this, (byte) 1));
                return true;
            }
            // Within a grid: open drawer only when in the first column.
            if (SportsAppUtils.isTelevision(this)) {
                return super.dispatchKeyEvent(event);
            }
            boolean inMediaPane = focused instanceof RecyclerView;
            for (ViewParent parent = focused.getParent(); !inMediaPane && parent != null; parent = parent.getParent()) {
                inMediaPane = parent == recyclerView;
            }
            if (!inMediaPane) {
                return super.dispatchKeyEvent(event);
            }
            View recyclerItem = findRecyclerItemView(focused);
            if (recyclerItem == null) {
                return super.dispatchKeyEvent(event);
            }
            int pos = recyclerView.getChildAdapterPosition(recyclerItem);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            GridLayoutManager glm = lm instanceof GridLayoutManager ? (GridLayoutManager) lm : null;
            int spans = glm != null ? glm.getSpanCount() : 6;
            // Example with 6 spans: positions 0, 6 and 12 are the first column and open the
            // drawer. NO_POSITION gives -1 % 6 == -1 in Java, so it skips this and the next
            // branch.
            if (pos % spans == 0) {
                openDrawerIfIdle();
                return true;
            }
            if (pos != -1) {
                // Focus moves one position back explicitly, scrolling first and focusing on a
                // posted task when that item's view is not yet bound.
                int prev = pos - 1;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(prev);
                if (holder != null && holder.itemView != null) {
                    holder.itemView.requestFocus();
                    return true;
                }
                recyclerView.scrollToPosition(prev);
                recyclerView.post(new FocusRunnable3(this, prev, (byte) 14));
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Climbs parent by parent and returns the view whose direct parent is a RecyclerView, that is,
     * the item root. A view whose own parent is the RecyclerView is returned unchanged. Returns
     * null when the chain ends or reaches a parent that is not a View without meeting a
     * RecyclerView.
     */
    public static View findRecyclerItemView(View view) {
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent instanceof RecyclerView) {
                return current;
            }
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        int layoutRes = SportsAppUtils.isTelevision(this)
                ? R.layout.activity_watched_media_tv
                : R.layout.activity_watched_media;
        View rootView = inflater.inflate(layoutRes, null);
        addContentView(rootView);
        if (!SportsAppUtils.isTelevision(this)) {
            View mainContentContainer = rootView.findViewById(R.id.main_content_container);
            // Built from the container's padding as set in the layout, so the inset handling has
            // the original values to work from. requestApplyInsets then asks for a fresh insets
            // dispatch so the listener runs on the current window.
            InsetsPadding insetsPadding = new InsetsPadding(
                    mainContentContainer.getPaddingStart(), true,
                    mainContentContainer.getPaddingTop(), true,
                    mainContentContainer.getPaddingEnd(), true,
                    mainContentContainer.getPaddingBottom(), true
            );
            ViewCompat.setOnApplyWindowInsetsListener(mainContentContainer, insetsPadding);
            mainContentContainer.requestApplyInsets();
        }

        pageTitle = (TextView) findViewById(R.id.page_title);
        pageCount = (TextView) findViewById(R.id.page_count);
        pageTitle.setText("Watched Movies");
        pageCount.setText("");

        searchPill = (LinearLayout) findViewById(R.id.search_pill);
        searchPillIcon = (TextView) findViewById(R.id.search_pill_icon);
        searchPillLabel = (TextView) findViewById(R.id.search_pill_label);
        searchPill.setOnClickListener(new ClickHandler4(this, (byte) 8));

        recyclerView = (RecyclerView) findViewById(R.id.media_recycler_view);
        loader = (ProgressBar) findViewById(R.id.loader);
        emptyStateContainer = (LinearLayout) findViewById(R.id.empty_state_container);

        // Configure empty state views
        TextView emptyIcon = (TextView) findViewById(R.id.empty_state_icon);
        emptyIcon.setText("\uf06e");
        TextView emptyMessage = (TextView) findViewById(R.id.empty_state_message);
        emptyMessage.setText("No watched movies yet");
        TextView emptySubmessage = (TextView) findViewById(R.id.empty_state_submessage);
        emptySubmessage.setText("Movies you've watched will appear here");

        // Television always uses 6 columns; other devices get a count from UiHelper, which the
        // layout-change hooks below are also given.
        int columns = SportsAppUtils.isTelevision(this) ? 6 : UiHelper.calculateGridColumns(getResources(), 0, 30);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));

        ActionDispatcher5 itemDispatcher = new ActionDispatcher5((byte) 28);
        WatchedMoviesHandler primaryHandler = new WatchedMoviesHandler(this, (byte) 2);
        WatchedMoviesHandler secondaryHandler = new WatchedMoviesHandler(this, (byte) 3);
        // The adapter receives visibleMovies itself, which is why filterMovies mutates that list
        // rather than assigning a new one.
        mediaAdapter = new MediaCardGridAdapter(visibleMovies, itemDispatcher, primaryHandler, secondaryHandler, PosterShape.POSTER);
        recyclerView.setAdapter(mediaAdapter);

        if (!SportsAppUtils.isTelevision(this)) {
            RecyclerView gridView = recyclerView;
            GridColumnConfig columnConfig = new GridColumnConfig((byte) 18);
            // Both hooks get the same minimum card width, the values 1 and 6, and the same config.
            // The listener fires on every later layout change, while the posted runnable runs once
            // after the current layout.
            gridView.addOnLayoutChangeListener(new GridLayoutChangeListener(gridView, R.dimen.fenvarex_media_grid_min_card_width, 1, 6,
                    columnConfig));
            gridView.post(new GridLayoutRunnable(gridView, R.dimen.fenvarex_media_grid_min_card_width, 1, 6,
                    columnConfig));
        }

        if (SportsAppUtils.isTelevision(this)) {
            FrameLayout mediaContainer = (FrameLayout) findViewById(R.id.media_grid_container);
            // The container is made visible here only so the fragment can be attached; the loading
            // state below hides it again until filterMovies decides.
            mediaContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            LeanbackRowsFragment fragment = new LeanbackRowsFragment();
            fragment.useWindowOffset = true;
            fragment.listener = new MultiRoleHandler(this, (byte) 16);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.media_grid_container, fragment);
            transaction.commit();
            mediaFragment = fragment;
        }

        // Loading state: only the loader is visible, with the grid, television container and empty
        // state all hidden until filterMovies runs.
        loader.setVisibility(View.VISIBLE);
        emptyStateContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (SportsAppUtils.isTelevision(this)) {
            FrameLayout mediaContainer2 = (FrameLayout) findViewById(R.id.media_grid_container);
            mediaContainer2.setVisibility(View.GONE);
        }

        WatchedMoviesHandler resultHandler = new WatchedMoviesHandler(this, (byte) 0);
        WatchedMoviesHandler errorHandler = new WatchedMoviesHandler(this, (byte) 1);

        Object systemService = getSystemService("connectivity");
        ConnectivityManager cm = (ConnectivityManager) systemService;
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        Call call = null;
        // No active network gives null capabilities, which is treated the same as a network
        // without internet capability. The error is then reported on the UI thread and no request
        // is made.
        if (networkCapabilities == null || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == false) {
            PlaybackUtils.runOnUiThread(this, "v2/recently-watched/watched?mediaType=movie&limit=100", "onError",
                    new ErrorCallback2(errorHandler, (byte) 1));
        } else {
            String apiHost = getString(R.string.api_host);
            String base = StringsKt.trimEnd(apiHost, '/');
            String path = "v2/recently-watched/watched?mediaType=movie&limit=100";
            // Trailing slashes are removed from the host and leading slashes from the path, then
            // one "/" joins them. For example, a host of "h//" gives
            // "h/v2/recently-watched/watched?mediaType=movie&limit=100".
            String url = UrlJoiner.join(base, "/", StringsKt.trimStart(path, '/'));
            HttpUrl httpUrl = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a string it cannot parse. That
                // failure is turned into null so a single check below routes it to the error path
                // with the host and path attached.
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException e) {
                httpUrl = null;
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, path, "onError",
                        new UrlErrorReporter(errorHandler, base, path, (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                // Without a stored token, the header is still sent, with the value "Bearer
                // NoAuth".
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                call = client.newCall(request);
                // The response callback gets the activity together with both handlers, and runs
                // asynchronously on OkHttp's dispatcher.
                call.enqueue(new CueTimeline(this, errorHandler, resultHandler, (byte) 8));
            }
        }
        // Left null on both error paths, so onDestroy has nothing to cancel then.
        pendingCall = call;
    }

    // =========================================
    // LIFECYCLE
    // =========================================
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Call call = pendingCall;
        // Cancels a request still in flight when the activity is destroyed; the null check covers
        // the paths where no request was started.
        if (call != null) call.cancel();
    }
}
