/*
 * Runs one of several small deferred actions, picked by the opcode byte, with up to three untyped
 * arguments held in first, second and third. invoke casts those fields to the types the chosen
 * case expects and does that case's work. Most cases return Unit; the bookmark conversion returns
 * an ItemsResult and the library load returns the DAO's result. Because the meaning of each
 * argument slot differs per opcode, whoever builds an instance must place the arguments exactly
 * where the matching case reads them. Any exception from a case leaves invoke unchanged and
 * unwrapped, checked ones included.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * RemoteActionTask's opcodes that nothing in the app creates, with the selection-task
 * constructor (opcode 3): 0 (a bookmarks page to playlist entries), 1 (a server message's dismissal, made only by
 * the left-out MessageDialogHelper), 2 (a search restart), 3 (a selection event), 4 (a library load), 5 (a
 * fighting-league favourite toggle), 6 (a network callback unregister), 7 (a team screen open), 9 (a favourite
 * toast), 10 (a movie screen load), 11 (a movie share), 12 (a player session load, made only through the left-out
 * PlaybackSession2), 13 (a player profile show), 15 (a sync restart, made only by the left-out ResponseRouterRoles' sync
 * job). Their types are absent; this file stays out of the build.
 */
public final class RemoteActionTaskRoles implements PlayerDataSource {
    /**
     * Picks the switch case in invoke; values with no case of their own, such as 8 or 14, make
     * invoke do nothing and return Unit.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the three arguments are stored in the order given, with the opcode
     * passed last.
     */
    public RemoteActionTaskRoles(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the opcode at 3 and stores the search set as second and the selection item as third,
     * the reverse of the parameter order; case 3 reads them back in that layout.
     */
    public RemoteActionTaskRoles(SelectionTracker entry, SelectionItem set, SearchSet set2) {
        this.opcode = (byte) 3;
        this.first = entry;
        this.second = set2;
        this.third = set;
    }

    @Override
    public final Object invoke() {
        // One try around every case lets checked exceptions, such as the one URLEncoder.encode
        // declares in case 10, pass out of invoke without a throws clause.
        try {
            switch (this.opcode) {
                case 15:
                    ((ResponseRouter) this.first).startSync((ValueTransform) this.second, (ValueTransform) this.third);
                    return Unit.INSTANCE;
                case 0:
                    {
                        BookmarksListResponse response = (BookmarksListResponse) this.first;
                        SearchSet searchSet = (SearchSet) this.second;
                        List extras = (List) this.third;
                        String key = searchSet.key;
                        BookmarksPage page = response.getPage();
                        Iterable items;
                        if (page != null) {
                            items = page.getItems();
                        } else {
                            items = null;
                        }
                        // A reply with no page, or a page with no items, is iterated as an empty
                        // list, so the result is then an empty ItemsResult rather than a failure.
                        Iterable source = items == null ? EmptyList.INSTANCE : items;
                        ArrayList arrayList = new ArrayList<>();
                        // For example, a page of three movies where one is null and one fails to
                        // convert yields a list of one entry, so the result can be shorter than
                        // the page.
                        for (MovieItem item : (Iterable<MovieItem>) source) {
                            PlaylistEntry playlistEntry;
                            if (item != null) {
                                Object created;
                                // Each conversion is caught on its own, so one bad item never
                                // stops the rest of the page from converting.
                                try {
                                    created = PlaylistEntries.createItem(item, key, extras);
                                } catch (Throwable e) {
                                    created = new kotlin.Result.Failure(e);
                                }
                                // a failed conversion is skipped
                                if (created instanceof kotlin.Result.Failure) {
                                    created = null;
                                }
                                playlistEntry = (PlaylistEntry) created;
                            } else {
                                playlistEntry = null;
                            }
                            if (playlistEntry != null) {
                                arrayList.add(playlistEntry);
                            }
                        }
                        return new ItemsResult(1, arrayList);
                    }
                case 1:
                    {
                        MessageBanner banner = (MessageBanner) this.first;
                        Context context = (Activity) this.second;
                        AppMessage message = (AppMessage) this.third;
                        // The banner may be null; when present it is hidden and its timer
                        // cancelled before any acknowledgment is sent.
                        if (banner != null) {
                            banner.isVisible = false;
                            banner.timer.cancel();
                        }
                        String messageId = message.getId();
                        String host = context.getString(R.string.api_host);
                        String baseUrl = StringsKt.trimEnd(host, '/');
                        String token = AppPreferences.getAuthToken();
                        // The acknowledgment goes out only when a token is stored; without one the
                        // message is still removed and snoozed locally below.
                        if (token != null) {
                            String ackUrl = baseUrl + "/v2/app/messages/" + messageId + "/ack";
                            // Launched as a coroutine on MessageAcks.scope, so invoke returns
                            // without waiting for the acknowledgment request.
                            BuildersKt.launch(MessageAcks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AckMessageTask(ackUrl, token, messageId, null, (byte) 0));
                        }
                        String dismissedId = message.getId();
                        // hide the message locally and keep it away for 30 seconds
                        synchronized (MessageStore.lock) {
                            MessageStore.pending.remove(dismissedId);
                            // The deadline is the wall clock plus 30000 ms, e.g. a dismissal at
                            // 1000000 ms keeps the id snoozed until 1030000 ms.
                            MessageStore.snoozedUntil.put(dismissedId, System.currentTimeMillis() + 30000L);
                        }
                        // Runs only after the store update under the lock, so the refresh sees the
                        // id already removed and snoozed.
                        MessagePoller.current = null;
                        MessagePoller.refresh();
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        SearchState state = (SearchState) this.first;
                        RequestBuilder builder = (RequestBuilder) this.second;
                        String query = (String) this.third;
                        // The state's previous job, if any, is cancelled before the builder
                        // searches again with the same state and the new query.
                        CancellableJob job = (SearchJob) state.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        builder.search(state, query);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        SelectionTracker tracker = (SelectionTracker) this.first;
                        SelectionItem item = (SelectionItem) this.third;
                        SearchSet searchSet = (SearchSet) this.second;
                        // The event is emitted only while the tracker is active; otherwise the
                        // selection is dropped with nothing emitted.
                        if (tracker.isActive) {
                            tracker.events.emit(new SelectionEvent(item, searchSet));
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        LibraryRepository repository = (LibraryRepository) this.first;
                        IdProvider idProvider = (IdProvider) this.second;
                        SessionState session = (SessionState) this.third;
                        LibraryDao dao = repository.dao;
                        List ids = idProvider.getIds();
                        // Loads the items for the session account's id and the provider's current
                        // ids, and this list becomes invoke's return value.
                        return dao.loadItems(session.account.id, ids);
                    }
                case 5:
                    {
                        SportsHomeActivity activity = (SportsHomeActivity) this.first;
                        FightingLeague league = (FightingLeague) this.second;
                        FavoriteFightingLeaguesSection section = (FavoriteFightingLeaguesSection) this.third;
                        String leagueId = null;
                        // When the league already counts as selected, null is passed to
                        // selectLeague; otherwise the league's id is passed, so each tap switches
                        // between the league and none.
                        if (!FightingLeagueFavorites.isSelected(activity, league)) {
                            leagueId = FightingLeagueFavorites.getId(league);
                        }
                        section.selectLeague(activity, leagueId);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        BooleanFlag registered = (BooleanFlag) this.first;
                        ConnectivityManager manager = (ConnectivityManager) this.second;
                        NetworkMonitorCallback callback = (NetworkMonitorCallback) this.third;
                        // Unregisters only while the flag is set; the flag itself is left
                        // unchanged here.
                        if (registered.enabled) {
                            AppLogger.get();
                            manager.unregisterNetworkCallback(callback);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        LeagueDetailActivity activity = (LeagueDetailActivity) this.first;
                        String leagueId = (String) this.second;
                        TeamInfo team = (TeamInfo) this.third;
                        TeamScreens.open(activity, leagueId, team.getId(), team.getName());
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Activity activity = (Activity) this.first;
                        MovieItem item = (MovieItem) this.second;
                        FavoriteActions actions = (FavoriteActions) this.third;
                        // The toast text is chosen from the item's isFavorite value at the moment
                        // this runs.
                        String text = item.isFavorite() ? "Added to Favorites" : "Removed from Favorites";
                        Looper mainLooper = Looper.getMainLooper();
                        CommonUtils2.postActivityAction(activity, text, new Handler(mainLooper));
                        ValueTransform onChanged = actions.onChanged;
                        // The change callback is optional and receives the same item that decided
                        // the toast.
                        if (onChanged != null) {
                            onChanged.invoke(item);
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        MovieRef ref = (MovieRef) this.first;
                        MovieItem item = (MovieItem) this.second;
                        MovieItemActivity activity = (MovieItemActivity) this.third;
                        // When the reference already matches the item by id and by playlist id
                        // (two nulls count as equal), the screen is filled from the item's own
                        // data and no request is made.
                        if (ref.getId() == item.getId() && Intrinsics.areEqual(ref.getPlaylistId(), item.getPlaylistId())) {
                            activity.showMovie(item.getId(), item.getTitle(), item.getCover(), item.getRating(), item.getYear(), item.getPlaylistId(), item.getGenre());
                        } else {
                            int movieId = ref.getId();
                            String playlistId = ref.getPlaylistId();
                            String moviePath = "v2/movies/" + movieId;
                            // A null or blank playlist id leaves the path as v2/movies/<id>;
                            // otherwise the id is UTF-8 URL-encoded and appended, e.g. movie 42
                            // with playlist "a b" gives v2/movies/42?playlistId=a+b.
                            String path = playlistId != null && !StringsKt.isBlank(playlistId)
                                    ? RequestFactory.concat3(moviePath, "?playlistId=", URLEncoder.encode(playlistId, "UTF-8")) : moviePath;
                            // Both callbacks target the same activity and differ only in kind: 4
                            // for success, 6 for error.
                            MovieScreenCallback onSuccess = new MovieScreenCallback(activity, (byte) 4);
                            MovieScreenCallback onError = new MovieScreenCallback(activity, (byte) 6);
                            Object systemService = activity.getSystemService("connectivity");
                            ConnectivityManager manager = (ConnectivityManager) systemService;
                            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                            // With no capabilities for the active network, or without capability
                            // 12, the error callback runs on the UI thread and no request is made.
                            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                String host = activity.getString(R.string.api_host);
                                String baseUrl = StringsKt.trimEnd(host, '/');
                                // Joins a host stripped of trailing slashes and a path stripped of
                                // leading slashes with exactly one slash, e.g. host/ and
                                // /v2/movies/42 give host/v2/movies/42.
                                String fullUrl = RequestFactory.concat3(baseUrl, "/", StringsKt.trimStart(path, '/'));
                                HttpUrl url = null;
                                try {
                                    url = HttpUrl.get(fullUrl);
                                } catch (IllegalArgumentException e) {}
                                if (url == null) {
                                    PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                                } else {
                                    Request.Builder builder = new Request.Builder();
                                    builder.url(url);
                                    String token = AppPreferences.getAuthToken();
                                    // Without a stored token the header reads Bearer NoAuth, so
                                    // the request is still sent.
                                    Request request = builder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                    OkHttpClient client = PlaybackUtils.getHttpClient();
                                    // The call is enqueued, so invoke returns at once; the success
                                    // and error callbacks run later from MovieDetailsCallback,
                                    // which also gets the path.
                                    client.newCall(request).enqueue(new MovieDetailsCallback(activity, path, onError, onSuccess, (byte) 12));
                                }
                            } else {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        MovieItemActivity activity = (MovieItemActivity) this.first;
                        MovieItem item = (MovieItem) this.second;
                        MenuSheet sheet = (MenuSheet) this.third;
                        // Shares the item's id as text with type movie, its playlist id and its
                        // stream URL; the sheet is dismissed only after share returns.
                        ContentSharing.share(activity, String.valueOf(item.getId()), "movie", item.getPlaylistId(), item.getStreamUrl(), null, null);
                        sheet.dismiss();
                        return Unit.INSTANCE;
                    }
                case 12:
                    // Starts a load with the id from second and the mode from third, passing false
                    // and null, plus 10 as the last argument of the default-argument helper.
                    PlaybackSession2.startLoad$default((PlaybackSession2) this.first, (Long) this.second, false, (LoadMode) this.third, null, 10);
                    return Unit.INSTANCE;
                case 13:
                    {
                        PlayerProfileActivity activity = (PlayerProfileActivity) this.first;
                        String playerId = (String) this.second;
                        PlayerProfile profile = (PlayerProfile) this.third;
                        // showProfile takes the profile first and the player id second, the
                        // reverse of how they are stored here.
                        activity.showProfile(profile, playerId);
                        return Unit.INSTANCE;
                    }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw never runs; it only tells the language that
            // this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown exactly
     * as caught, with no wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
