package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.fenvarex.player.AppPrefs;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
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
 * One task class for many unrelated actions: opcode picks the action in run(), and what first,
 * second and third must hold depends on that opcode. A mismatched object fails with a
 * ClassCastException when run() casts it.
 */
public final class RemoteActionTask implements PlayerDataSource {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects whose types match the casts in the branch for this opcode.
     */
    public RemoteActionTask(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds a selection task (opcode 3). The SearchSet goes into second and the item into third,
     * which is the order the opcode 3 branch reads them back in.
     */
    public RemoteActionTask(SelectionTracker entry, SelectionItem set, SearchSet set2) {
        this.opcode = (byte) 3;
        this.first = entry;
        this.second = set2;
        this.third = set;
    }

    /**
     * Runs the action chosen by opcode and returns its result, or Unit.INSTANCE when the
     * action has no value. Any opcode outside 0 to 17 runs the profile-deletion branch at the
     * bottom.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.opcode) {
                case 0:
                    {
                        BookmarksListResponse response = (BookmarksListResponse) this.first;
                        SearchSet searchSet = (SearchSet) this.second;
                        List extras = (List) this.third;
                        // Every converted entry is built with this search set's key.
                        String key = searchSet.key;
                        BookmarksPage page = response.getPage();
                        Iterable items;
                        if (page != null) {
                            items = page.getItems();
                        } else {
                            items = null;
                        }
                        // A response with no page, or a page with no items, gives an empty result
                        // instead of a null error.
                        Iterable source = items == null ? EmptyList.INSTANCE : items;
                        ArrayList arrayList = new ArrayList<>();
                        // Null items and items whose conversion throws are both dropped, so the
                        // result can be shorter than the page.
                        for (MovieItem item : (Iterable<MovieItem>) source) {
                            PlaylistEntry playlistEntry;
                            if (item != null) {
                                Object created;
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
                        // The banner is optional. The message is still acknowledged and snoozed
                        // when it is absent.
                        if (banner != null) {
                            banner.isVisible = false;
                            banner.timer.cancel();
                        }
                        String messageId = message.getId();
                        String host = context.getString(R.string.api_host);
                        String baseUrl = StringsKt.trimEnd(host, '/');
                        String token = AppPreferences.getAuthToken();
                        // With no auth token the server is not told about the dismissal, but the
                        // message is still hidden locally below.
                        if (token != null) {
                            String ackUrl = baseUrl + "/v2/app/messages/" + messageId + "/ack";
                            BuildersKt.launch(MessageAcks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AckMessageTask(ackUrl, token, messageId, null, (byte) 0));
                        }
                        String dismissedId = message.getId();
                        // hide the message locally and keep it away for 30 seconds
                        synchronized (MessageStore.lock) {
                            MessageStore.pending.remove(dismissedId);
                            MessageStore.snoozedUntil.put(dismissedId, System.currentTimeMillis() + 30000L);
                        }
                        // The current message is cleared before refresh so the poller picks the
                        // next one instead of showing the dismissed one again.
                        MessagePoller.current = null;
                        MessagePoller.refresh();
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        SearchState state = (SearchState) this.first;
                        RequestBuilder builder = (RequestBuilder) this.second;
                        String query = (String) this.third;
                        CancellableJob job = (SearchJob) state.job;
                        // The previous search job is cancelled first so an older, slower query
                        // cannot overwrite this query's results.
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
                        return dao.loadItems(session.account.id, ids);
                    }
                case 5:
                    {
                        SportsHomeActivity activity = (SportsHomeActivity) this.first;
                        FightingLeague league = (FightingLeague) this.second;
                        FavoriteFightingLeaguesSection section = (FavoriteFightingLeaguesSection) this.third;
                        String leagueId = null;
                        // Acts as a toggle: tapping the league that is already selected passes
                        // null, which clears the selection.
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
                        // The callback is unregistered only when the flag says it was registered.
                        // ConnectivityManager throws IllegalArgumentException for a callback it
                        // does not hold.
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
                case 8:
                    {
                        BooleanFlag firstFlag = (BooleanFlag) this.first;
                        BooleanFlag secondFlag = (BooleanFlag) this.second;
                        View button = (Button) this.third;
                        firstFlag.enabled = true;
                        secondFlag.enabled = true;
                        // 0 is View.VISIBLE.
                        button.setVisibility(0);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Activity activity = (Activity) this.first;
                        MovieItem item = (MovieItem) this.second;
                        FavoriteActions actions = (FavoriteActions) this.third;
                        // The text is read from the item's current state, so the item must already
                        // carry the new favorite value when this runs.
                        String text = item.isFavorite() ? "Added to Favorites" : "Removed from Favorites";
                        Looper mainLooper = Looper.getMainLooper();
                        CommonUtils2.postActivityAction(activity, text, new Handler(mainLooper));
                        ValueTransform onChanged = actions.onChanged;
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
                        // When the reference already names the loaded item (same id and same
                        // playlist), the screen is filled from it without a network call.
                        if (ref.getId() == item.getId() && Intrinsics.areEqual(ref.getPlaylistId(), item.getPlaylistId())) {
                            activity.showMovie(item.getId(), item.getTitle(), item.getCover(), item.getRating(), item.getYear(), item.getPlaylistId(), item.getGenre());
                        } else {
                            int movieId = ref.getId();
                            String playlistId = ref.getPlaylistId();
                            String moviePath = "v2/movies/" + movieId;
                            // A blank or null playlist id leaves the query out. Otherwise it is
                            // URL-encoded; for example, id 42 with playlist "a b" gives
                            // "v2/movies/42?playlistId=a+b".
                            String path = playlistId != null && !StringsKt.isBlank(playlistId)
                                    ? RequestFactory.concat3(moviePath, "?playlistId=", URLEncoder.encode(playlistId, "UTF-8")) : moviePath;
                            MovieScreenCallback onSuccess = new MovieScreenCallback(activity, (byte) 4);
                            MovieScreenCallback onError = new MovieScreenCallback(activity, (byte) 6);
                            Object systemService = activity.getSystemService("connectivity");
                            ConnectivityManager manager = (ConnectivityManager) systemService;
                            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                            // Capability 12 is NET_CAPABILITY_INTERNET. Without it no request is
                            // made and onError is reached through the offline handler.
                            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                String host = activity.getString(R.string.api_host);
                                String baseUrl = StringsKt.trimEnd(host, '/');
                                // Trimming the host's trailing '/' and the path's leading '/'
                                // leaves exactly one slash at the join. For example, "h/" and "/p"
                                // give "h/p".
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
                                    // A missing token still sends the header, with the value
                                    // "Bearer NoAuth".
                                    Request request = builder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                                    OkHttpClient client = PlaybackUtils.getHttpClient();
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
                        ContentSharing.share(activity, String.valueOf(item.getId()), "movie", item.getPlaylistId(), item.getStreamUrl(), null, null);
                        sheet.dismiss();
                        return Unit.INSTANCE;
                    }
                case 12:
                    PlaybackScheduler.scheduleDefault((PlaybackScheduler) this.first, (Long) this.second, false, (ScheduleTarget) this.third, null, 10);
                    return Unit.INSTANCE;
                case 13:
                    {
                        PlayerProfileActivity activity = (PlayerProfileActivity) this.first;
                        String playerId = (String) this.second;
                        PlayerProfile profile = (PlayerProfile) this.third;
                        activity.showProfile(profile, playerId);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        PlaylistManageActivity activity = (PlaylistManageActivity) this.first;
                        PlaylistInfo playlist = (PlaylistInfo) this.second;
                        PlaylistListItem listItem = (PlaylistListItem) this.third;
                        // Taps made while a deletion is already flagged in progress are ignored.
                        if (!activity.flagSet) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = currentTimeMillis - activity.lastTimestamp;
                            long cooldown = activity.intervalMs;
                            if (elapsed < cooldown) {
                                // The remaining wait is cut to whole seconds and one is added. For
                                // example, a 5000 ms cooldown with 1200 ms elapsed leaves 3800 ms,
                                // shown as 4 seconds.
                                String text = "Please wait " + ((int) ((cooldown - elapsed) / 1000.0F) + 1)
                                        + " seconds before deleting another playlist";
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper).post(new DispatchRunnable3(activity, text, (byte) 12));
                            } else if (activity.playlists.size() <= 1) {
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper)
                                        .post(new DispatchRunnable3(activity, "Cannot remove the last playlist from account", (byte) 12));
                            } else {
                                // The in-progress flag and the cooldown start are set before any
                                // network check, so an offline attempt also starts the cooldown.
                                activity.flagSet = true;
                                activity.lastTimestamp = currentTimeMillis;
                                String path = RequestFactory.concat2("v2/account/playlist/", playlist.getId());
                                PlaylistDeletedHandler onSuccess = new PlaylistDeletedHandler(activity, listItem, (byte) 3);
                                PlaylistErrorHandler onError = new PlaylistErrorHandler(activity, (byte) 0);
                                Object systemService = activity.getSystemService("connectivity");
                                ConnectivityManager manager = (ConnectivityManager) systemService;
                                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                                    String host = activity.getString(R.string.api_host);
                                    String baseUrl = StringsKt.trimEnd(host, '/');
                                    String fullUrl = RequestFactory.concat3(baseUrl, "/", StringsKt.trimStart(path, '/'));
                                    HttpUrl url = null;
                                    try {
                                        url = HttpUrl.get(fullUrl);
                                    } catch (IllegalArgumentException e) {}
                                    if (url == null) {
                                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 0));
                                    } else {
                                        Request.Builder builder = new Request.Builder();
                                        builder.url(url);
                                        String token = AppPreferences.getAuthToken();
                                        // A missing token still sends "Bearer NoAuth".
                                        builder.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                                        builder.delete();
                                        Request request = builder.build();
                                        OkHttpClient client = PlaybackUtils.getHttpClient();
                                        client.newCall(request).enqueue(new ResponseCallback(activity, path, onError, onSuccess, (byte) 3));
                                    }
                                } else {
                                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 0));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    ((ActionDialog) this.first).show((ValueTransform) this.second, (ValueTransform) this.third);
                    return Unit.INSTANCE;
                case 16:
                    {
                        Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.first;
                        AppPrefs.PlaybackCompatibilityPreset preset = (AppPrefs.PlaybackCompatibilityPreset) this.second;
                        SettingsActivity activity = (SettingsActivity) this.third;
                        Dialog dialog = (AlertDialog) dialogHolder.element;
                        // The dialog is closed whether or not the preset changed.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Choosing the preset that is already active writes nothing and shows no
                        // toast.
                        if (preset != AppPreferences.getPlaybackCompatibilityPreset()) {
                            SharedPreferences preferences = AppPreferences.preferences;
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                // throwUninitialized always throws, so this line is never reached.
                                throw null;
                            }
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("playbackCompatibilityPreset", preset.getPrefValue());
                            // apply() writes in the background. getPlaybackCompatibilityPreset() can only see
                            // the new value if it reads these same preferences.
                            editor.apply();
                            String text = "Playback Compatibility: ".concat(preset.getLabel());
                            Looper mainLooper = Looper.getMainLooper();
                            new Handler(mainLooper).post(new DispatchRunnable3(activity, text, (byte) 12));
                            // The settings list and the quick toggles are both refreshed because
                            // each shows the preset.
                            activity.reloadSections();
                            ContentAdapter2 adapter = activity.quickTogglesAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quickTogglesAdapter");
                                throw null;
                            }
                            adapter.refreshTiles();
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Context context = (SportsHomeActivity) this.first;
                        Game game = (Game) this.second;
                        GameSection section = (GameSection) this.third;
                        Intent intent = new Intent(context, GameDetailActivity.class);
                        GameIntents.put(intent, game, section.getLeague());
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        BooleanFlag busy = (BooleanFlag) this.first;
                        UserProfileSelectorActivity activity = (UserProfileSelectorActivity) this.second;
                        app.fenvarex.player.UserProfile profile = (app.fenvarex.player.UserProfile) this.third;
                        // The busy flag is set before the network check, so it is already set when
                        // the offline or bad-URL path reports an error.
                        busy.enabled = true;
                        String path = RequestFactory.concat2("v2/user/profile/", profile.getId());
                        ProfileDeletedHandler onSuccess = new ProfileDeletedHandler(activity, profile);
                        ProfileErrorHandler onError = new ProfileErrorHandler(activity, (byte) 2);
                        Object systemService = activity.getSystemService("connectivity");
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            String host = activity.getString(R.string.api_host);
                            String baseUrl = StringsKt.trimEnd(host, '/');
                            String fullUrl = RequestFactory.concat3(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl url = null;
                            try {
                                url = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {}
                            if (url == null) {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 0));
                            } else {
                                Request.Builder builder = new Request.Builder();
                                builder.url(url);
                                String token = AppPreferences.getAuthToken();
                                // A missing token still sends "Bearer NoAuth".
                                builder.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                                builder.delete();
                                Request request = builder.build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                client.newCall(request).enqueue(new ResponseCallback(activity, path, onError, onSuccess, (byte) 27));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 0));
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Every failure leaves run() unchanged, including checked ones such as
            // UnsupportedEncodingException from URLEncoder, without run() declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. The RuntimeException return type
        // exists only so callers can write "throw".
        throw (T) thrown;
    }
}
