/*
 * Handles the callbacks of the live TV guide screen for one ActiveMediaActivity, choosing the
 * behaviour by the kind byte given at construction. Programme taps (kinds 0 and 2) place the
 * programme against the current time and then ask for a reminder, play it now or check for
 * catchup. Category events (3, 6, 8, 14 and the default) change the activity's selected category,
 * its hidden and locked sets and the adapter of its category list. The other kinds show toasts,
 * scroll the time bar, set a favourites sort or search the loaded channels. Kind 6 starts a
 * category reload and builds a kind 10 instance of this class as that reload's error path.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.EpgProgram;
import app.fenvarex.player.WatchlistResponse;
import app.fenvarex.player.adapters.EpgAccordionAdapter;

import app.fenvarex.player.UserCategoryPreferences;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.ActiveMediaActivityKt;
import app.fenvarex.player.MiniPlayerController;
import app.fenvarex.player.R;
import app.fenvarex.player.playback.multiview.MultiviewActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Dispatches one of several activity callbacks chosen by kind. Each kind casts its argument to its
 * own type, so a callback built with one kind must only ever receive that kind's argument. Most
 * kinds return UnitObject.INSTANCE, kind 9 returns a Boolean, and an unexpected airing status
 * throws NoWhenBranchMatchedException (Logger2.unreachable).
 */
public final class ActiveMediaCallback2 implements ValueTransform {

    /**
     * Chooses the branch of invoke and is fixed at construction. Each value expects its own
     * argument type: for example, 1 and 9 take an Integer, while 4, 7, 10, 11 and 13 take a
     * String.
     */
    public final byte kind;
    /**
     * The activity whose fields and methods each branch reads or changes. A branch that needs a
     * view field the activity has not set yet throws UninitializedPropertyAccessException.
     */
    public final ActiveMediaActivity activity;

