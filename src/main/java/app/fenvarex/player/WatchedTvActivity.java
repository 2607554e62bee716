/*
 * Shows the signed-in user's recently watched live TV channels as a searchable card grid, with one
 * layout for television devices and another for phones. onCreate inflates the matching layout,
 * wires the views and the grid (a RecyclerView on phones, a LeanbackRowsFragment on TV), shows a
 * loader and starts an authenticated OkHttp request whose outcome goes to WatchedTvCallback
 * instances. applyFilter rebuilds visibleItems from allItems and refreshes whichever grid is
 * active, the count label, the search pill and the empty state. dispatchKeyEvent moves D-pad focus
 * between the grid, the search pill and the drawer. onDestroy cancels any pending request.
 */
package app.fenvarex.player;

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
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.PosterShape;
import unnamed.PlaybackUtils;
import unnamed.WatchedTvCallback;
import unnamed.MediaCardGridAdapter;
import app.fenvarex.player.MediaItem;
import androidx.core.view.ViewCompat;
import unnamed.DialogActions;
import unnamed.SportsAppUtils;
import unnamed.MediaCardMapper;
import unnamed.AppPreferences;
import androidx.fragment.app.FragmentTransaction;
import unnamed.DisplayOptions;
import kotlin.collections.CollectionsKt;
import unnamed.BaseDrawerActivity;
import unnamed.UiHelper;
import unnamed.WorkUtils;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentManager;
import unnamed.ClickHandler4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LeanbackRowsFragment;
import unnamed.GridColumnConfig;
import unnamed.GridLayoutChangeListener;
import unnamed.UrlJoiner;
import unnamed.GridLayoutRunnable;
import unnamed.CueTimeline;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.InsetsPadding;
import unnamed.UrlErrorReporter;
import unnamed.MultiRoleHandler;
import unnamed.ActionDispatcher5;
import unnamed.AppUtil;
import unnamed.AdapterHost;
import app.fenvarex.player.EpgProgram;
import unnamed.CommonUtils2;

