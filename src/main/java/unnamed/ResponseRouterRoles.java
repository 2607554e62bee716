/*
 * One class plays several unrelated roles, chosen by the kind byte that each constructor sets, and
 * reuses target, first and second with a different meaning in each role. The kind 10 constructor
 * pairs an x52 wrapper with a main-looper Handler for event dispatch. The TypedArray constructor,
 * usually reached through obtainStyled, reads drawables, colour lists and fonts until
 * recycleAttributes is called. The coroutine constructor restarts a lazy job on each startSync,
 * and the player constructor forwards control calls, refreshing overlay state around position
 * changes. onFailure and onResponse are the only methods that check kind; every other method just
 * casts the fields it expects.
 */
package unnamed;

import app.fenvarex.player.AccountPlaylistsResponse;
import app.fenvarex.player.PricingResponse;
import app.fenvarex.player.BookmarkRemovedResponse;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.work.impl.foreground.SystemForegroundService;
import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.PlaylistManageActivity;
import app.fenvarex.player.SetupActivity;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * unnamed.ResponseRouter's roles that only library internals or left-out copies use:
 * WorkManager's foreground-service dispatch (kind 10), AppCompat's TwilightManager state (kind 28)
 * and AppCompat's TintTypedArray (kind 27, used only by the left-out SeekBarHelper copy), and the
 * reply kinds that only the left-out picker copies create (0, 1, 24, 25, at the end; 23, the live games
 * reply, made only by the left-out SportsFeedCallback, and 2, the favourite player reply, which nothing creates),
 * with the player wrapper (kind 7, which nothing creates) and the sync job (kind 6, made only by
 * the left-out TrackSelector). The app
 * uses the served libraries; its response, player and history roles are the built ResponseRouter.
 * This file stays out of the build (build/left-out.txt).
 */
public final class ResponseRouterRoles implements x15 {
    /**
     * Set once by a constructor and read only by the switches in onFailure and onResponse; for any
     * kind those switches do not list, both methods return without doing anything.
     */
    public final byte kind;
    /**
     * Holds the x52 wrapper for kind 10, the Context for kinds 27 and 28, the scope for 6, the
     * PlayerControls for 7, and for the reply kinds the Activity whose UI thread receives each
     * result.
     */
    public final Object target;
    /**
     * Holds the main Handler for kind 10, the LocationManager for 28, the TypedArray for 27, the
     * current Job for 6 and the PlayerControls for 7. For the reply kinds it is the error
     * callback.
     */
    public Object first;
    /**
     * Holds the last queued y34 for kind 10, a zh4 for 28, the cached TypedValue for 27, the
     * latest RemoteActionTask for 6 and the overlay controller for 7. For the reply kinds it is
     * the success callback.
     */
    public Object second;

    /** Runs the previously queued dispatch, then queues the next one at the front of the handler. */
    public void dispatchEvent(j52 event) {
        // The earlier y34 is run directly on the caller's thread before the new one is queued, so
        // an earlier event is handled no later than this call. It is not removed from the handler
        // here.
        y34 pending = (y34) second;
        if (pending != null) {
            pending.run();
        }
        // Binds the event to the x52 in target. It is kept in second so the next call can run it
        // first.
        y34 runnable = new y34((x52) target, event);
        this.second = runnable;
        ((Handler) first).postAtFrontOfQueue(runnable);
    }

    /**
     * Kind 10: because the Handler is on the main looper, every posted y34 runs on the main
     * thread, whichever thread calls dispatchEvent.
     */
    public ResponseRouterRoles(SystemForegroundService service) {
        this.kind = 10;
        this.target = new x52(service);
        this.first = new Handler(Looper.getMainLooper());
    }

