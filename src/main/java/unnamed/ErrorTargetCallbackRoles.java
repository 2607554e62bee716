/*
 * Bundles several unrelated roles in one okhttp Callback, chosen by the byte kind fixed at
 * construction; each role keeps its objects in the four untyped slots host, tag, store and extra.
 * The HTTP kinds share one flow: onResponse drops the reply if the host Activity is finishing,
 * reads the body once, parses it with Gson, and hands the data or an error message through
 * PlaybackUtils.runOnUiThread to the success callback in extra or the error callback in store.
 * onFailure sends network failures to the same error callback unless the call was cancelled. The
 * other methods serve view model lookup, action mode wrapping, keyed timeouts, pager accessibility
 * actions and playback retry scheduling; each casts the slots to the types its role needs, so
 * calling a method on an instance of another kind fails with a ClassCastException.
 */
package unnamed;
import app.fenvarex.player.TeamProfileResponse;
import app.fenvarex.player.TeamNewsResponse;
import kotlin.jvm.internal.ClassReference;
import app.fenvarex.player.SportsHomeResponse;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ErrorTargetCallback's roles that nothing in the app creates; this file stays out of the build.
 * Library roles: androidx.lifecycle's view model provider (kind 28, resolveViewModel), AppCompat's action mode callback
 * wrapper (kind 14: createActionMode, menuItemFor, onMenuItemClicked), a keyed 90-minute timeout (kind 20: scheduleTimeout,
 * cancelTimeout), ViewPager2's page accessibility actions (kind 29: updatePageActions), a swipe gesture tracker (kind 21;
 * its forwardTouchEvent stands in ErrorTargetCallback, for the built TouchHandlerRoles), the no-argument holders (kinds 7, 22 and the atomic counters), kinds 4 and 5. HTTP response kinds
 * that no request creates: 1, 2, 3 (team and player profile requests), 10, 15 (league detail), 18 (team matches), 23 and
 * 24 (UFC event detail); 19 (a generic reply to an event list request, made only by the left-out
 * ClickHandler4Roles); 0 (the player profile request of the left-out ProfileLoader, through DispatchFunction
 * kind 2), 16 (the team follow of the left-out SportsFeedCallback), 17 (team news, made only by the left-out
 * TeamNewsViewModel) and scheduleRetry (a throttled playback request's retry, on the StreamSession host, called only
 * by the left-out PlaybackErrorHandler).
 */
public final class ErrorTargetCallbackRoles implements Callback {
    /**
     * Fixed at construction; onResponse and onFailure switch on it, while the other public methods
     * read the slots without checking it and simply assume the matching kind.
     */
    public final byte kind;
    /**
     * Holds the Activity for the HTTP kinds, the view model store holder for kind 28, the
     * ActionMode.Callback for kind 14, the HandlerHolder for kind 20, the forward page command for
     * kind 29, the swipe target for kind 21, the FlagSpec for kind 4 and the StreamSession for
     * scheduleRetry.
     */
    public Object host;
    /**
     * Holds the request type label passed to runOnUiThread for the HTTP kinds, the factory for
     * kind 28, the Context for kind 14, the TimeoutListener for kind 20, the backward page command
     * for kind 29, the swipe handler for kind 21 and the caller's flags array for kind 4.
     */
    public Object tag;
    /**
     * Holds the error callback for the HTTP kinds, the CreationExtras for kind 28, the list of
     * action mode wrappers for kind 14, the lock object for kind 20, the MainHandler for
     * scheduleRetry, an empty set for kind 21 and a boolean array for kind 4.
     */
    public Object store;
    /**
     * Holds the success callback for the HTTP kinds, the lock for kind 28, the menu wrapper cache
     * for kind 14, the key-to-task map for kind 20, the ViewPager2 for kind 29 and the
     * GestureDetector for kind 21.
     */
    public Object extra;