public final class WatchedTvActivity extends BaseDrawerActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Complete result list that applyFilter reads from; nothing in this class writes to it.
     */
    public final ArrayList<MediaItem> allItems = new ArrayList<>();

    /**
     * Items currently on screen. The phone adapter is built on this same list object, so
     * applyFilter clears and refills it in place rather than replacing it.
     */
    public final ArrayList<MediaItem> visibleItems = new ArrayList<>();
    /**
     * Last text given to applyFilter; a blank value means no filter is applied.
     */
    public String query = "";
    public RecyclerView recyclerView;
    public MediaCardGridAdapter mediaAdapter;

    /**
     * Stays null on phones; on TV it is set in onCreate right after the fragment transaction is
     * committed.
     */
    public LeanbackRowsFragment gridFragment;
    public LinearLayout searchPill;
    public TextView searchPillIcon;
    public TextView searchPillLabel;
    public ProgressBar loader;
    public LinearLayout emptyStateContainer;
    public TextView pageTitle;
    public TextView pageCount;
    /**
     * Pending API call, or null when onCreate never created one; onDestroy cancels it.
     */
    public Call request;

    /**
     * Recomputes visibleItems from allItems for the given query and then syncs every piece of UI
     * that depends on the result. It does not touch the loader.
     */
    public final void applyFilter(String str) {
        query = str;
        visibleItems.clear();
        // A blank or whitespace-only query shows every item.
        if (StringsKt.isBlank(str)) {
            visibleItems.addAll(allItems);
        } else {
            // Trims the query and lower-cases it with Locale.ROOT, so matching does not depend on
            // the device language; for example, "  BBC " becomes "bbc".
            String q = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);

            ArrayList<MediaItem> filtered = new ArrayList<>();
            for (MediaItem item : allItems) {

                // Keeps an item when CommonUtils2.containsLowercased, given the item name,
                // Locale.ROOT, the prepared query and false, returns true.
                if (CommonUtils2.containsLowercased(item.getName(), Locale.ROOT, q, false)) {
                    filtered.add(item);
                }
            }
            visibleItems.addAll(filtered);
        }

        int count = visibleItems.size();

        // The count is joined between parentheses. Zero matches leave the label empty.
        pageCount.setText(count > 0 ? UrlJoiner.join("(", count, ")") : "");

        // The pill offers Clear while a non-blank query is active and Search otherwise.
        updateSearchPill(!StringsKt.isBlank(query));

        View gridContainer = (FrameLayout) findViewById(R.id.media_grid_container);
        boolean empty = visibleItems.isEmpty();
        // On TV the fragment gets a freshly mapped card list on every call. On phones the adapter
        // already shares visibleItems, so notifying it is enough.
        if (SportsAppUtils.isTelevision(this)) {
            if (gridFragment != null) {
                ArrayList columnItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                for (MediaItem item : visibleItems) {
                    columnItems.add(MediaCardMapper.toCardItem(item));
                }
                gridFragment.updateRows(columnItems);
            }
            gridContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            mediaAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        // The empty state is shown exactly when the grid is hidden.
        emptyStateContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a playback bundle from the item, its stream URL and its category id, then starts the
     * player intent with false as the final flag.
     */
    public final void playItem(MediaItem bm) {
        startActivity(UiHelper.createPlayerIntent(this, WorkUtils.buildPlaybackBundleFor(bm, AdapterHost.streamUrlOf(bm), bm.getCategoryId()), false));
    }

    public final void showChannelOptions(MediaItem bm) {
        // Signed-out users get no options dialog at all.
        if (!AppPreferences.getLoggedIn()) {
            return;
        }
        String currentProgram = null;
        List<EpgProgram> programmes = bm.getProgrammes();
        if (programmes != null) {
            // The first programme's title is used as the subtitle when it is non-blank. A title of
            // "News" gives "Live TV · News". A null list, an empty list or a blank title gives
            // plain "Live TV".
            EpgProgram first = CollectionsKt.firstOrNull(programmes);
            if (first != null) {
                String t = first.getTitle();
                if (t != null && !StringsKt.isBlank(t)) {
                    currentProgram = t;
                }
            }
        }
        String subtitle = currentProgram != null ? "Live TV · " + currentProgram : "Live TV";
        // Only three dialog action slots are wired, to WatchedTvCallback codes 0, 1 and 2; every
        // other slot is null.
        AppUtil.showMediaOptionsDialog(
                this,
                bm,
                new DisplayOptions(true, false, false, null, false, null, false, subtitle, true, false, false, true, 12398),
                new DialogActions(
                        new WatchedTvCallback(this, (byte) 0),
                        null,
                        null,
                        null,
                        new WatchedTvCallback(this, (byte) 1),
                        new WatchedTvCallback(this, (byte) 2),
                        null,
                        null,
                        206));
    }

    /**
     * Switches the pill's icon text and label between the clear and search states.
     */
    public final void updateSearchPill(boolean hasQuery) {
        if (hasQuery) {
            searchPillIcon.setText("\uf00d");
            searchPillLabel.setText("Clear");
        } else {
            searchPillIcon.setText("\uf002");
            searchPillLabel.setText("Search");
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are intercepted. Returning true consumes the event, so the default
        // focus search does not run.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            View current = getCurrentFocus();
            if (current == null) return super.dispatchKeyEvent(event);
            // On TV, first-row detection relies on the fragment's selectedRowIndex and on whether
            // focus lies inside the fragment's view.
            if (SportsAppUtils.isTelevision(this)) {
                // Moving up from the first grid row focuses the search pill.
                View gridRoot = gridFragment != null ? gridFragment.getView() : null;
                if (gridRoot != null && SportsAppUtils.isDescendantOf(current, gridRoot)
                        && gridFragment != null && gridFragment.selectedRowIndex == 0) {
                    searchPill.requestFocus();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            } else {
                // Walks up the parents of the focused view to check whether it lies inside the
                // grid RecyclerView.
                boolean inRecycler = current instanceof RecyclerView;
                for (ViewParent parent = current.getParent(); !inRecycler && parent != null; parent = parent.getParent()) {
                    if (parent == recyclerView) inRecycler = true;
                }
                if (!inRecycler) return super.dispatchKeyEvent(event);

                // Walk up to the direct child of the RecyclerView.
                View item = current;
                // Climbs to the RecyclerView's direct child, because getChildAdapterPosition needs
                // that view rather than a nested one.
                while (item != null && !(item.getParent() instanceof RecyclerView)) {
                    item = item.getParent() instanceof View ? (View) item.getParent() : null;
                }
                if (item == null) return super.dispatchKeyEvent(event);
                int position = recyclerView.getChildAdapterPosition(item);
                RecyclerView rv = recyclerView;
                RecyclerView.LayoutManager lmBase = rv.getLayoutManager();
                GridLayoutManager glm = lmBase instanceof GridLayoutManager ? (GridLayoutManager) lmBase : null;
                // Falls back to 6 columns if the layout manager is not a GridLayoutManager.
                int spanCount = glm != null ? glm.getSpanCount() : 6;
                // The first row holds positions 0 to spanCount-1. With 4 columns, position 3 jumps
                // to the pill, while position 4 falls through to the default handling. NO_POSITION
                // (-1) is excluded by the lower bound.
                if (position >= 0 && position < spanCount) {
                    searchPill.requestFocus();
                    return true;
                }
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            View current = getCurrentFocus();
            if (current == null) return super.dispatchKeyEvent(event);
            if (current.getId() == R.id.search_pill) {
                // With nothing to focus in the grid, moving left from the pill opens the drawer
                // instead.
                if (visibleItems.isEmpty()) {

                    openDrawerIfIdle();
                    return true;
                }
                if (SportsAppUtils.isTelevision(this)) {
                    // The event is consumed even if the fragment has no view yet, so focus simply
                    // stays on the pill.
                    if (gridFragment != null && gridFragment.getView() != null) {
                        gridFragment.getView().requestFocus();
                        return true;
                    }
                    return true;
                } else {
                    // The holder for position 0 can be null when it is not laid out. In that case
                    // nothing gains focus, but the event is still consumed.
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(0);
                    if (vh != null && vh.itemView != null) vh.itemView.requestFocus();
                    return true;
                }
            }
            // On TV, left moves that start anywhere except the pill are left to the default
            // handling.
            if (SportsAppUtils.isTelevision(this)) return super.dispatchKeyEvent(event);

            boolean inRecycler = current instanceof RecyclerView;
            for (ViewParent parent = current.getParent(); !inRecycler && parent != null; parent = parent.getParent()) {
                if (parent == recyclerView) inRecycler = true;
            }
            if (!inRecycler) return super.dispatchKeyEvent(event);

            View item = current;
            while (item != null && !(item.getParent() instanceof RecyclerView)) {
                item = item.getParent() instanceof View ? (View) item.getParent() : null;
            }
            if (item == null) return super.dispatchKeyEvent(event);
            // With 6 columns, position 12 is in the first column (12 % 6 == 0), while 13 is not.
            // NO_POSITION gives -1 % 6 == -1, so it never opens the drawer.
            int position = recyclerView.getChildAdapterPosition(item);
            RecyclerView rv = recyclerView;
            RecyclerView.LayoutManager lmBase = rv.getLayoutManager();
            GridLayoutManager glm = lmBase instanceof GridLayoutManager ? (GridLayoutManager) lmBase : null;
            int spanCount = glm != null ? glm.getSpanCount() : 6;
            // Moving left from the first column opens the drawer.
            if (position % spanCount == 0) {
                openDrawerIfIdle();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs first because addContentView is inherited from it.
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // The device type picks both the layout and every later branch: fragment grid versus
        // RecyclerView, key handling and span count.
        int layoutResId = SportsAppUtils.isTelevision(this) ? R.layout.activity_watched_media_tv : R.layout.activity_watched_media;
        Call call = null;
        View rootView = inflater.inflate(layoutResId, null);
        addContentView(rootView);
        // On phones, the container's current padding is read and passed, with four true flags, to
        // InsetsPadding as the window-insets listener. requestApplyInsets then asks for a first
        // insets pass.
        if (!SportsAppUtils.isTelevision(this)) {
            View mainContentContainer = rootView.findViewById(R.id.main_content_container);
            int paddingStart = mainContentContainer.getPaddingStart();
            int paddingTop = mainContentContainer.getPaddingTop();
            int paddingEnd = mainContentContainer.getPaddingEnd();
            int paddingBottom = mainContentContainer.getPaddingBottom();
            InsetsPadding insets = new InsetsPadding(
                    paddingStart, true,
                    paddingTop, true,
                    paddingEnd, true,
                    paddingBottom, true);
            ViewCompat.setOnApplyWindowInsetsListener(mainContentContainer, insets);
            mainContentContainer.requestApplyInsets();
        }
        pageTitle = (TextView) findViewById(R.id.page_title);
        pageCount = (TextView) findViewById(R.id.page_count);
        pageTitle.setText("Recently Watched TV");
        pageCount.setText("");

        searchPill = (LinearLayout) findViewById(R.id.search_pill);
        searchPillIcon = (TextView) findViewById(R.id.search_pill_icon);
        searchPillLabel = (TextView) findViewById(R.id.search_pill_label);
        searchPill.setOnClickListener(new ClickHandler4(this, (byte) 9));

        recyclerView = (RecyclerView) findViewById(R.id.media_recycler_view);
        loader = (ProgressBar) findViewById(R.id.loader);
        emptyStateContainer = (LinearLayout) findViewById(R.id.empty_state_container);

        ((TextView) findViewById(R.id.empty_state_icon)).setText("\uf26c");
        ((TextView) findViewById(R.id.empty_state_message)).setText("No recently watched channels");
        ((TextView) findViewById(R.id.empty_state_submessage)).setText("Live TV channels you watch will appear here");
        // TV uses a fixed 6 columns. Phones get a count from UiHelper.calculateGridColumns with
        // the arguments 0 and 30.
        int spanCount = SportsAppUtils.isTelevision(this) ? 6 : UiHelper.calculateGridColumns(getResources(), 0, 30);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        // Plain clicks go to an ActionDispatcher5 that holds no reference to this activity, while
        // long clicks and favourite clicks use callbacks bound to it.
        ActionDispatcher5 onClick = new ActionDispatcher5((byte) 29);
        WatchedTvCallback onLongClick = new WatchedTvCallback(this, (byte) 3);
        WatchedTvCallback onFavButtonClick = new WatchedTvCallback(this, (byte) 4);
        // The adapter receives visibleItems itself, which is why applyFilter must mutate that list
        // in place.
        mediaAdapter = new MediaCardGridAdapter(visibleItems, onClick, onLongClick, onFavButtonClick, PosterShape.LANDSCAPE_LOGO);
        recyclerView.setAdapter(mediaAdapter);

        if (!SportsAppUtils.isTelevision(this)) {

            RecyclerView recyclerView = this.recyclerView;
            GridColumnConfig columnConfig = new GridColumnConfig((byte) 18);
            // The same width dimension, bounds 1 and 6, and column config go both to a listener
            // for later layout changes and to a runnable posted once for the first layout.
            recyclerView.addOnLayoutChangeListener(new GridLayoutChangeListener(recyclerView, R.dimen.fenvarex_media_grid_min_card_width, 1, 6, columnConfig));
            recyclerView.post(new GridLayoutRunnable(recyclerView, R.dimen.fenvarex_media_grid_min_card_width, 1, 6, columnConfig));
        }

        if (SportsAppUtils.isTelevision(this)) {
            ((FrameLayout) findViewById(R.id.media_grid_container)).setVisibility(View.VISIBLE);
            // On TV the RecyclerView stays hidden and the fragment inside media_grid_container
            // shows the cards.
            this.recyclerView.setVisibility(View.GONE);

            LeanbackRowsFragment leanbackGridFragment = new LeanbackRowsFragment();
            leanbackGridFragment.useWindowOffset = true;
            leanbackGridFragment.offsetRatio = 1.5257732f;
            leanbackGridFragment.focusScale = 148.0f;
            leanbackGridFragment.defaultChunkSize = 5;
            leanbackGridFragment.windowAlignmentOffsetPercent = 20.0f;
            leanbackGridFragment.presenterStyle = 16;

            // Half of the screen width (in dp) left over after the fixed widths, never negative.
            float f2 = getResources().getDisplayMetrics().density;
            // For a 1920-pixel-wide screen at density 2: 960 − 56 − 16 − 804 = 84 dp, halved to 42
            // and stored as presenterType. A narrower screen clamps to 0.
            float f3 = (((float) getResources().getDisplayMetrics().widthPixels) / f2) - 56.0f;
            float f4 = f3 - 16.0f;
            float f5 = f4 - 804.0f;
            leanbackGridFragment.presenterType = (int) ((f5 < 0.0f ? 0.0f : f5) / 2.0f);

            leanbackGridFragment.listener = new MultiRoleHandler(this, (byte) 13);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.media_grid_container, leanbackGridFragment);
            // commit() is asynchronous, so the fragment's view may not exist yet. The key handling
            // therefore checks getView() for null.
            transaction.commit();
            gridFragment = leanbackGridFragment;
        }

        // Starts in the loading state, with every grid container and the empty state hidden before
        // the request is made.
        loader.setVisibility(View.VISIBLE);
        emptyStateContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (SportsAppUtils.isTelevision(this)) {
            ((FrameLayout) findViewById(R.id.media_grid_container)).setVisibility(View.GONE);
        }
        // Callback codes 5 and 6 handle success and error. Every failure path below ends in
        // onError.
        WatchedTvCallback onSuccess = new WatchedTvCallback(this, (byte) 5);
        WatchedTvCallback onError = new WatchedTvCallback(this, (byte) 6);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // A null result from getNetworkCapabilities (no active network) or a network without
        // internet capability skips the request entirely.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            String apiHost = getString(R.string.api_host);
            // Trailing slashes on the host and leading slashes on the path are stripped before
            // joining with a single "/". A host ending in "/" therefore does not produce a doubled
            // slash.
            String baseUrl = StringsKt.trimEnd(apiHost, '/');
            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/recently-watched/live-tv?limit=100", '/'));
            HttpUrl httpUrl = null;
            try {
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException e) {
                // A malformed URL leaves httpUrl null and is reported below.
            }
            // HttpUrl.get throws on a malformed URL, so a null here means the joined URL could not
            // be parsed. The base URL and path are passed on for the error report.
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/recently-watched/live-tv?limit=100", "onError", new UrlErrorReporter(onError, baseUrl, "v2/recently-watched/live-tv?limit=100", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                // A missing token still sends an Authorization header, with the value "Bearer
                // NoAuth".
                Request apiRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                call = client.newCall(apiRequest);
                // enqueue runs the call asynchronously on OkHttp's dispatcher. CueTimeline
                // receives both the error and success callbacks.
                call.enqueue(new CueTimeline(this, onError, onSuccess, (byte) 9));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/recently-watched/live-tv?limit=100", "onError", new ErrorCallback2(onError, (byte) 1));
        }
        // Holds a value only when a call was actually enqueued; both error paths leave it null.
        request = call;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the pending call on destroy stops it from delivering results to a destroyed
        // activity.
        Call request = this.request;
        if (request != null) {
            request.cancel();
        }
    }
}