    public ActiveMediaCallback2(ActiveMediaActivity activeMediaActivity, byte b) {
        this.kind = b;
        this.activity = activeMediaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final ActiveMediaActivity activeMediaActivity = this.activity;
        // Only kind 9 sets this flag. Every other branch returns or throws inside the switch, so
        // kind 9 is the only path that reaches the Boolean return at the end.
        boolean found = false;
        switch (this.kind) {
            case 0:
                ProviderOption option = (ProviderOption) obj;
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                ChannelProgramme channel = option.channel;
                long currentTimeMillis = System.currentTimeMillis();
                EpgProgram program = option.programme;
                // Taps that come less than 500 ms after lastPlayerReturnTime do nothing. For
                // example, a return stamped at 10000 ms and a tap at 10300 ms give 300 < 500, so
                // the tap is dropped.
                if (currentTimeMillis - activeMediaActivity.lastPlayerReturnTime < 500) {
                    return UnitObject.INSTANCE;
                }
                // stateAt places the programme relative to now. Ordinal 0 leads to a reminder
                // permission request, 1 to immediate playback and 2 to the catchup check. Any
                // other ordinal reaches Logger2.unreachable.
                int ordinal = ActiveMediaActivityKt.stateAt(program, currentTimeMillis).ordinal();
                if (ordinal == 0) {
                    activeMediaActivity.requestReminderPermission(option);
                    return UnitObject.INSTANCE;
                }
                if (ordinal == 1) {
                    // Channel usage is recorded under the selected category before any playback
                    // step. It therefore counts even when the controller is missing or playback
                    // later fails.
                    String str = activeMediaActivity.selectedCategoryId;
                    if (str != null) {
                        SharedPreferences preferences = AppPreferences.preferences;
                        AppPreferences.recordChannelUsage(str, String.valueOf(channel.getMediaId()));
                    }
                    final MiniPlayerController requestBuilder3 = activeMediaActivity.miniPlayerController;
                    if (requestBuilder3 == null) {
                        return UnitObject.INSTANCE;
                    }
                    String key = String.valueOf(channel.getMediaId());
                    String title = program.getTitle();
                    // The player extras use the programme title, or the channel name when the
                    // title is blank. The channel's media id as a string is passed as the key.
                    final Bundle extras = activeMediaActivity.buildPlayerExtras(channel, StringsKt.isBlank(title) ? channel.getName() : title, key);
                    // The controller's host wraps the activity as its target. If that activity is
                    // still flagged as returning from the player, the tap is dropped before any
                    // request is built.
                    ActiveMediaActivity hostActivity = (ActiveMediaActivity) ((SharedResourceHolder) requestBuilder3.host).target;
                    if (hostActivity.returningFromPlayer) {
                        return UnitObject.INSTANCE;
                    }
                    ReminderHolder reminderHolder = (ReminderHolder) requestBuilder3.reminders;
                    // The extras bundle is turned back into a playback request. Only a
                    // DashSourceHolder request can be previewed in place. The current source is
                    // looked up only for such a request, so sameChannel stays false for every
                    // other type.
                    PlaybackRequest2 request = SharedResourceHolder.createStreamFromBundle(extras);
                    DashSourceHolder dashSourceHolder = request instanceof DashSourceHolder ? (DashSourceHolder) request : null;
                    DashSourceHolder currentSource = dashSourceHolder == null ? null : reminderHolder.currentSource();
                    boolean sameChannel = currentSource != null && ItemKey.isSameChannel(currentSource.channel, dashSourceHolder.channel);
                    boolean enabled = reminderHolder.enabledFlag.get();
                    boolean previewModeMiniPlayerEPG = AppPreferences.getPreviewModeMiniPlayerEPG();
                    SkipOutcome skipOutcome = SkipOutcome.INSTANCE;
                    NoneOutcome noneOutcome = NoneOutcome.INSTANCE;
                    Object previewOutcome;
                    // An in-place preview is tried only when three things hold: the preview
                    // preference is on, the reminder holder is enabled, and the tapped channel
                    // differs from the one showing. Otherwise the result is skipOutcome, which
                    // leads to the full player. For example, with preview on and enabled, tapping
                    // the channel already playing gives sameChannel true and so skip.
                    if (previewModeMiniPlayerEPG && enabled && !sameChannel) {
                        if (dashSourceHolder != null) {
                            EncodedUrl streamSource = dashSourceHolder.channel.streamUrl;
                            String url = streamSource != null ? streamSource.url : null;
                            String decoded;
                            // The stream URL is Base64-decoded only as a check. The decoded text
                            // is not used, only whether it is non-blank. A null, empty,
                            // undecodable or blank value gives noneOutcome, which later shows the
                            // failure toast.
                            if (url != null && url.length() != 0) {
                                try {
                                    byte[] bytes = Base64.decode(url, 0);
                                    decoded = new String(Objects.requireNonNull(bytes), kotlin.text.Charsets.UTF_8);
                                    if (StringsKt.isBlank(decoded)) {
                                        decoded = null;
                                    }
                                } catch (Exception e) {
                                    // Fall back to the JDK decoder when the Android decoder rejects the input
                                    try {
                                        byte[] bytes = java.util.Base64.getDecoder().decode(url);
                                        Charset charset = kotlin.text.Charsets.UTF_8;
                                        decoded = new String(bytes, charset);
                                        if (StringsKt.isBlank(decoded)) {
                                            decoded = null;
                                        }
                                    } catch (Exception e1) {
                                        // When both decoders reject the value, it counts as no
                                        // usable URL.
                                        decoded = null;
                                    }
                                }
                            } else {
                                decoded = null;
                            }
                            previewOutcome = decoded != null ? new PreviewOutcome(dashSourceHolder) : noneOutcome;
                        } else {
                            previewOutcome = noneOutcome;
                        }
                    } else {
                        previewOutcome = skipOutcome;
                    }
                    FailedOutcome failedOutcome = FailedOutcome.INSTANCE;
                    PlayedOutcome playedOutcome = PlayedOutcome.INSTANCE;
                    Object outcome;
                    // Preview path: the holder's existing preview session is reused with mode
                    // SWAP, or a new one is created and stored with mode PREVIEW. The mode is
                    // worked out before the session is created, because afterwards the session
                    // would no longer be null.
                    if (previewOutcome instanceof PreviewOutcome) {
                        DashSourceHolder previewSource = ((PreviewOutcome) previewOutcome).dashSource;
                        PreviewSession session = reminderHolder.previewSession;
                        PreviewMode mode = session == null ? PreviewMode.PREVIEW : PreviewMode.SWAP;
                        if (session == null) {
                            session = reminderHolder.sessionFactory.create(reminderHolder.owner);
                            reminderHolder.previewSession = session;
                        }
                        // sourceFirst decides whether the player gets its source before or after
                        // the session is attached. Both orders make the same two calls.
                        if (reminderHolder.sourceFirst) {
                            ((PlayerController) session.getPlayer().controller).setSource(previewSource);
                            reminderHolder.attach(session, mode);
                        } else {
                            reminderHolder.attach(session, mode);
                            ((PlayerController) session.getPlayer().controller).setSource(previewSource);
                        }
                        reminderHolder.onPreviewStarted();
                        outcome = playedOutcome;
                    } else if (previewOutcome.equals(noneOutcome)) {
                        outcome = failedOutcome;
                    } else {
                        if (!previewOutcome.equals(skipOutcome)) {
                            Logger2.unreachable();
                            return null;
                        }
                        outcome = new TuneOutcome(reminderHolder.autoplayEnabled());
                    }
                    // The controller is released after each handled outcome. A played preview
                    // needs no intent, a failure shows a toast, and a tune starts the full player
                    // from the extras built above.
                    if (outcome.equals(playedOutcome)) {
                        requestBuilder3.release();
                        return UnitObject.INSTANCE;
                    }
                    if (outcome.equals(failedOutcome)) {
                        CommonUtils2.showToast(hostActivity, "Failed to Play Channel", new Handler(Looper.getMainLooper()));
                        requestBuilder3.release();
                        return UnitObject.INSTANCE;
                    }
                    if (outcome instanceof TuneOutcome) {
                        requestBuilder3.startPlayer(UiHelper.createPlayerIntent((ActiveMediaActivity) requestBuilder3.activity, extras, ((TuneOutcome) outcome).autoplay));
                        requestBuilder3.release();
                        return UnitObject.INSTANCE;
                    }
                    Logger2.unreachable();
                    return null;
                }
                if (ordinal != 2) {
                    Logger2.unreachable();
                    return null;
                }
                // For an ended programme without catchup the user gets a toast. Otherwise
                // playProgram is called with the option and the flags true and false.
                if (!program.isCatchup()) {
                    CommonUtils2.showToast(activeMediaActivity, "This program has ended and catchup is not available", new Handler(Looper.getMainLooper()));
                    return UnitObject.INSTANCE;
                }
                activeMediaActivity.playProgram(option, true, false);
                return UnitObject.INSTANCE;
            case 1:
                // Kind 1 scrolls the time bar horizontally by the given pixel delta. For example,
                // 120 moves it 120 px towards the end and -120 moves it back.
                int delta = (Integer) obj;
                RecyclerView recyclerView = activeMediaActivity.timeBarRecycler;
                if (recyclerView != null) {
                    recyclerView.scrollBy(delta, 0);
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                throw null;
            case 2:
                // Kind 2 places the programme in time as kind 0 does but never plays it. Ordinal 0
                // asks for reminder permission, ordinal 1 opens the catchup options, and ordinal 2
                // opens them too when catchup exists or shows a toast when it does not. Unlike
                // kind 0, there is no 500 ms guard.
                ProviderOption option2 = (ProviderOption) obj;
                int i3 = ActiveMediaActivity.DEFAULT_FLAGS;
                long currentTimeMillis2 = System.currentTimeMillis();
                EpgProgram program2 = option2.programme;
                int ordinal2 = ActiveMediaActivityKt.stateAt(program2, currentTimeMillis2).ordinal();
                if (ordinal2 == 0) {
                    activeMediaActivity.requestReminderPermission(option2);
                } else if (ordinal2 == 1) {
                    activeMediaActivity.showCatchupOptions(option2);
                } else if (ordinal2 == 2) {
                    if (program2.isCatchup()) {
                        activeMediaActivity.showCatchupOptions(option2);
                    } else {
                        CommonUtils2.showToast(activeMediaActivity, "This program has ended and catchup is not available", new Handler(Looper.getMainLooper()));
                    }
                } else {
                    Logger2.unreachable();
                    return null;
                }
                return UnitObject.INSTANCE;
            case 3:
                WatchlistResponse response = (WatchlistResponse) obj;
                int i5 = ActiveMediaActivity.DEFAULT_FLAGS;
                // The favourites count comes from the live TV bookmarks and is stored before either
                // adapter is refreshed.
                int size = response.getData().getLiveTv().size();
                activeMediaActivity.favoritesCount = size;
                RecyclerView recyclerView2 = activeMediaActivity.categoryRecycler;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                // Only an EpgAccordionAdapter counts here. Any other adapter is turned into null,
                // which sends control to the EpgCategoryAdapter check below.
                RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                if (!(adapter instanceof EpgAccordionAdapter)) {
                    adapter = null;
                }
                // An EpgAccordionAdapter is rebuilt from scratch. An EpgCategoryAdapter has its
                // items replaced with fresh counts. Any other adapter is left alone.
                if (adapter != null) {
                    activeMediaActivity.rebuildCategoryList(false);
                } else {
                    RecyclerView recyclerView3 = activeMediaActivity.categoryRecycler;
                    if (recyclerView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                        throw null;
                    }
                    RecyclerView.Adapter adapter2 = recyclerView3.getAdapter();
                    if (!(adapter2 instanceof EpgCategoryAdapter)) {
                        adapter2 = null;
                    }
                    EpgCategoryAdapter categoryAdapter = (EpgCategoryAdapter) adapter2;
                    if (categoryAdapter != null) {
                        // A new item list is built in the adapter's current order and then handed
                        // to replaceItems in one call.
                        ArrayList arrayList = new ArrayList();
                        int size2 = categoryAdapter.getItems().size();
                        for (int i6 = 0; i6 < size2; i6++) {
                            // getOrNull guards the index. Null items are skipped, so the new list
                            // can be shorter than the old one.
                            CategoryInfo item = CollectionsKt.getOrNull(categoryAdapter.getItems(), i6);
                            if (item != null) {
                                String id = item.getId();
                                String categoryLabel = activeMediaActivity.getCategoryLabel(id);
                                int hashCode = id.hashCode();
                                int count;
                                // Counts are worked out by id. watchlist takes the new favourites
                                // size, and manage and multiview get 0. Any other id takes
                                // itemCount from the first categoryList entry with the same id, or
                                // 0 when no entry matches or categoryList is null. The hashCode
                                // test only narrows the match; equals decides it. For example, 7
                                // live TV favourites make the watchlist row show 7.
                                if (hashCode == -279939603 && id.equals("watchlist")) {
                                    count = size;
                                } else if (hashCode == -1081434779 && id.equals("manage")) {
                                    count = 0;
                                } else if (hashCode == -1205941410 && id.equals("multiview")) {
                                    count = 0;
                                } else {
                                    count = 0;
                                    Iterable iterable = activeMediaActivity.categoryList;
                                    if (iterable != null) {
                                        CategoryInfo categoryItem = null;
                                        Iterator it = iterable.iterator();
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            if (Intrinsics.areEqual(((CategoryInfo) next).getId(), id)) {
                                                categoryItem = (CategoryInfo) next;
                                                break;
                                            }
                                        }
                                        if (categoryItem != null) {
                                            count = categoryItem.getItemCount();
                                        }
                                    }
                                }
                                // The adapter item's domain is kept when it is present. Otherwise
                                // it is looked up the same way in categoryList and ends up null
                                // when nothing matches.
                                String icon = item.getDomain();
                                if (icon == null) {
                                    Iterable iterable2 = activeMediaActivity.categoryList;
                                    if (iterable2 != null) {
                                        CategoryInfo categoryItem2 = null;
                                        Iterator it2 = iterable2.iterator();
                                        while (it2.hasNext()) {
                                            Object next2 = it2.next();
                                            if (Intrinsics.areEqual(((CategoryInfo) next2).getId(), id)) {
                                                categoryItem2 = (CategoryInfo) next2;
                                                break;
                                            }
                                        }
                                        if (categoryItem2 != null) {
                                            icon = categoryItem2.getDomain();
                                        } else {
                                            icon = null;
                                        }
                                    } else {
                                        icon = null;
                                    }
                                }
                                arrayList.add(new CategoryInfo(categoryLabel, id, count, icon));
                            }
                        }
                        categoryAdapter.replaceItems(arrayList);
                    }
                }
                return UnitObject.INSTANCE;
            case 4:
                String str2 = (String) obj;
                int i7 = ActiveMediaActivity.DEFAULT_FLAGS;
                // Kind 4 ignores its string argument and shows a fixed failure toast.
                CommonUtils2.showToast(activeMediaActivity, "Failed to Manage Favorites", new Handler(Looper.getMainLooper()));
                return UnitObject.INSTANCE;
            case 5:
                // Kind 5 posts ActiveMediaTask kind 4 to the UI thread for true; false does
                // nothing.
                boolean flag = (Boolean) obj;
                int i17 = ActiveMediaActivity.DEFAULT_FLAGS;
                if (flag) {
                    activeMediaActivity.runOnUiThread(new ActiveMediaTask(activeMediaActivity, (byte) 4));
                }
                return UnitObject.INSTANCE;
            case 6:
                // Kind 6 applies a loaded CategoryRepository. Locked refs are stored and the lock
                // state is reloaded first. Then the hidden set is replaced, and the category order
                // and hidden ids are saved to the active profile with the current time.
                CategoryRepository repository = (CategoryRepository) obj;
                int i8 = ActiveMediaActivity.DEFAULT_FLAGS;
                Set set = activeMediaActivity.hiddenCategoryIds;
                SharedPreferences preferences6 = AppPreferences.preferences;
                AppPreferences.setLockedCategoryRefs(CollectionsKt.toSet(repository.getLockedRefs()));
                CategoryLockManager.loadLockState();
                Iterable<DomainCategory> hiddenCategories = repository.getHiddenCategories();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(hiddenCategories, 10));
                Iterator<DomainCategory> it3 = hiddenCategories.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(it3.next().getCategoryId());
                }
                // The activity's existing hidden set is cleared and then refilled, so ids the
                // repository no longer lists are dropped.
                set.clear();
                set.addAll(arrayList2);
                Iterable<DomainCategory> categoryOrder = repository.getCategoryOrder();
                ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryOrder, 10));
                Iterator<DomainCategory> it4 = categoryOrder.iterator();
                while (it4.hasNext()) {
                    arrayList3.add(it4.next().getCategoryId());
                }
                // The hidden ids saved to the profile are deduplicated by toSet. The order list
                // keeps the repository's order as given.
                Set hiddenIds = CollectionsKt.toSet(arrayList2);
                AppPreferences.updateActiveProfile(new UserCategoryPreferences(arrayList3, hiddenIds, System.currentTimeMillis()));
                RecyclerView recyclerView4 = activeMediaActivity.categoryRecycler;
                if (recyclerView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                // When the accordion adapter is in use and a playlist is expanded, that playlist's
                // categories are reloaded and the network request below is skipped.
                if (recyclerView4.getAdapter() instanceof EpgAccordionAdapter) {
                    String expandedPlaylistId = activeMediaActivity.expandedPlaylistId;
                    if (expandedPlaylistId != null) {
                        activeMediaActivity.loadCategoriesAndSync(expandedPlaylistId, false);
                        return UnitObject.INSTANCE;
                    }
                }
                final String str3 = activeMediaActivity.selectedCategoryId;
                String activePlaylistId = activeMediaActivity.getActivePlaylistId();
                // The relative path gets the active playlist id as a query parameter when one
                // exists. For example, playlist p1 gives v2/live-tv/categories?playlistId=p1.
                final String str4 = "v2/live-tv/categories".concat(activePlaylistId != null ? "?playlistId=".concat(activePlaylistId) : "");
                // The MultiCallback (kind 2) receives success together with the category selected
                // at this moment. A kind 10 instance of this class handles errors.
                MultiCallback activeMediaCallback = new MultiCallback(activeMediaActivity, str3, (byte) 2);
                ActiveMediaCallback2 activeMediaCallback2 = new ActiveMediaCallback2(activeMediaActivity, (byte) 10);
                Object systemService = activeMediaActivity.getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // With no active network, or one lacking capability 12, no request is sent. The
                // error callback is handed to PlaybackUtils.runOnUiThread with the path and
                // onError.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    PlaybackUtils.runOnUiThread(activeMediaActivity, str4, "onError", new ErrorCallback2(activeMediaCallback2, (byte) 1));
                } else {
                    String apiHost = activeMediaActivity.getString(R.string.api_host);
                    // Host and path are joined with one slash: trailing slashes are trimmed from
                    // the host and leading ones from the path. For example, h/ and /p give h/p.
                    String strStripEnd = StringsKt.trimEnd(apiHost, '/');
                    String fullUrl = UrlJoiner.join(strStripEnd, "/", StringsKt.trimStart(str4, '/'));
                    HttpUrl url = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a malformed URL. That
                        // leaves url null, and UrlErrorReporter is then given the host and the
                        // path.
                        url = HttpUrl.get(fullUrl);
                    } catch (IllegalArgumentException e) {
                        // not a valid URL; reported below
                    }
                    if (url == null) {
                        PlaybackUtils.runOnUiThread(activeMediaActivity, str4, "onError", new UrlErrorReporter(activeMediaCallback2, strStripEnd, str4, (byte) 1));
                    } else {
                        Request.Builder requestBuilder32 = new Request.Builder();
                        requestBuilder32.url(url);
                        String authToken = AppPreferences.getAuthToken();
                        // A bearer header is always sent. With no stored token its value becomes
                        // Bearer NoAuth.
                        Request authHeader = requestBuilder32.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                        OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                        // The call is queued asynchronously on the shared OkHttp client. TaskHub
                        // kind 3 receives the path and both callbacks to handle the result.
                        httpClient.newCall(authHeader).enqueue(new TaskHub(activeMediaActivity, str4, activeMediaCallback2, activeMediaCallback, (byte) 3));
                    }
                }
                return UnitObject.INSTANCE;
            case 7:
                String str5 = (String) obj;
                int i9 = ActiveMediaActivity.DEFAULT_FLAGS;
                // Kind 7 toggles the playlist with the given id through the activity's static
                // helper.
                ActiveMediaActivity.toggleExpandedPlaylist(activeMediaActivity, str5);
                return UnitObject.INSTANCE;
            case 8:
                // Kind 8 and the default branch do the same thing: they store the item's id and
                // name as the selected category and open the sorting menu.
                CategoryInfo sortItem = (CategoryInfo) obj;
                int i10 = ActiveMediaActivity.DEFAULT_FLAGS;
                activeMediaActivity.selectedCategoryId = sortItem.getId();
                activeMediaActivity.selectedCategoryName = sortItem.getName();
                activeMediaActivity.showSortingMenu();
                return UnitObject.INSTANCE;
            case 9:
                // Kind 9 reports whether any loaded channel has the given media id. The scan stops
                // at the first match, and an empty list gives false.
                int mediaId = (Integer) obj;
                ArrayList arrayList4 = activeMediaActivity.channelList;
                if (arrayList4 == null || !arrayList4.isEmpty()) {
                    int size4 = arrayList4.size();
                    for (int index = 0; index < size4; index++) {
                        if (((ChannelProgramme) arrayList4.get(index)).getMediaId() == mediaId) {
                            found = true;
                            break;
                        }
                    }
                }
                break;
            case 10:
                // Kind 10 is the error path of kind 6. It redraws whatever adapter the category
                // list holds and adds the message to the toast text.
                String str7 = (String) obj;
                int i11 = ActiveMediaActivity.DEFAULT_FLAGS;
                RecyclerView recyclerView5 = activeMediaActivity.categoryRecycler;
                if (recyclerView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                RecyclerView.Adapter adapter3 = recyclerView5.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                CommonUtils2.showToast(activeMediaActivity, "Error Refreshing Categories: ".concat(str7), new Handler(Looper.getMainLooper()));
                return UnitObject.INSTANCE;
            case 11:
                String str8 = (String) obj;
                int i12 = ActiveMediaActivity.DEFAULT_FLAGS;
                // Kind 11 shows the message after a fixed prefix.
                CommonUtils2.showToast(activeMediaActivity, "Failed to Save Favorites Sorting: ".concat(str8), new Handler(Looper.getMainLooper()));
                return UnitObject.INSTANCE;
            case 12:
                OptionRevision revision = (OptionRevision) obj;
                // Kind 12 passes the revision to the favourites sort coordinator and throws if the
                // coordinator was never set.
                BookmarkSortSync coordinator = activeMediaActivity.favoritesSortCoordinator;
                if (coordinator != null) {
                    coordinator.setSort(revision);
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
                throw null;
            case 13:
                String str9 = (String) obj;
                int i13 = ActiveMediaActivity.DEFAULT_FLAGS;
                // Kind 13 shows the toast and, when watchlist is the selected category, reloads
                // the favourites view.
                CommonUtils2.showToast(activeMediaActivity, "Failed to Save Favorites Ordering: ".concat(str9), new Handler(Looper.getMainLooper()));
                if (Intrinsics.areEqual(activeMediaActivity.selectedCategoryId, "watchlist")) {
                    activeMediaActivity.refreshFavoritesView(null, false);
                }
                return UnitObject.INSTANCE;
            case 14:
                CategoryInfo selected = (CategoryInfo) obj;
                int i14 = ActiveMediaActivity.DEFAULT_FLAGS;
                String str10 = activeMediaActivity.selectedCategoryId;
                // When switching away from a different, non-null selection, every locked entry for
                // the old category id is relocked. The loop walks a filtered copy of
                // CategoryLockManager.lockedCategories.
                if (str10 != null && !str10.equals(selected.getId())) {
                    Iterable lockedSet = CollectionsKt.toSet(CategoryLockManager.lockedCategories);
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj2 : lockedSet) {
                        if (Intrinsics.areEqual(((DomainCategory) obj2).getCategoryId(), str10)) {
                            arrayList5.add(obj2);
                        }
                    }
                    int size3 = arrayList5.size();
                    for (int i15 = 0; i15 < size3; i15++) {
                        DomainCategory category = (DomainCategory) arrayList5.get(i15);
                        Set set3 = CategoryLockManager.lockedCategories;
                        CategoryLockManager.relockCategory(category.getDomain(), category.getCategoryId());
                    }
                }
                String id2 = selected.getId();
                int hashCode2 = id2.hashCode();
                // Special ids are matched by hash and then by equals. reminders switches to the
                // reminders panel and is saved as the last expanded category. manage and multiview
                // need premium and show the premium dialog otherwise; neither changes the
                // selection or clears the channel list. Any unmatched id falls through to normal
                // loading.
                if (hashCode2 != -1205941410) {
                    if (hashCode2 != -1081434779) {
                        if (hashCode2 == 1103187521 && id2.equals("reminders")) {
                            activeMediaActivity.hideEmptyWatchlist();
                            activeMediaActivity.selectedCategoryId = selected.getId();
                            activeMediaActivity.selectedCategoryName = selected.getName();
                            AppPreferences.setLastExpandedCategoryId("reminders");
                            activeMediaActivity.showReminders();
                            return UnitObject.INSTANCE;
                        }
                    } else if (id2.equals("manage")) {
                        if (!AppPreferences.getHasPremium()) {
                            app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(activeMediaActivity);
                            return UnitObject.INSTANCE;
                        }
                        activeMediaActivity.openPlaylistManager();
                        return UnitObject.INSTANCE;
                    }
                } else if (id2.equals("multiview")) {
                    if (!AppPreferences.getHasPremium()) {
                        app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(activeMediaActivity);
                        return UnitObject.INSTANCE;
                    }
                    String activePlaylistId2 = activeMediaActivity.getActivePlaylistId();
                    Intent intent = new Intent(activeMediaActivity, (Class<?>) MultiviewActivity.class);
                    // The playlist extra is added only when there is an active playlist.
                    if (activePlaylistId2 != null) {
                        intent.putExtra("app.fenvarex.player.playback.multiview.PLAYLIST_ID", activePlaylistId2);
                    }
                    activeMediaActivity.startActivity(intent);
                    return UnitObject.INSTANCE;
                }
                // Ordinary categories restart paging at page 1 and empty the channel list before
                // the new selection is stored and persisted.
                activeMediaActivity.currentPage = 1;
                activeMediaActivity.channelList.clear();
                activeMediaActivity.selectedCategoryId = selected.getId();
                activeMediaActivity.selectedCategoryName = selected.getName();
                SharedPreferences preferences14 = AppPreferences.preferences;
                AppPreferences.setLastExpandedCategoryId(selected.getId());
                activeMediaActivity.hideRemindersPanel();
                activeMediaActivity.hideEmptyWatchlist();
                RecyclerView recyclerView6 = activeMediaActivity.timeBarRecycler;
                if (recyclerView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeBarRecycler");
                    throw null;
                }
                // The time bar and the info card are both shown again.
                recyclerView6.setVisibility(View.VISIBLE);
                View view = activeMediaActivity.programInfoCard;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("programInfoCard");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                // Shimmers are shown while the data loads. The watchlist id reloads favourites;
                // any other id loads live channels for that id with its item count.
                activeMediaActivity.showEpgShimmer();
                activeMediaActivity.showProgramInfoShimmer();
                if (Intrinsics.areEqual(selected.getId(), "watchlist")) {
                    activeMediaActivity.refreshFavoritesView(null, false);
                } else {
                    activeMediaActivity.loadLiveChannels(selected.getId(), selected.count());
                }
                return UnitObject.INSTANCE;
            default:
                // Any kind not listed, including values above 14 and negative bytes, behaves like
                // kind 8.
                CategoryInfo defaultItem = (CategoryInfo) obj;
                int i16 = ActiveMediaActivity.DEFAULT_FLAGS;
                activeMediaActivity.selectedCategoryId = defaultItem.getId();
                activeMediaActivity.selectedCategoryName = defaultItem.getName();
                activeMediaActivity.showSortingMenu();
                return UnitObject.INSTANCE;
        }
        return Boolean.valueOf(found);
    }
}