    /**
     * Kind 28 keeps the Context, the LocationManager and a new zh4; none of the methods in this
     * class reads these fields for this kind.
     */
    public ResponseRouterRoles(Context context, LocationManager locationManager) {
        this.kind = 28;
        this.second = new zh4();
        this.target = context;
        this.first = locationManager;
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference (id 0). Unlike
     * getDrawable below, it never falls back to an inline value.
     */
    public Drawable loadDrawable(int index) {
        int resId;
        // Because || short-circuits, resId is assigned only when hasValue is true, and it is
        // tested against 0 right after.
        if (!((TypedArray) this.first).hasValue(index) || (resId = ((TypedArray) this.first).getResourceId(index, 0)) == 0) {
            return null;
        }
        // The d call is made while holding the monitor of the object ic.a() returns, so other code
        // synchronized on that object cannot run at the same time.
        ic manager = ic.a();
        Context context = (Context) target;
        Drawable drawable;
        synchronized (manager) {
            drawable = manager.a.d(context, resId, true);
        }
        return drawable;
    }

    /**
     * Returns null for a missing or zero resource id, and also when the Context is restricted.
     * Otherwise ResourcesCompat.getFont loads the font with the given style and reports to
     * fontCallback.
     */
    public Typeface loadFont(int index, int style, ResourcesCompat.FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.first).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // Only one TypedValue is created, on the first font lookup, and kept in second so later
        // lookups reuse it.
        TypedValue typedValue = (TypedValue) second;
        if (typedValue == null) {
            typedValue = new TypedValue();
            second = typedValue;
        }
        Context context = (Context) target;
        return context.isRestricted() ? null : ResourcesCompat.getFont(context, resourceId, typedValue, style, fontCallback);
    }

    /**
     * Releases the TypedArray in first. After this, the other readers must not be called on this
     * object, because a recycled TypedArray must not be used.
     */
    public void recycleAttributes() {
        ((TypedArray) this.first).recycle();
    }

    /**
     * A resource reference goes through AppCompatResources.getDrawable, and its result is returned as is, even when null.
     * Only without a reference does TypedArray.getDrawable read the inline value.
     */
    public Drawable getDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.first;
        if (typedArray.hasValue(i)) {
            // getResourceId gives the default 0 for an inline value such as a literal colour,
            // which sends that case to the TypedArray fallback.
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) target, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    public ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.first;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                // A null from AppCompatResources.getColorStateList falls back to TypedArray.getColorStateList, so a reference
                // that fails to load still gets a second attempt.
                ColorStateList list = AppCompatResources.getColorStateList((Context) target, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        // Reached for a missing attribute, an inline colour, or a reference that AppCompat could
        // not load. For a missing attribute, TypedArray returns null.
        return typedArray.getColorStateList(i);
    }

    /**
     * Kind 27: second stays null until loadFont first needs a TypedValue.
     */
    public ResponseRouterRoles(Context context, TypedArray typedArray) {
        this.kind = 27;
        this.target = context;
        this.first = typedArray;
    }