    /**
     * Kind 7 leaves all four slots null, and kind 22 fills them with two ArrayMaps, a SparseArray
     * and a LongKeyMap. Any other kind gets three AtomicLongs starting at Long.MIN_VALUE and an
     * AtomicInteger starting at zero. An HTTP kind made here would still hold those atomics, and
     * onResponse casts the slots to callbacks, so the public slots must be reassigned before a
     * reply arrives.
     */
    public ErrorTargetCallbackRoles(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                return;
            case 22:
                host = new ArrayMap(0);
                tag = new SparseArray<>();
                store = new LongKeyMap();
                extra = new ArrayMap(0);
                return;
            default:
                host = new AtomicLong(Long.MIN_VALUE);
                tag = new AtomicLong(Long.MIN_VALUE);
                store = new AtomicLong(Long.MIN_VALUE);
                extra = new AtomicInteger();
                return;
        }
    }

    /**
     * In kind 28, extra gets a new SpliceComponent. In the shown code it serves only as the
     * monitor that resolveViewModel locks, so that a lookup and the insert that follows it cannot
     * interleave with another thread's call.
     */
    public ErrorTargetCallbackRoles(ViewModelStoreHolder host, ViewModelFactory tag, CreationExtras store) {
        this.kind = 28;
        this.host = host;
        this.tag = tag;
        this.store = store;
        this.extra = new SpliceComponent((byte)6);
    }

    /**
     * Returns the cached model stored under key when it is an instance of modelClass; otherwise it
     * creates one through the factory in tag and stores it under key. The whole check and create
     * step runs under the lock in extra, so two threads asking for the same key get one instance.
     */
    public ViewModel resolveViewModel(ClassReference modelClass, String key) {
        ViewModel viewModel;
        synchronized ((SpliceComponent) this.extra) {
            // Lookup is by key only, so a second class asked for under the same key fails the
            // instance test below, and its new model replaces the first one.
            viewModel = (ViewModel) ((ViewModelStoreHolder) this.host).viewModels.get(key);
            if (modelClass.isInstanceOf(viewModel)) {
                // A cached model gets its saved state reattached, but only when the factory is a
                // SavedStateFactory whose lifecycle is non-null. Any other factory returns the
                // cached model untouched.
                if (((ViewModelFactory) this.tag) instanceof SavedStateFactory) {
                    SavedStateFactory ssFactory = (SavedStateFactory) this.tag;
                    Lifecycle lifecycle = ssFactory.lifecycle;
                    if (lifecycle != null) {
                        VariantHolder savedStateRegistry = ssFactory.registry;
                        AppUtilLibraryCopies.restoreSavedState(viewModel, savedStateRegistry, lifecycle);
                    }
                }
            }
            else {
                CreationExtras extras = (CreationExtras) this.store;
                // The factory receives extras built from the stored CreationExtras plus the key,
                // which goes under LeagueUtils.defaultConfig. That lets the factory see which key
                // it is creating for; the stored extras object is not the one written to.
                MutableCreationExtras mutableExtras = new MutableCreationExtras(extras);
                mutableExtras.entries.put(LeagueUtils.defaultConfig, key);
                ViewModelFactory modelFactory = (ViewModelFactory) this.tag;
                try {
                    viewModel = modelFactory.create(modelClass, mutableExtras);
                }
                catch (AbstractMethodError e) {
                    try {
                        Class jClass = modelClass.jClass;
                        viewModel = modelFactory.createFromClass(jClass, mutableExtras);
                    }
                    catch (AbstractMethodError e1) {
                        Class jClass2 = modelClass.jClass;
                        viewModel = modelFactory.createDefault(jClass2);
                    }
                }
                ViewModelStoreHolder storeHolder = (ViewModelStoreHolder) this.host;
                // put returns the model it displaced, for example one of another class under the
                // same key. That model gets its clear() call instead of being dropped while still
                // live.
                ViewModel oldViewModel = (ViewModel) storeHolder.viewModels.put(key, viewModel);
                if (oldViewModel != null) {
                    oldViewModel.clear();
                }
            }
        }
        return viewModel;
    }

    /**
     * Hands AppCompat's action mode start to the platform ActionMode.Callback in host. The mode is
     * wrapped through menuItemFor, and the menu is wrapped once per MenuBuilder, with the wrapper
     * cached in extra; the callback's answer decides whether the mode starts.
     */
    public boolean createActionMode(SupportActionMode mode, MenuBuilder menu) {
        Menu wrappedMenu;
        ActionMode.Callback callback = (ActionMode.Callback) this.host;
        ActionModeWrapper actionModeWrapper = this.menuItemFor(mode);
        ArraySetBase<Object, Object> arraySetBase = (ArraySetBase<Object, Object>) this.extra;
        Object requestedMenu = arraySetBase.get(menu);
        // The first request for a menu builds a MenuWrapper and caches it, and later calls for the
        // same MenuBuilder reuse it. The callback therefore sees one stable Menu object across
        // calls.
        if (requestedMenu == null) {
            MenuWrapper menuWrapper = new MenuWrapper((Context) this.tag, menu);
            wrappedMenu = (Menu)menuWrapper;
            arraySetBase.put(menu, wrappedMenu);
        }
        else {
            wrappedMenu = (Menu)requestedMenu;
        }
        return callback.onCreateActionMode(actionModeWrapper, wrappedMenu);
    }

    /**
     * Finds the wrapper for mode with a linear scan of the list in store, comparing by reference.
     * If none matches, it builds one and appends it, so each distinct mode gets one wrapper. The
     * shown code only ever adds to this list.
     */
    public ActionModeWrapper menuItemFor(SupportActionMode mode) {
        ArrayList<Object> existingWrappers = (ArrayList<Object>) this.store;
        int count = existingWrappers.size();
        for (int i = 0; i < count; ++i) {
            ActionModeWrapper wrapper = (ActionModeWrapper)existingWrappers.get(i);
            if (wrapper != null && wrapper.mode == mode) return wrapper;
        }
        ActionModeWrapper wrapper2 = new ActionModeWrapper((Context) this.tag, mode);
        existingWrappers.add(wrapper2);
        return wrapper2;
    }

    public boolean onMenuItemClicked(SupportActionMode mode, MenuItem item) {
        // The mode wrapper is reused through menuItemFor, but the clicked item gets a new
        // MenuItemWrapper on every click. The item must be a MenuItemImpl, or the cast fails.
        return ((ActionMode.Callback)this.host).onActionItemClicked(this.menuItemFor(mode), new MenuItemWrapper((Context) this.tag, (MenuItemImpl)item));
    }

    /**
     * Kind 15: the host must be a BaseDrawerActivity. A success body is parsed as
     * LeagueDetailResponse and sent to the ListFilterAction in extra (ActionDispatcher2 kind 28).
     * A parse failure goes to the one in store (kind 29), and an HTTP error goes through
     * UnauthorizedHandler kind 17.
     */
    private void deliverDetail(Call call, Response response) throws IOException {
        // The name url is misleading: this is response.message(), the HTTP reason phrase. A 500
        // reply whose body has no error text therefore gives "API Error: 500 Internal Server
        // Error".
        String url = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) this.host;
        // A reply for a screen that is finishing or destroyed is closed and discarded, so no
        // callback runs against a dead Activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        ListFilterAction callback = (ListFilterAction) this.extra;
        ListFilterAction errorCallback = (ListFilterAction) this.store;
        try {
            // string() reads and buffers the whole body once. Both the success and error paths
            // parse this same raw text, because the body cannot be read a second time.
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                // Runs for every successful status before parsing starts, so a 2xx body that then
                // fails to parse has still been reported as a success here.
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    LeagueDetailResponse data = PlaybackUtils.getGson().fromJson(raw, LeagueDetailResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ActionDispatcher2(callback, data, (byte)28));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ActionDispatcher2(errorCallback, e, (byte)29));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    // Falls through error, then message, then the status text. A body of
                    // {"message":"Expired"} with no error field yields "Expired".
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                // Unlike a parse failure, an HTTP error also passes the response and the Activity
                // to UnauthorizedHandler, together with the message.
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 17));
            }
        } catch (Throwable error) {
            try {
                // Rethrows the original throwable after the finally block closes the body with
                // that error attached, the same pattern as Kotlin's use. The close on the next
                // line is reached only when nothing was thrown.
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 18: the host must be a TeamActivityPage. Success parses TeamDetailResponse for the
     * TeamPageRequest in extra (TrendingDispatch kind 7). A parse failure uses store's
     * TeamPageRequest (kind 8), and an HTTP error goes through UnauthorizedHandler kind 20.
     */
    private void deliverTeamMatch(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (TeamActivityPage) this.host;
        // Same guard as the other kinds: a finishing or destroyed page closes the response and
        // delivers nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        TeamPageRequest callback = (TeamPageRequest) this.extra;
        TeamPageRequest errorCallback = (TeamPageRequest) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    TeamDetailResponse data = PlaybackUtils.getGson().fromJson(raw, TeamDetailResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)7));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)8));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                // A 404 whose body has no error or message field reaches this point as "API Error:
                // 404 Not Found" when the server sends that reason phrase.
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 20));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 23: the host must be a UfcEventDetailActivity. Success parses ApiResponse2 for the
     * ActionDispatcher3 in extra (TrendingDispatch kind 16). Parse and HTTP errors go to the
     * ActionDispatcher5 in store, through TrendingDispatch kind 17 and UnauthorizedHandler kind
     * 23.
     */
    private void deliverUfcDetail(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (UfcEventDetailActivity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        ActionDispatcher3 callback = (ActionDispatcher3) this.extra;
        ActionDispatcher5 errorCallback = (ActionDispatcher5) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // The parse sits inside its own try, so a Gson failure becomes an onError
                    // delivery instead of reaching the outer catch and being rethrown.
                    ApiResponse2 data = PlaybackUtils.getGson().fromJson(raw, ApiResponse2.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)16));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)17));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 23));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 19 passes a success body, parsed as GenericResponse, to the EventListRequest in extra.
     */
    private void deliverGeneric(Call call, Response response) throws IOException {
        // Any Activity may host this kind. For the reason phrase held in url, see the note in
        // deliverDetail.
        String url = response.message();
        int code = response.code();
        Activity activity = (Activity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        EventListRequest callback = (EventListRequest) this.extra;
        ActionDispatcher5 errorCallback = (ActionDispatcher5) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // Success and error bodies are parsed as the same GenericResponse type. What
                    // separates the two paths is the HTTP status, not the shape of the JSON.
                    GenericResponse data = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)10));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)11));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                // HTTP errors take UnauthorizedHandler kind 21. The TrendingDispatch kinds 10 and
                // 11 above serve success and parse failure.
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 21));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 24: the host must be a UfcEventDetailActivity. Success parses UfcEventResponse for the
     * UfcDetailRequest in extra (TrendingDispatch kind 19). The UfcDetailRequest in store receives
     * parse failures (kind 20) and HTTP errors (UnauthorizedHandler kind 24).
     */
    private void deliverUfcEvent(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (UfcEventDetailActivity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        // A reply without a body returns here without any callback, success or error, being
        // called.
        if (body == null) return;
        String requestType = (String) this.tag;
        UfcDetailRequest callback = (UfcDetailRequest) this.extra;
        UfcDetailRequest errorCallback = (UfcDetailRequest) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    UfcEventResponse data = PlaybackUtils.getGson().fromJson(raw, UfcEventResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)19));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)20));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 24));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 5: keeps the handler in host, the coroutine scope in tag and the dispatcher in store.
     * The assets argument is not stored.
     */
    public ErrorTargetCallbackRoles(ApiResponseHandler2 handler, CoroutineScope provider, NoOpMediaDrmAndPool assets, ActionDispatcher store) {
        kind = 5;
        host = handler;
        tag = provider;
        this.store = store;
    }

    /**
     * Kind 14 starts with an empty wrapper list in store and an empty menu cache in extra. Both
     * are filled lazily by menuItemFor and createActionMode.
     */
    public ErrorTargetCallbackRoles(Context context, ActionMode.Callback callback) {
        kind = 14;
        tag = context;
        host = callback;
        store = new ArrayList<>();
        extra = new ArraySetBase<>(0);
    }

    /**
     * Removes the pending task for key under the lock in store, then takes it off the handler
     * outside the lock. Cancelling a key that has nothing stored does nothing.
     */
    public void cancelTimeout(TimeoutKey key) {
        Runnable runnable;
        synchronized (store) {
            runnable = (Runnable) ((LinkedHashMap) extra).remove(key);
        }
        // Null when nothing is stored for the key, for example on a second cancel of the same key.
        if (runnable != null) {
            ((HandlerHolder) host).handler.removeCallbacks(runnable);
        }
    }

    /**
     * Stores a new TimeoutTask under key, then posts it on the holder's handler. A second schedule
     * for a key replaces the map entry, so a later cancelTimeout removes only the newest task from
     * the handler.
     */
    public void scheduleTimeout(TimeoutKey key) {
        TimeoutTask task = new TimeoutTask(this, key, (byte) 21);
        synchronized (store) {
            ((LinkedHashMap) extra).put(key, task);
        }
        // fires after 90 minutes
        ((HandlerHolder) host).handler.postDelayed(task, 5400000L);
    }

    // Rebuilds the page-scroll accessibility actions of the pager for its current item.
    public void updatePageActions() {
        // Kind 29: the forward command lives in host, the backward command in tag and the pager in
        // extra.
        PageBackwardCommand backwardCommand = (PageBackwardCommand) this.tag;
        PageForwardCommand forwardCommand = (PageForwardCommand) this.host;
        ViewPager2 pager = (ViewPager2) this.extra;
        int backwardActionId = android.R.id.accessibilityActionPageLeft;
        // All four page actions are removed first, so a pager that has no adapter, no items or
        // input turned off ends up with none, and stale actions never survive a change.
        ViewCompat.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft);
        int rtl = 0;
        ViewCompat.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageRight);
        ViewCompat.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageUp);
        ViewCompat.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageDown);
        if (pager.getAdapter() != null) {
            int itemCount = pager.getAdapter().getItemCount();
            // Actions are offered only when there is at least one item and the user may scroll the
            // pager.
            if (itemCount != 0 && pager.isUserInputEnabled()) {
                // Orientation 0 is ViewPager2's horizontal mode. A layout direction of 1 on the
                // first child is right-to-left, which swaps which side counts as forward.
                if (pager.getOrientation() == 0) {
                    if (pager.getChildAt(0).getLayoutDirection() == 1) {
                        rtl = 1;
                    }
                    int forwardActionId = rtl != 0 ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (rtl != 0) {
                        backwardActionId = android.R.id.accessibilityActionPageRight;
                    }
                    // With 3 items in left-to-right layout: item 0 gets only page-right, item 1
                    // gets both actions, and item 2 gets only page-left. In right-to-left layout
                    // the sides are mirrored.
                    if (pager.getCurrentItem() < itemCount - 1) {
                        ViewCompat.replaceAccessibilityAction(pager, new AccessibilityActionCompat(forwardActionId, null), null, forwardCommand);
                    }
                    if (pager.getCurrentItem() > 0) {
                        ViewCompat.replaceAccessibilityAction(pager, new AccessibilityActionCompat(backwardActionId, null), null, backwardCommand);
                        // This return is the last step of the horizontal branch, so it skips
                        // nothing.
                        return;
                    }
                } else {
                    // Vertical pagers use page-down for forward and page-up for backward, with the
                    // same bounds as the horizontal case.
                    if (pager.getCurrentItem() < itemCount - 1) {
                        ViewCompat.replaceAccessibilityAction(pager, new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null), null, forwardCommand);
                    }
                    if (pager.getCurrentItem() > 0) {
                        ViewCompat.replaceAccessibilityAction(pager, new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null), null, backwardCommand);
                    }
                }
            }
        }
    }

    /**
     * Kind 21 keeps the swipe target in host and the handler in tag. The GestureDetector's
     * listener is built around this instance; long press is off, so a held finger still produces
     * scroll and fling events instead of a long press.
     */
    public ErrorTargetCallbackRoles(Context context, SwipeTarget target, SwipeHandler handler) {
        kind = 21;
        this.host = target;
        this.tag = handler;
        store = EmptySet.INSTANCE;
        GestureDetector detector = new GestureDetector(context, new SwipeGestureListener(this, (byte) 1));
        detector.setIsLongpressEnabled(false);
        extra = detector;
    }

    /**
     * Kind 20: store is a plain Object used only as the lock around the map in extra. The handler
     * comes from the holder in host.
     */
    public ErrorTargetCallbackRoles(HandlerHolder handlerHolder, TimeoutListener listener) {
        kind = 20;
        this.host = handlerHolder;
        this.tag = listener;
        store = new Object();
        extra = new LinkedHashMap<>();
    }

    /**
     * Kind 29 builds both page commands around this instance. updatePageActions reads them back
     * from host (forward) and tag (backward).
     */
    public ErrorTargetCallbackRoles(ViewPager2 pager) {
        kind = 29;
        this.extra = pager;
        host = new PageForwardCommand(this, (byte) 10);
        tag = new PageBackwardCommand(this, (byte) 15);
    }

    /**
     * Kind 4 keeps the spec and the caller's flags, then makes two blank boolean arrays of
     * spec.size entries. A size of zero gives empty arrays, and a negative size throws.
     */
    public ErrorTargetCallbackRoles(FlagSpec spec, boolean[] flags) {
        kind = 4;
        this.host = spec;
        this.tag = flags;
        int size = spec.size;
        store = new boolean[size];
        extra = new boolean[size];
    }

    /**
     * Kinds 0, 1, 2, 3 and 10 are handled inline; 15, 16, 17, 18, 19, 23 and 24 go to a deliver
     * method. Any other kind ignores the reply and does not close it.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (this.kind) {
            case 0: {
                String url = response.message();
                int code = response.code();
                // Kind 0: success parses TeamProfileResponse for the TeamProfileCallback in extra
                // (ErrorDispatchTask kind 3). Errors go to the SwitchFunction in store: kind 4 for
                // parse failures and AuthRetryTask kind 19 for HTTP errors.
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                TeamProfileCallback callback = (TeamProfileCallback) this.extra;
                SwitchFunction errorCallback = (SwitchFunction) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            TeamProfileResponse data = PlaybackUtils.getGson().fromJson(raw, TeamProfileResponse.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)3));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)4));
                        }
                    } else {
                        String msg;
                        try {
                            // The error message is taken from the error field, then from message,
                            // then falls back to "API Error: <code> <url>". The fallback is also
                            // used when the body does not parse as GenericResponse. For example, a 404
                            // with body "{}" gives "API Error: 404 " followed by the url.
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        // The inline kinds wrap HTTP errors in AuthRetryTask, while the deliver
                        // methods use UnauthorizedHandler. Both receive the message, the response
                        // and the Activity.
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 19));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                body.close();
                return;
            }
            case 16: {
                this.deliverTeam(call, response);
                return;
            }
            case 17: {
                this.deliverTeamPage(call, response);
                return;
            }
            case 1: {
                String url = response.message();
                int code = response.code();
                // Kind 1: success parses a WorkContinuationAction for the DispatchFunction in
                // extra (ErrorDispatchTask kind 6). Here the TeamProfileCallback is the error
                // target, receiving kind 7 and AuthRetryTask kind 20.
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                DispatchFunction callback = (DispatchFunction) this.extra;
                TeamProfileCallback errorCallback = (TeamProfileCallback) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            WorkContinuationAction data = PlaybackUtils.getGson().fromJson(raw, WorkContinuationAction.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)6));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)7));
                        }
                    } else {
                        String msg;
                        try {
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 20));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                body.close();
                return;
            }
            case 2: {
                String url = response.message();
                int code = response.code();
                // Kind 2: success parses GenericResponse for the ApiStatusCallback
                // (ErrorDispatchTask kind 9). The PlayerRequest in store receives kind 10 and
                // AuthRetryTask kind 21.
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                ApiStatusCallback callback = (ApiStatusCallback) this.extra;
                PlayerRequest errorCallback = (PlayerRequest) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            GenericResponse data = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)9));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)10));
                        }
                    } else {
                        String msg;
                        try {
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 21));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                body.close();
                return;
            }
            case 3: {
                String url = response.message();
                int code = response.code();
                // Kind 3: success parses PlaylistResult for the DispatchFunction
                // (ErrorDispatchTask kind 15). The TeamRequest in store receives kind 16 and
                // AuthRetryTask kind 23.
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                DispatchFunction callback = (DispatchFunction) this.extra;
                TeamRequest errorCallback = (TeamRequest) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            PlaylistResult data = PlaybackUtils.getGson().fromJson(raw, PlaylistResult.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatchTask(callback, data, (byte)15));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatchTask(errorCallback, e, (byte)16));
                        }
                    } else {
                        String msg;
                        try {
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 23));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                body.close();
                return;
            }
            case 10: {
                String url = response.message();
                int code = response.code();
                // Kind 10 uses ErrorDispatcher3 rather than ErrorDispatchTask. StatusPayload goes
                // to the DispatchFunction with kind 3, and the SeriesItemActionHandler receives
                // kind 4 and AuthRetryTask kind 25.
                Activity activity = (Activity) this.host;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) return;
                String requestType = (String) this.tag;
                DispatchFunction callback = (DispatchFunction) this.extra;
                SeriesItemActionHandler errorCallback = (SeriesItemActionHandler) this.store;
                try {
                    String raw = body.string();
                    boolean success = response.isSuccessful();
                    if (success) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            StatusPayload data = PlaybackUtils.getGson().fromJson(raw, StatusPayload.class);
                            PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new ErrorDispatcher3(callback, data, (byte)3));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(activity, requestType, "onError", new ErrorDispatcher3(errorCallback, e, (byte)4));
                        }
                    } else {
                        String msg;
                        try {
                            GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                            msg = err.getError();
                            if (msg == null) {
                                msg = err.getMessage();
                                if (msg == null) msg = "API Error: " + code + " " + url;
                            }
                        } catch (Exception e) {
                            msg = "API Error: " + code + " " + url;
                        }
                        PlaybackUtils.runOnUiThread(activity, requestType, "onError", new AuthRetryTask(
                            errorCallback, msg, response, activity, (byte) 25));
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        SportsUiUtils.closeQuietly(body, error);
                    }
                }
                body.close();
                return;
            }
            case 15: {
                this.deliverDetail(call, response);
                return;
            }
            case 18: {
                this.deliverTeamMatch(call, response);
                return;
            }
            case 23: {
                this.deliverUfcDetail(call, response);
                return;
            }
            case 24: {
                this.deliverUfcEvent(call, response);
                return;
            }
            case 19: {
                this.deliverGeneric(call, response);
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Each HTTP kind sends the IOException to the same error callback in store that its
        // onResponse uses, casting the host to the same Activity type. Kinds without a case ignore
        // the failure.
        switch (this.kind) {
            case 0: {
                // A cancelled call is dropped silently, so a request cancelled by its own screen
                // never reports an error.
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((SwitchFunction) this.store, e, (byte)2));
                return;
            }
            case 16: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.host, (String) this.tag, "onError", new TrendingDispatch((ActionDispatcher5) this.store, e, (byte)0));
                return;
            }
            case 17: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((TeamActivityPage) this.host, (String) this.tag, "onError", new TrendingDispatch((ActionDispatcher3) this.store, e, (byte)3));
                return;
            }
            case 1: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((TeamProfileCallback) this.store, e, (byte)5));
                return;
            }
            case 2: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((PlayerRequest) this.store, e, (byte)8));
                return;
            }
            case 3: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatchTask((TeamRequest) this.store, e, (byte)14));
                return;
            }
            case 10: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new ErrorDispatcher3((SeriesItemActionHandler) this.store, e, (byte)2));
                return;
            }
            case 15: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.host, (String) this.tag, "onError", new ActionDispatcher2((ListFilterAction) this.store, e, (byte)27));
                return;
            }
            case 18: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((TeamActivityPage) this.host, (String) this.tag, "onError", new TrendingDispatch((TeamPageRequest) this.store, e, (byte)6));
                return;
            }
            case 23: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((UfcEventDetailActivity) this.host, (String) this.tag, "onError", new TrendingDispatch((ActionDispatcher5) this.store, e, (byte)15));
                return;
            }
            case 24: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((UfcEventDetailActivity) this.host, (String) this.tag, "onError", new TrendingDispatch((UfcDetailRequest) this.store, e, (byte)18));
                return;
            }
            case 19: {
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.host, (String) this.tag, "onError", new TrendingDispatch((ActionDispatcher5) this.store, e, (byte)9));
                return;
            }
        }
    }

    /**
     * Picks the delay for the next retry of a failed request, records when it will fire, and hands
     * the retry to the MainHandler in store. A provider throttle uses a growing backoff table;
     * every other failure uses a fixed ladder keyed on how many retries this failure has already
     * had.
     */
    public void scheduleRetry(VarintReader fail, RequestConfig2 request) {
        // The session's upstream services supply the player, which carries the throttle level and
        // the random source, as well as the session reporter and the scheduler.
        StreamSession streamSession = (StreamSession) this.host;
        AppServices services = streamSession.upstream;
        ActiveMediaItem player = services.getPlayer();
        Long retryAfterMs = request.timeout;
        // The failure's buffer holds its CastErrorReason and its length holds how many retries it
        // has had. Only THROTTLED takes the backoff path.
        CastErrorReason cause = (CastErrorReason) fail.buffer;
        CastErrorReason throttled = CastErrorReason.THROTTLED;
        boolean throttledByProvider = cause == throttled;

        long delayMs;
        if (throttledByProvider) {
            int level = player.throttleLevel;
            long[] backoffDelays = ActiveMediaItem.BACKOFF_DELAYS_MS;
            // The level is raised to at most 5, but the delay index uses the level read before the
            // raise, capped at 4. Level 0 uses entry 0 and becomes 1; level 5 uses entry 4 and
            // stays 5.
            if (level < 5) {
                player.throttleLevel = level + 1;
            }
            // A server delay wins over the table: 1000 ms becomes 2000 ms and 600000 ms becomes
            // 300000 ms.
            if (retryAfterMs != null) {
                // server-provided delay, kept between 2 s and 5 min
                delayMs = RangesKt.coerceIn(retryAfterMs.longValue(), 2000L, 300000L);
            } else {
                // The random value r gives a factor of (2r − 1) × 0.2 + 1. For r = 0.75 the factor
                // is 1.1, so a base of 10000 ms gives 11000.
                double baseDelay = backoffDelays[level > 4 ? 4 : level];
                // base delay with +/-20% jitter
                delayMs = MathKt.roundToLong(((((Number) ((RandomProvider) player.random).next()).doubleValue() * 2.0 - 1.0) * 0.2 + 1.0) * baseDelay);
            }
        } else {
            int attempts = fail.length;
            // PROVIDER_REFUSED always waits 30 s. Other failures wait 10 s on the first retry, 20
            // s on the second and 30 s from the third on.
            if (cause != CastErrorReason.PROVIDER_REFUSED) {
                if (attempts == 0) {
                    delayMs = 10000L;
                } else if (attempts == 1) {
                    delayMs = 20000L;
                } else {
                    delayMs = 30000L;
                }
            } else {
                delayMs = 30000L;
            }
        }
        // Post-increment: the settings get the count before this retry, while the failure records
        // one more for the next call.
        int n = fail.length++;
        Settings2 settings = new Settings2(n, delayMs, throttledByProvider);
        // Only throttles are reported, with the request kind's name, the chosen delay and whether
        // the server supplied one.
        if (throttledByProvider) {
            VariantHolder session = services.getSession();
            String category = request.kind.name();
            session.report("throttled", MapsKt.mapOf(new Pair[]{new Pair("category", category), new Pair("delayMs", String.valueOf(delayMs)), new Pair("retryAfter", String.valueOf(retryAfterMs != null))}));
        }
        CastErrorReason item = (CastErrorReason) fail.buffer;
        services.getScheduler();
        // The retry time is based on elapsedRealtime, which counts from boot and is not moved by
        // wall-clock changes.
        Long retryAt = SystemClock.elapsedRealtime() + delayMs;
        boolean drmRelated = fail.lengthKnown;
        // The session records the reason, the retry time and the failure's lengthKnown flag before
        // the retry is scheduled.
        streamSession.recordEntry(new CacheKey3(item, retryAt, drmRelated));
        ((MainHandler) this.store).schedule(delayMs, new SwitchCallable(settings, this, (byte) 1));
    }

    /**
     * Kind 16: the host must be a BaseDrawerActivity. Success parses ChannelsResponse for the
     * ObjectCallbackB in extra (TrendingDispatch kind 1). The ActionDispatcher5 in store receives
     * parse failures (kind 2) and HTTP errors (UnauthorizedHandler kind 18).
     */
    private void deliverTeam(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        ObjectCallbackB callback = (ObjectCallbackB) this.extra;
        ActionDispatcher5 errorCallback = (ActionDispatcher5) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    ChannelsResponse data = PlaybackUtils.getGson().fromJson(raw, ChannelsResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)1));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)2));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 18));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        body.close();
    }

    /**
     * Kind 17 requires a TeamActivityPage host and parses the team news reply (TeamNewsResponse).
     */
    private void deliverTeamPage(Call call, Response response) throws IOException {
        String url = response.message();
        int code = response.code();
        Activity activity = (TeamActivityPage) this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        String requestType = (String) this.tag;
        // Success goes to the TeamNewsRequest in extra (TrendingDispatch kind 4). The
        // ActionDispatcher3 in store receives parse failures (kind 5) and HTTP errors
        // (UnauthorizedHandler kind 19).
        TeamNewsRequest callback = (TeamNewsRequest) this.extra;
        ActionDispatcher3 errorCallback = (ActionDispatcher3) this.store;
        try {
            String raw = body.string();
            boolean success = response.isSuccessful();
            if (success) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    TeamNewsResponse data = PlaybackUtils.getGson().fromJson(raw, TeamNewsResponse.class);
                    PlaybackUtils.runOnUiThread(activity, requestType, "onSuccess", new TrendingDispatch(callback, data, (byte)4));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, requestType, "onError", new TrendingDispatch(errorCallback, e, (byte)5));
                }
            } else {
                String msg;
                try {
                    GenericResponse err = PlaybackUtils.getGson().fromJson(raw, GenericResponse.class);
                    msg = err.getError();
                    if (msg == null) {
                        msg = err.getMessage();
                        if (msg == null) msg = "API Error: " + code + " " + url;
                    }
                } catch (Exception e) {
                    msg = "API Error: " + code + " " + url;
                }
                PlaybackUtils.runOnUiThread(activity, requestType, "onError", new UnauthorizedHandler(
                    errorCallback, msg, response, activity, (byte) 19));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                SportsUiUtils.closeQuietly(body, error);
            }
        }
        // Reached only when parsing and delivery threw nothing. On a throw, the finally block
        // above has already closed the body.
        body.close();
    }
}
