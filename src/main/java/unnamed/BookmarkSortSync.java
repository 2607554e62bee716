/*
 * Keeps the bookmark sort choice in step with a server copy at v2/bookmarks/sort-preference.
 * refresh sends a GET for the server's sort and revision, and setSort applies what the server
 * holds. updateSort saves a local choice and either fetches a revision first or sends the choice
 * at once through sync as a PATCH, and onSyncResult decides what survives a save. The counters
 * version and requestId tag each save so that late answers about an older choice are told apart
 * from the current one. refresh starts no second GET while inFlight is set, and sync starts no
 * PATCH while inFlight or syncing is set.
 */
package unnamed;

import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class BookmarkSortSync {
    /**
     * Holds the activity as its target; both request paths take the activity from here for
     * connectivity, strings and posting to the UI thread.
     */
    public final SharedResourceHolder repository;
    public final ValueTransform onSuccess;
    public final ValueTransform onFailure;
    /**
     * Callbacks queued by refresh; a call made while a GET is outstanding only adds its callback
     * here.
     */
    public final ArrayList pendingCallbacks;
    /**
     * Last server sort with its revision; sync needs it to send a revision, and updateSort fetches
     * one first when it is null.
     */
    public OptionRevision currentSort;
    /**
     * Local choice waiting to be sent; null means nothing is pending.
     */
    public Callback4 sortLayout;
    /**
     * Bumped by setSort, updateSort and clearSort; sync captures it so onSyncResult can tell
     * whether the choice changed while the PATCH was out.
     */
    public long version;
    /**
     * Sequence number of the pending choice from SequenceTracker; set and cleared together with
     * sortLayout.
     */
    public Long requestId;
    /**
     * Counts 409 retries for the current choice; onSyncResult allows only one.
     */
    public int retryCount;
    public boolean inFlight;
    /**
     * Set by sync before its request starts and cleared at the top of onSyncResult.
     */
    public boolean syncing;
    public boolean pendingFlag;
    /**
     * Cleared when the server answers not found; updateSort then keeps choices local, and setSort
     * with a usable revision sets it again.
     */
    public boolean enabled;

    public BookmarkSortSync(BaseDrawerActivity activity, ValueTransform onSuccess, ValueTransform onFailure) {
        SharedResourceHolder repository = new SharedResourceHolder(activity);
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.pendingCallbacks = new ArrayList();
        this.enabled = true;
    }

    /**
     * Bit 1 of i clear marks pendingFlag, and bit 2 set swaps valueTransform for a default
     * ValueMapper: i = 2 marks the flag and uses the default, i = 3 uses the default without
     * marking. The flag is only ever ORed on here, so one marking call among several coalesced
     * ones leaves it set.
     */
    public static void refresh(BookmarkSortSync sortSync, ValueTransform valueTransform, int i) {
        ValueTransform valueTransform2;
        boolean z = (i & 1) == 0;
        if ((i & 2) != 0) {
            valueTransform2 = new ValueMapper((byte) 22);
        } else {
            valueTransform2 = valueTransform;
        }
        sortSync.getClass();
        sortSync.pendingCallbacks.add(valueTransform2);
        sortSync.pendingFlag = sortSync.pendingFlag || z;
        // A GET is already running, so this call only contributes its callback and flag.
        if (sortSync.inFlight) {
            return;
        }
        // Set before the connectivity check, so it is set even when the call ends on one of the
        // error paths below.
        sortSync.inFlight = true;
        SharedResourceHolder sharedResourceHolder = sortSync.repository;
        MenuActionHandler onApplied = new MenuActionHandler(1, sortSync, BookmarkSortSync.class, "9ef3cb6161f014cf", "27a684cb04af4466", 0, (byte) 2);
        CallbackAdapter callbackAdapter = new CallbackAdapter(sortSync, (byte) 24);
        BaseDrawerActivity activity = (BaseDrawerActivity) sharedResourceHolder.target;
        // onApplied and callbackAdapter together form the success path; errFn and cb both wrap
        // callbackAdapter for the failure paths.
        MultiCallback callback = new MultiCallback(onApplied, callbackAdapter, (byte) 5);
        CallbackAdapter errFn = new CallbackAdapter(callbackAdapter, (byte) 7);
        ActionDispatcher cb = new ActionDispatcher(callbackAdapter, (byte) 4);
        Object systemService = activity.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // With no active network, or one lacking capability 12, the error is posted to the UI
        // thread and no request is made.
        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/sort-preference", "onError", new ErrorCallback2(errFn, (byte) 1));
            return;
        }
        String str = activity.getString(R.string.api_host);
        str.getClass();
        String baseUrl = StringsKt.trimEnd(str, '/');
        String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks/sort-preference", '/'));
        HttpUrl httpUrl = null;
        try {
            // HttpUrl.get throws on a malformed URL; the null left behind routes to the error
            // reporter below.
            httpUrl = HttpUrl.get(url);
        } catch (IllegalArgumentException unused) {
        }
        if (httpUrl == null) {
            PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/sort-preference", "onError", new UrlErrorReporter(errFn, baseUrl, "v2/bookmarks/sort-preference", (byte) 1));
            return;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(httpUrl);
        String authToken = AppPreferences.getAuthToken();
        if (authToken == null) {
            // Without a stored token the literal NoAuth is sent as the bearer value.
            authToken = "NoAuth";
        }
        Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken)).build();
        OkHttpClient httpClient = PlaybackUtils.getHttpClient();
        // No method is set, so the builder's default GET is sent; TaskHub carries the error,
        // success and extra handler for the asynchronous reply.
        httpClient.newCall(request).enqueue(new TaskHub(activity, errFn, callback, cb, (byte) 9));
    }

    /**
     * A negative revision yields null, which callers treat as an unusable server value.
     */
    public static Callback4 toSortLayout(OptionRevision revision) {
        if (revision.getRevision() < 0) {
            return null;
        }
        return WatchlistSort.findSortOption(revision);
    }

    /**
     * Applies a sort read from the server. Any pending local choice is dropped and version is
     * bumped, so a PATCH result still in flight is handled as stale. A null revision falls back to
     * CUSTOM descending, which is saved and reported without touching currentSort or enabled. A
     * revision that toSortLayout rejects changes nothing beyond that reset.
     */
    public final void setSort(OptionRevision revision) {
        this.version++;
        this.sortLayout = null;
        this.requestId = null;
        this.retryCount = 0;
        ValueTransform valueTransform = this.onSuccess;
        if (revision == null) {
            List list = WatchlistSort.sortFields;
            Callback4 callback4 = new Callback4(SortOption.CUSTOM, SortDirection.DESCENDING);
            WatchlistSort.saveSortOption(callback4);
            valueTransform.invoke(callback4);
            return;
        }
        Callback4 sortLayout = toSortLayout(revision);
        if (sortLayout == null) {
            return;
        }
        // A usable server revision turns syncing back on after a not-found.
        this.enabled = true;
        this.currentSort = revision;
        WatchlistSort.saveSortOption(sortLayout);
        valueTransform.invoke(sortLayout);
    }

    /**
     * Sends the pending choice only when a choice, its requestId and a known revision all exist,
     * enabled is set, and neither request is running. Otherwise it returns and the choice stays
     * pending for a later call.
     */
    public final void sync() {
        Long l;
        if (this.sortLayout != null && (l = this.requestId) != null) {
            long longValue = l.longValue();
            OptionRevision optionRevision = this.currentSort;
            if (optionRevision != null && !this.syncing && !this.inFlight && this.enabled) {
                this.syncing = true;
                // The version, revision and requestId captured here travel with the success and
                // failure blocks and come back to onSyncResult.
                long j = this.version;
                long c = optionRevision.getRevision();
                List list = WatchlistSort.sortFields;
                Callback4 layout = this.sortLayout;
                layout.getClass();
                // The body holds the API names of field and direction plus the revision the choice
                // is based on.
                SeekRequest request = new SeekRequest(layout.field.getApiValue(), layout.direction.getApiValue(), c);
                SortSaveSuccess okBlock = new SortSaveSuccess(this, layout, c, j, longValue);
                SortSaveFailure errBlock = new SortSaveFailure(this, j, longValue);
                SharedResourceHolder sharedResourceHolder = this.repository;
                BaseDrawerActivity activity = (BaseDrawerActivity) sharedResourceHolder.target;
                MultiCallback callback = new MultiCallback(okBlock, errBlock, (byte) 6);
                CallbackAdapter errFn = new CallbackAdapter(errBlock, (byte) 8);
                ActionDispatcher cb = new ActionDispatcher(errBlock, (byte) 5);
                Object systemService = activity.getSystemService("connectivity");
                systemService.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    String api_host = activity.getString(R.string.api_host);
                    api_host.getClass();
                    String baseUrl = StringsKt.trimEnd(api_host, '/');
                    String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks/sort-preference", '/'));
                    HttpUrl httpUrl = null;
                    try {
                        httpUrl = HttpUrl.get(url);
                    } catch (IllegalArgumentException unused) {
                    }
                    if (httpUrl == null) {
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/sort-preference", "onError", new UrlErrorReporter(errFn, baseUrl, "v2/bookmarks/sort-preference", (byte) 2));
                        return;
                    }
                    String json = PlaybackUtils.getGson().toJson(request);
                    MediaType parseMediaType = MediaType.get("application/json; charset=utf-8");
                    json.getClass();
                    RequestBody c2 = RequestBody.create(json, parseMediaType);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(httpUrl);
                    String authToken = AppPreferences.getAuthToken();
                    if (authToken == null) {
                        authToken = "NoAuth";
                    }
                    requestBuilder.header("Authorization", "Bearer ".concat(authToken));
                    // PATCH with the JSON body replaces the builder's default GET.
                    requestBuilder.method("PATCH", c2);
                    Request patchRequest = requestBuilder.build();
                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    httpClient.newCall(patchRequest).enqueue(new TaskHub(activity, errFn, callback, cb, (byte) 10));
                    return;
                }
                // No usable network: the error goes to errFn on the UI thread and no request is
                // made.
                PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/sort-preference", "onError", new ErrorCallback2(errFn, (byte) 2));
            }
        }
    }

    /**
     * j is the version and j2 the requestId captured by sync, num the HTTP status or null, and str
     * a message. syncing is cleared first so that a later sync can start. A 401 skips every branch
     * and just drops the pending choice.
     */
    public final void onSyncResult(long j, long j2, Integer num, String str) {
        this.syncing = false;
        if (num == null || num.intValue() != 401) {
            // The choice changed while this PATCH was out. If the newer choice is still
            // SequenceTracker's unconfirmed current one, the revision is fetched again with bits 2
            // so it can be sent afterwards; otherwise nothing is left pending.
            if (j != this.version) {
                Callback4 callback4 = this.sortLayout;
                if (callback4 != null) {
                    Number number = this.requestId;
                    if (number != null && SequenceTracker.isCurrentUnconfirmed(number.longValue())) {
                        refresh(this, null, 2);
                        return;
                    }
                }
                this.sortLayout = null;
                this.requestId = null;
                return;
            }
            // This request's sequence is no longer the unconfirmed current one, so the answer
            // needs no action beyond clearing.
            if (!SequenceTracker.isCurrentUnconfirmed(j2)) {
                this.sortLayout = null;
                this.requestId = null;
                this.retryCount = 0;
                return;
            }
            // Not found turns syncing off until setSort receives a usable revision.
            if (PlayerUtils.isNotFoundError(num, str)) {
                this.enabled = false;
                this.sortLayout = null;
                this.requestId = null;
                return;
            } else if (num != null && num.intValue() == 409 && this.retryCount < 1) {
                this.retryCount++;
                refresh(this, null, 2);
                return;
            } else {
                // Any other outcome reverts the screen to the last server sort and forgets the
                // revision. A plain refresh (bits 3, flag not marked) then fetches the server sort
                // again, and onFailure receives the message.
                this.sortLayout = null;
                this.requestId = null;
                OptionRevision optionRevision = this.currentSort;
                Callback4 sortLayout = optionRevision != null ? toSortLayout(optionRevision) : null;
                if (sortLayout != null) {
                    WatchlistSort.saveSortOption(sortLayout);
                    this.onSuccess.invoke(sortLayout);
                }
                this.currentSort = null;
                refresh(this, null, 3);
                this.onFailure.invoke(str);
                return;
            }
        }
        this.sortLayout = null;
        this.requestId = null;
        this.retryCount = 0;
    }

    /**
     * Saves a local choice. It is persisted at once and given a fresh sequence number, which also
     * becomes SequenceTracker's current one. CUSTOM is rejected with an IllegalStateException.
     * When syncing is disabled the choice stays local with nothing pending; with no known revision
     * a GET runs first using bits 2; otherwise sync sends it right away.
     */
    public final void updateSort(Callback4 layout) {
        if (layout.field == SortOption.CUSTOM) {
            Intrinsics.throwIllegalState("Custom Favorites sorting must be saved with a complete layout");
            return;
        }
        WatchlistSort.saveSortOption(layout);
        this.sortLayout = layout;
        long andIncrement = SequenceTracker.lastIssued.incrementAndGet();
        SequenceTracker.current.set(andIncrement);
        this.requestId = Long.valueOf(andIncrement);
        this.retryCount = 0;
        this.version++;
        if (!this.enabled) {
            this.sortLayout = null;
            this.requestId = null;
        } else if (this.currentSort == null) {
            refresh(this, null, 2);
        } else {
            sync();
        }
    }

    /**
     * Drops any pending choice and bumps version, so a reply still in flight counts as stale.
     */
    public final void clearSort() {
        this.version++;
        this.sortLayout = null;
        this.requestId = null;
        this.retryCount = 0;
    }
}