    /**
     * Calls obtainStyledAttributes with i as the default style attribute and i2 as the default
     * style resource. The caller owns the result and must call recycleAttributes when finished
     * with it.
     */
    public static ResponseRouterRoles obtainStyled(int i, int i2, Context context, AttributeSet attributeSet, int[] iArr) {
        return new ResponseRouterRoles(context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    // ResponseRouter's kinds 0, 1, 24 and 25, which only the left-out picker copies create (PlayerPickerDialog: my players, suggested players; TeamPicker: the hero and suggested teams), with their reply handlers.

    public void onFailure(Call call, IOException e) {
        // For each listed kind, a cancelled call posts nothing, so a request that was cancelled
        // never reaches its error callback. The IOException is handed, unchanged, to the task
        // posted on the activity's UI thread.
        switch (kind) {
            case 2:
                // Kind 2 sends the exception to the Function1 in first, using the same endpoint
                // label as its success path.
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((Activity) target, "v2/sports/favorites/player", "onError", new ErrorDispatchTask((Function1) first, e, (byte) 11));
                }
                return;
            case 23:
                // Kind 23's error goes to the SportsFeedCallback in first, the same object its
                // reply handler uses for parse and HTTP errors.
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/live", "onError", new ErrorCallbackTask2((SportsFeedCallback) first, e, (byte) 18));
                }
                return;
            case 0:
                // Kinds 0 and 1 both use ErrorDispatcher with the SwitchFunction in first; only
                // the label and the tag byte differ.
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/my-players", "onError", new ErrorDispatcher((SwitchFunction) first, e, (byte) 14));
                }
                return;
            case 1:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/players/suggested", "onError", new ErrorDispatcher((SwitchFunction) first, e, (byte) 17));
                }
                return;
            case 24:
                // Kinds 24 and 25 share the ActionDispatcher5 in first; only the label and the tag
                // byte differ.
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/hero", "onError", new ErrorCallbackTask2((ActionDispatcher5) first, e, (byte) 21));
                }
                return;
            case 25:
                if (!call.isCanceled()) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) target, "v2/sports/teams/suggested", "onError", new ErrorCallbackTask2((ActionDispatcher5) first, e, (byte) 24));
                }
                return;
        }
    }

    public void onResponse(Call call, Response response) throws IOException {
        // Each reply kind has its own handler, and all of them follow the same shape. A finishing
        // or destroyed activity gets nothing. Otherwise the body is read once, then either the
        // parsed payload goes to second or an error goes to first, posted on the UI thread.
        switch (kind) {
            case 2:
                handleFavoritePlayerResponse(call, response);
                return;
            case 23:
                handleSportsLiveResponse(call, response);
                return;
            case 0:
                handleSportsMyPlayersResponse(call, response);
                return;
            case 1:
                handleSportsPlayersSuggestedResponse(call, response);
                return;
            case 24:
                handleSportsHeroAltResponse(call, response);
                return;
            case 25:
                handleSuggestedTeamsResponse(call, response);
                return;
        }
    }

    /**
     * Same steps for kind 2. A successful body is parsed as GenericResponse and goes to a
     * FavoritePlayerCallback, while errors go to a FavoritePlayerErrorCallback.
     */
    private final void handleFavoritePlayerResponse(Call call, Response response) throws IOException {
        // Holds the HTTP status message, which is used only in the fallback error text.
        String path = response.message();
        int code = response.code();
        Activity activity = (Activity) target;
        // Nothing is posted to a finishing or destroyed activity; the response is closed here so
        // its connection is released.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        // A null body returns at once, and nothing is posted to either callback.
        ResponseBody body = response.body();
        if (body == null) return;
        Function1 favoritePlayerCallback = (Function1) second;
        Function1 favoritePlayerErrorCallback = (Function1) first;
        try {
            // string() reads the whole body into memory; both branches then parse this one text.
            String body2 = body.string();
            // isSuccessful covers codes 200 to 299. AuthFailureGuard is told of the success before
            // parsing, so a body that then fails to parse still counts as a successful request for
            // it.
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    // Any Gson failure, such as malformed JSON or a wrong shape, is caught just
                    // below and goes to the error callback instead of the success one.
                    Object obj = PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/player", "onSuccess", new ErrorDispatchTask(favoritePlayerCallback, obj, (byte) 12));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/player", "onError", new ErrorDispatchTask(favoritePlayerErrorCallback, e, (byte) 13));
                }
            } else {
                String str;
                try {
                    // The error text tries the server's message first, then its error field, then
                    // a built text. For example, a 404 with status message Not Found and neither
                    // field set gives "API Error: 404 Not Found".
                    GenericResponse apiError = (GenericResponse) PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e) {
                    // Reached when the body is not JSON, or when an empty body makes fromJson
                    // return null so that getMessage throws. Both cases get the same built text.
                    str = "API Error: " + code + " " + path;
                }
                // The HTTP-error task also receives the response and the activity; the
                // parse-failure path above only passes the exception.
                PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/player", "onError", new AuthRetryTask(favoritePlayerErrorCallback, str, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                // Any throwable from reading or posting is rethrown, and closeFinally closes the
                // body first. If the close also fails, that failure is added as suppressed to the
                // original.
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        // Reached only when no exception occurred, so the body is closed exactly once on either
        // path.
        body.close();
    }

    // The player wrapper (kind 7, PlayerControls; nothing creates it) and the sync job (kind 6, made only by the left-out
    // TrackSelector).

    @Override
    public void setListener(TrackAction trackAction) {
        // getClass() forces a NullPointerException for a null listener before the call reaches the
        // player.
        trackAction.getClass();
        ((PlayerControls) target).setListener(trackAction);
    }

    @Override
    public void prepare() {
        ((PlayerControls) target).prepare();
    }

    @Override
    public void play() {
        ((PlayerControls) target).play();
    }

    @Override
    public void pause2() {
        ((PlayerControls) target).pause2();
    }

    @Override
    public void seekTo(long position) {
        ((PlayerControls) target).seekTo(position);
    }

    /**
     * The overlay controller's data-source state is refreshed before the position changes. The
     * call then goes to first, which the kind 7 constructor sets to the same PlayerControls as
     * target.
     */
    @Override
    public void setPosition(long position) {
        ((Headers2) ((PlaybackOverlayController) second).dataSource.state).refresh();
        ((PlayerControls) first).setPosition(position);
    }

    @Override
    public long adjustPosition(long position) {
        return ((PlayerControls) target).adjustPosition(position);
    }

    @Override
    public void stop() {
        ((PlayerControls) target).stop();
    }

    @Override
    public void release() {
        ((PlayerControls) target).release();
    }

    @Override
    public Long getDuration() {
        return ((PlayerControls) target).getDuration();
    }

    @Override
    public long getBufferedDuration() {
        return ((PlayerControls) target).getBufferedDuration();
    }

    @Override
    public void clear() {
        ((PlayerControls) target).clear();
    }

    @Override
    public boolean isPlaying() {
        return ((PlayerControls) target).isPlaying();
    }

    @Override
    public void schedulePlay(long position, SeekMode2 mode) {
        // A pending SeekAction in the overlay state is replaced by a SeekAction.copy carrying the
        // new position. When there is none, it stays null, so this method never creates a seek
        // action.
        Headers2 state = (Headers2) ((PlaybackOverlayController) second).dataSource.state;
        SeekAction seekAction = (SeekAction) state.seekAction;
        state.seekAction = seekAction != null ? SeekAction.copy(seekAction, position, 0L, null, null, false, null, 251) : null;
        ((PlayerControls) first).schedulePlay(position, mode);
    }

    @Override
    public void reset() {
        ((PlayerControls) target).reset();
    }

    @Override
    public Selection getMediaItem() {
        return ((PlayerControls) target).getMediaItem();
    }

    @Override
    public SuccessEvent getStatus() {
        return ((PlayerControls) target).getStatus();
    }

    @Override
    public void setRange(int start, int end) {
        ((PlayerControls) target).setRange(start, end);
    }

    @Override
    public void scheduleSeek(long position, SeekMode2 mode) {
        ((PlayerControls) target).scheduleSeek(position, mode);
    }

    @Override
    public void flush() {
        ((PlayerControls) target).flush();
    }

    @Override
    public long getCurrentPosition() {
        return ((PlayerControls) target).getCurrentPosition();
    }

    @Override
    public long getTimeAt(int index, long position) {
        return ((PlayerControls) target).getTimeAt(index, position);
    }

    /**
     * As in setPosition, the overlay state is refreshed before the player held in first is closed.
     */
    @Override
    public void close() {
        ((Headers2) ((PlaybackOverlayController) second).dataSource.state).refresh();
        ((PlayerControls) first).close();
    }

    /**
     * Kind 6: first (the running Job) and second stay null until the first startSync call.
     */
    public ResponseRouterRoles(CoroutineScope scope) {
        this.kind = 6;
        this.target = scope;
    }

    /**
     * For kind 6, target must be the scope. Each call replaces the previous job: the old one in
     * first gets cancel(null) before it is dropped. On the first call first is null, so that step is
     * skipped.
     */
    public void startSync(ValueTransform transform, ValueTransform otherTransform) {
        Job job = (Job) first;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // Replaced on every call. It holds this object and both transforms, the same arguments the
        // coroutine body receives.
        this.second = new RemoteActionTask(this, transform, otherTransform, (byte) 15);
        // The job is created with CoroutineStart.LAZY and stored in first before start() is called on it.
        this.first = BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new CoroutineScopeHolder(transform, this, otherTransform, null, (byte) 15));
        ((Job) this.first).start();
    }

    /**
     * Kind 7: the same PlayerControls goes into target and first, so a method that delegates
     * through either field reaches one player. second holds the overlay controller whose state
     * setPosition, schedulePlay and close touch.
     */
    public ResponseRouterRoles(PlayerControls playbackRegistrar, PlaybackOverlayController playbackOverlayController) {
        this.kind = 7;
        this.first = playbackRegistrar;
        this.second = playbackOverlayController;
        this.target = playbackRegistrar;
    }

    // The reply handlers of kinds 0, 1, 24 and 25.

    private final void handleSuggestedTeamsResponse(Call call, Response response) throws IOException {
        // Kind 25 parses ItemListResponse for the SportsFeedCallback in second. Parse errors and
        // HTTP errors both go to the ActionDispatcher5 in first, the HTTP errors through
        // UnauthorizedHandler.
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SportsFeedCallback sportsFeedCallback = (SportsFeedCallback) second;
        ActionDispatcher5 actionDispatcher5 = (ActionDispatcher5) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                // As in every reply handler, the guard hears of a success before the body is
                // parsed.
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, ItemListResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/teams/suggested", "onSuccess", new ErrorCallbackTask2(sportsFeedCallback, obj, (byte) 25));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/teams/suggested", "onError", new ErrorCallbackTask2(actionDispatcher5, e, (byte) 26));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = (GenericResponse) PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            // Used only when the parsed error has neither a message nor an error
                            // field; for example, a 503 with status message Service Unavailable
                            // gives "API Error: 503 Service Unavailable".
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                // HTTP errors for this kind pass the response and activity to UnauthorizedHandler,
                // not AuthRetryTask.
                PlaybackUtils.runOnUiThread(activity, "v2/sports/teams/suggested", "onError", new UnauthorizedHandler(actionDispatcher5, str2, response, activity, (byte) 16));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 24 follows the same flow but parses ResultWrapper for the SportsFeedCallback in second;
     * its errors go to the ActionDispatcher5 in first.
     */
    private final void handleSportsHeroAltResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        SportsFeedCallback sportsFeedCallback = (SportsFeedCallback) second;
        ActionDispatcher5 actionDispatcher5 = (ActionDispatcher5) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, ResultWrapper.class);
                    // The parsed object is posted even if Gson returns null for an empty body,
                    // because only an exception takes the error path.
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onSuccess", new ErrorCallbackTask2(sportsFeedCallback, obj, (byte) 22));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onError", new ErrorCallbackTask2(actionDispatcher5, e, (byte) 23));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = (GenericResponse) PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                PlaybackUtils.runOnUiThread(activity, "v2/sports/hero", "onError", new UnauthorizedHandler(actionDispatcher5, str2, response, activity, (byte) 15));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 0 parses MyPlayersResponse for the RosterSource in second. Both error paths go to the
     * SwitchFunction in first, the HTTP errors through AuthRetryTask.
     */
    private final void handleSportsMyPlayersResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        RosterSource rosterSource = (RosterSource) second;
        SwitchFunction switchFunction = (SwitchFunction) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    app.fenvarex.player.MyPlayersResponse payload = (app.fenvarex.player.MyPlayersResponse) PlaybackUtils.getGson().fromJson(body2, app.fenvarex.player.MyPlayersResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onSuccess", new ErrorDispatcher(rosterSource, payload, (byte) 15));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", new ErrorDispatcher(switchFunction, e, (byte) 16));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = (GenericResponse) PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e) {
                    str = "API Error: " + code + " " + path;
                }
                // The tag byte 14 here matches the one kind 2 and kind 1 pass to AuthRetryTask.
                PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", new AuthRetryTask(switchFunction, str, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 1 follows kind 0's flow and callbacks but parses ItemsResponse.
     */
    private final void handleSportsPlayersSuggestedResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        RosterSource rosterSource = (RosterSource) second;
        SwitchFunction switchFunction = (SwitchFunction) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, ItemsResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/players/suggested", "onSuccess", new ErrorDispatcher(rosterSource, obj, (byte) 18));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/players/suggested", "onError", new ErrorDispatcher(switchFunction, e, (byte) 19));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = (GenericResponse) PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e) {
                    str = "API Error: " + code + " " + path;
                }
                PlaybackUtils.runOnUiThread(activity, "v2/sports/players/suggested", "onError", new AuthRetryTask(switchFunction, str, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        body.close();
    }

    /**
     * Kind 23 parses DataResponse for the ValueTransform in second. Its errors go to the
     * SportsFeedCallback in first, the HTTP errors through UnauthorizedHandler.
     */
    private final void handleSportsLiveResponse(Call call, Response response) throws IOException {
        String path = response.message();
        int code = response.code();
        Activity activity = (BaseDrawerActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) return;
        ValueTransform eventHandler = (ValueTransform) second;
        SportsFeedCallback sportsFeedCallback = (SportsFeedCallback) first;
        try {
            String body2 = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    Object obj = PlaybackUtils.getGson().fromJson(body2, DataResponse.class);
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onSuccess", new ErrorCallbackTask2(eventHandler, obj, (byte) 19));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onError", new ErrorCallbackTask2(sportsFeedCallback, e, (byte) 20));
                }
            } else {
                String str;
                try {
                    GenericResponse apiError = (GenericResponse) PlaybackUtils.getGson().fromJson(body2, GenericResponse.class);
                    String a = apiError.getMessage();
                    if (a == null) {
                        a = apiError.getError();
                        if (a == null) {
                            a = "API Error: " + code + " " + path;
                        }
                    }
                    str = a;
                } catch (Exception e2) {
                    str = "API Error: " + code + " " + path;
                }
                String str2 = str;
                // The error text and the response go to the same SportsFeedCallback that receives
                // parse failures, so that callback sees both kinds of error.
                PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onError", new UnauthorizedHandler(sportsFeedCallback, str2, response, activity, (byte) 14));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(body, th);
            }
        }
        // As in the other handlers, the body is closed here only after a normal finish; the catch
        // above has already closed it on failure.
        body.close();
    }
}
