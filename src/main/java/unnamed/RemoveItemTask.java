/*
 * Removes one item from the watchlist screen and from the server. invoke finds which of the
 * activity's three recyclers (active media, series, movies) shows the given adapter. It deletes
 * the row at position from items, keeps the scroll position, hides a section that becomes empty,
 * and shows the empty state when no section is left visible. It then updates the title count and
 * drops the item from the activity's section list by key. Finally, it POSTs a bookmark-delete
 * request, with error paths reported through a WatchlistActionHandler.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.BookmarkRequest;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.fenvarex.player.Playlist;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RemoveItemTask implements PlayerDataSource
{
    /**
     * Identifies the section by equals against each recycler's current adapter; it is also the
     * adapter notified of the removal.
     */
    public final RecyclerView.Adapter adapter;
    public final WatchlistActivity activity;
    /**
     * Backing list of that adapter; one element is removed from it here.
     */
    public final List items;
    /**
     * Index into items, which must lie in 0 to size − 1 or the removal throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final String section;
    public final int itemId;
    public final MediaItem item;
    /**
     * Compared with WatchlistSort.itemKey of each section entry; every entry with an equal key is
     * dropped.
     */
    public final String itemKey;
    
    public RemoveItemTask(final RecyclerView.Adapter adapter, final WatchlistActivity activity, final List items, final int position, final String section, final int itemId, final MediaItem item, final String itemKey) {
        this.adapter = adapter;
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.section = section;
        this.itemId = itemId;
        this.item = item;
        this.itemKey = itemKey;
    }
    
    @Override
    public final Object invoke() {
        final WatchlistActivity activity = this.activity;
        final RecyclerView activeMediaRecycler = activity.activeMediaRecycler;
        HttpUrl httpUrl = null;
        // Each of these null checks throws UninitializedPropertyAccessException naming the view,
        // so the task must run only after the activity has assigned all three recyclers and their
        // labels.
        if (activeMediaRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
            throw null;
        }
        final RecyclerView.Adapter currentAdapter = activeMediaRecycler.getAdapter();
        final RecyclerView.Adapter adapter = this.adapter;
        RecyclerView recycler;
        // Matching runs in the order active, series, movies, and the first recycler whose adapter
        // equals this adapter is used.
        if (adapter.equals(currentAdapter)) {
            recycler = activity.activeMediaRecycler;
            if (recycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                throw null;
            }
        }
        else {
            final RecyclerView seriesRecycler = activity.seriesRecycler;
            if (seriesRecycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                throw null;
            }
            if (adapter.equals(seriesRecycler.getAdapter())) {
                recycler = activity.seriesRecycler;
                if (recycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                    throw null;
                }
            }
            else {
                final RecyclerView moviesRecycler = activity.moviesRecycler;
                if (moviesRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                    throw null;
                }
                if (adapter.equals(moviesRecycler.getAdapter())) {
                    recycler = activity.moviesRecycler;
                    if (recycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                        throw null;
                    }
                }
                else {
                    recycler = null;
                }
            }
        }
        // With no matching recycler, the local list, visibility and title count are left
        // untouched, but the section list and the server request below still run.
        if (recycler != null) {
            final RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
            LinearLayoutManager linearLayoutManager;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager)layoutManager;
            }
            else {
                linearLayoutManager = null;
            }
            // The first visible position and its view's left edge are saved so the list can be put
            // back where it was. Without a LinearLayoutManager, both fall back to 0.
            int firstPosition;
            if (linearLayoutManager != null) {
                firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            }
            else {
                firstPosition = 0;
            }
            View firstView;
            if (linearLayoutManager != null) {
                firstView = linearLayoutManager.findViewByPosition(firstPosition);
            }
            else {
                firstView = null;
            }
            int offset;
            if (firstView != null) {
                offset = firstView.getLeft();
            }
            else {
                offset = 0;
            }
            final RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
            // The animator is removed before the list changes, so the row disappears without an
            // animation; the saved instance goes to RestoreScrollTask.
            recycler.setItemAnimator(null);
            final List items = this.items;
            final int position = this.position;
            // An int argument makes this remove by index, not by value.
            items.remove(position);
            // Removing the first row triggers a full dataset refresh; any other row gets
            // notifyItemRemoved.
            if (position == 0) {
                adapter.notifyDataSetChanged();
            }
            else {
                adapter.notifyItemRemoved(position);
            }
            // Restore the scroll position and animator once the removal has settled
            recycler.postDelayed(new RestoreScrollTask(recycler, itemAnimator, linearLayoutManager, firstPosition, offset), 300L);
            // When a list becomes empty, its recycler and label are set to View.GONE.
            if (items.isEmpty()) {
                final RecyclerView activeRecycler = activity.activeMediaRecycler;
                if (activeRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                    throw null;
                }
                // Uses the same adapter-matching order as above, so the section that lost its last
                // row is the one hidden.
                if (adapter.equals(activeRecycler.getAdapter())) {
                    final View activeView = activity.activeMediaRecycler;
                    if (activeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                        throw null;
                    }
                    activeView.setVisibility(View.GONE);
                    final View activeMediaLabel = activity.activeMediaLabel;
                    if (activeMediaLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activeMediaLabel");
                        throw null;
                    }
                    activeMediaLabel.setVisibility(View.GONE);
                }
                else {
                    final RecyclerView seriesRecycler = activity.seriesRecycler;
                    if (seriesRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                        throw null;
                    }
                    if (adapter.equals(seriesRecycler.getAdapter())) {
                        final View seriesView = activity.seriesRecycler;
                        if (seriesView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                            throw null;
                        }
                        seriesView.setVisibility(View.GONE);
                        final View seriesLabel = activity.seriesLabel;
                        if (seriesLabel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seriesLabel");
                            throw null;
                        }
                        seriesLabel.setVisibility(View.GONE);
                    }
                    else {
                        final RecyclerView moviesRecycler = activity.moviesRecycler;
                        if (moviesRecycler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                            throw null;
                        }
                        if (adapter.equals(moviesRecycler.getAdapter())) {
                            final View moviesView = activity.moviesRecycler;
                            if (moviesView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                                throw null;
                            }
                            moviesView.setVisibility(View.GONE);
                            final View moviesLabel = activity.moviesLabel;
                            if (moviesLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moviesLabel");
                                throw null;
                            }
                            moviesLabel.setVisibility(View.GONE);
                        }
                    }
                }
                // All three recyclers are read again here, so each must still be initialised for
                // the empty check to run.
                final RecyclerView activeMediaRecycler6 = activity.activeMediaRecycler;
                if (activeMediaRecycler6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activeMediaRecycler");
                    throw null;
                }
                final RecyclerView seriesRecycler4 = activity.seriesRecycler;
                if (seriesRecycler4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seriesRecycler");
                    throw null;
                }
                final RecyclerView moviesRecycler = activity.moviesRecycler;
                if (moviesRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moviesRecycler");
                    throw null;
                }
                // Counts the recyclers still VISIBLE. The non-negative check guards against
                // int overflow. If none are visible, the empty state is shown.
                final List recyclers = CollectionsKt.listOf(new RecyclerView[] { activeMediaRecycler6, seriesRecycler4, moviesRecycler });
                int visibleCount;
                if (!recyclers.isEmpty()) {
                    final Iterator iterator = recyclers.iterator();
                    visibleCount = 0;
                    while (iterator.hasNext()) {
                        if (((RecyclerView)iterator.next()).getVisibility() != View.VISIBLE) {
                            continue;
                        }
                        if (++visibleCount >= 0) {
                            continue;
                        }
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                else {
                    visibleCount = 0;
                }
                // For example, if series and movies were already hidden and the active section has
                // just been hidden, the count is 0 and the empty state appears.
                if (visibleCount == 0) {
                    activity.showEmptyState();
                }
            }
            // The count is taken after the removal, so it already leaves out the removed item. For
            // example, 3 active, 2 series and 4 movie items give a title count of 9.
            final int activeCount = activity.activeMediaItems.size();
            final int seriesCount = activity.seriesItems.size();
            final int moviesCount = activity.moviesItems.size();
            activity.setTitleCount(seriesCount + activeCount + moviesCount);
        }
        // Cleared whether or not a recycler matched.
        activity.hasLoaded = false;
        final String section = this.section;
        // A null section list is skipped. Otherwise it is replaced by a new list that leaves out
        // every entry with this item's key.
        final Iterable sectionList = activity.getSectionList(section);
        if (sectionList != null) {
            final ArrayList list = new ArrayList();
            for (final Object next : sectionList) {
                if (!WatchlistSort.itemKey((MediaItem)next).equals(this.itemKey)) {
                    list.add(next);
                }
            }
            activity.setSectionList(section, list);
        }
        final MediaItem item = this.item;
        // The item's own playlist id is used first, then the id of the first saved playlist, then
        // "". After this block the id is never null.
        String playlistId = item.getPlaylistId();
        if (playlistId == null) {
            final List playlists = AppPreferences.getPlaylists();
            if (playlists != null) {
                final Playlist matchInfo = (Playlist)CollectionsKt.firstOrNull(playlists);
                if (matchInfo != null) {
                    playlistId = matchInfo.getId();
                }
                else {
                    playlistId = null;
                }
                if (playlistId == null) {
                    playlistId = "";
                }
            }
            else {
                playlistId = "";
            }
        }
        // Serialised with Gson to form the JSON body of the delete request.
        final BookmarkRequest bookmarkRequest = new BookmarkRequest(section, this.itemId, playlistId, item.getTmdbId());
        // The handler with variant 12 is the one used on every error path here; both handlers are
        // given to the network callback.
        final WatchlistActionHandler watchlistActionHandler = new WatchlistActionHandler(activity, (byte)11);
        final WatchlistActionHandler watchlistActionHandler2 = new WatchlistActionHandler(activity, (byte)12);
        final Object systemService = activity.getSystemService("connectivity");
        systemService.getClass();
        final ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Capability 12 is NET_CAPABILITY_INTERNET. With no active network, the capabilities are
        // null and the offline error path runs.
        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
            final String apiHost = activity.getString(R.string.api_host);
            apiHost.getClass();
            // Trailing slashes are trimmed from the host and leading ones from the path, so
            // exactly one slash joins them even if the api_host resource ends with "/".
            final String baseUrl = StringsKt.trimEnd(apiHost, '/');
            final String url = (baseUrl + "/" + StringsKt.trimStart("v2/bookmarks/delete", '/'));
            try {
                httpUrl = HttpUrl.get(url);
            }
            catch (final IllegalArgumentException e) {
                // A malformed url leaves httpUrl null and is reported below
            }
            if (httpUrl == null) {
                // An unparsable URL is reported to the error handler on the UI thread, together
                // with the base URL and path, and no request is sent.
                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", new UrlErrorReporter(watchlistActionHandler2, baseUrl, "v2/bookmarks/delete", (byte)3));
            }
            else {
                final String json = PlaybackUtils.getGson().toJson(bookmarkRequest);
                final MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                json.getClass();
                final RequestBody body = RequestBody.create(json, mediaType);
                final Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                final String authToken = AppPreferences.getAuthToken();
                // A missing token is sent as "Bearer NoAuth" instead of leaving the header out.
                builder.header("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken));
                builder.method("POST", body);
                final Request request = builder.build();
                final OkHttpClient client = PlaybackUtils.getHttpClient();
                // The call is asynchronous, so invoke returns before the server answers and the
                // local removal is not undone here if the request fails.
                client.newCall(request).enqueue(new CueTimeline(activity, watchlistActionHandler2, watchlistActionHandler, (byte)11));
            }
        }
        else {
            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", new ErrorCallback2(watchlistActionHandler2, (byte) 3));
        }
        return UnitObject.INSTANCE;
    }
}
