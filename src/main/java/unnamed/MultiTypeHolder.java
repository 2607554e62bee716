/*
 * Acts, depending on the byte in kind, as one of three things. It can be an OkHttp callback that
 * turns replies from sports, login, device-link, playlist and recently-watched requests into typed
 * results, a pass-through ItemSource2 that keeps the last query's items and state, or a view
 * binding over a menu row or a multiview picker layout. The three Object fields mean different
 * things for each kind, so each constructor or factory sets kind once and later methods cast the
 * fields to match it, some without checking kind first. For a network kind, onResponse checks that
 * the activity in target is still alive, reads the body once and parses it with the shared Gson.
 * It then posts a tagged task to the UI thread, for owner on success or for payload on failure,
 * while onFailure posts to payload unless the call was canceled.
 */
package unnamed;

import app.fenvarex.player.AddFavoriteTeamResponse;
import app.fenvarex.player.BookmarkRemovedResponse;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.playback.ui.overlay.view.GatedLinearLayout;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import kotlin.io.CloseableKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Implements Callback, ItemSource2 and ViewBinding at once, but which interface's methods are
 * meaningful depends on kind; calling one that does not fit the holder's kind makes the cast of
 * target throw ClassCastException.
 */
public final class MultiTypeHolder implements Callback, ItemSource2, androidx.viewbinding.ViewBinding {
    /**
     * Set once in a constructor and never changed; every switch in the class reads it. The kinds
     * acted on here are 0, 1, 3, 4, 5, 8 and 16 to 21 as network callbacks, 12 as the item-source
     * wrapper, 22 as the context holder, and 25 and 26 as the two bindings.
     */
    public final byte kind;
    /**
     * Holds the activity for network kinds, the wrapped ItemSource2 for kind 12, the Context for
     * kind 22 and the root layout for kinds 25 and 26.
     */
    public Object target;
    /**
     * Holds the error receiver for network kinds, the last returned item list for kind 12, a new
     * list for kind 22 and the first child view for the bindings.
     */
    public Object payload;
    /**
     * Holds the success receiver for network kinds, the state captured by the last getItems for
     * kind 12 and the second child view for the bindings; it stays null for kind 22.
     */
    public Object owner;

    /**
     * Starts payload as an empty ArrayList and leaves owner null.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 22;
        this.target = context;
        this.payload = new ArrayList();
    }

    public MultiTypeHolder(ItemSource2 itemSource) {
        this.kind = 12;
        // Calling getClass() throws NullPointerException right away when itemSource is null, so a
        // bad argument fails at construction rather than at the first delegated call.
        itemSource.getClass();
        this.target = itemSource;
    }

    /**
     * Each ItemSource2 method casts target without checking kind, so they work only on a holder
     * built with the ItemSource2 constructor (kind 12); on any other kind the cast throws
     * ClassCastException.
     */
    @Override
    public boolean isEmpty() {
        return ((ItemSource2) this.target).isEmpty();
    }

    @Override
    public boolean isVisible(ContentItem contentItem) {
        // A null item throws NullPointerException here before delegation, so the wrapped source
        // never receives null.
        contentItem.getClass();
        return ((ItemSource2) this.target).isVisible(contentItem);
    }

    @Override
    public int size() {
        return ((ItemSource2) this.target).size();
    }

    @Override
    public boolean isSelectable(ContentItem contentItem) {
        // Same null check as isVisible, done before delegating.
        contentItem.getClass();
        return ((ItemSource2) this.target).isSelectable(contentItem);
    }

    @Override
    public List getItems(CueQuery cueQuery) {
        ItemSource2 source = (ItemSource2) this.target;
        // The state is read before the items are fetched, so owner keeps the state as it was when
        // the query began, even if fetching changes it.
        MediaMetadata2 metadata = source.getState();
        List list = source.getItems(cueQuery);
        // Both results are stored as returned, replacing the previous list and state, so later
        // readers of payload and owner see only the most recent query.
        this.payload = list;
        this.owner = metadata;
        return list;
    }

    @Override
    public MediaMetadata2 getState() {
        // Reads the source's current state each time; it does not return the copy saved in owner
        // by getItems.
        return ((ItemSource2) this.target).getState();
    }

    /**
     * For a network kind, pass the activity as obj, the error receiver as obj2 and the success
     * receiver as owner, because onResponse and onFailure read them that way. No argument is
     * checked. The binding factories use this constructor with kinds 25 and 26.
     */
    public MultiTypeHolder(Object obj, Object obj2, Object owner, byte tagId) {
        this.kind = tagId;
        this.target = obj;
        this.payload = obj2;
        this.owner = owner;
    }

    /**
     * id always names the view currently being looked up, so the message names the first one
     * missing.
     */
    public static MultiTypeHolder bindMenuRow(View rootView) {
        int id = R.id.playback_menu_row_label;
        // findChildViewById searches below the root; a null result means the layout lacks this
        // view and goes straight to the throw below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.playback_menu_row_radio;
            // The radio's constant is repeated here instead of reading id, which already holds the
            // same value.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playback_menu_row_radio);
            if (imageView != null) {
                // Kind 25 keeps the root in target, the label in payload and the radio in owner.
                // The root is cast to LinearLayout here, so a root of another type fails with
                // ClassCastException.
                return new MultiTypeHolder((LinearLayout) rootView, textView, imageView, (byte) 25);
            }
        }
        // Reached when either view is missing. For example, if the label exists but the radio does
        // not, id holds the radio's ID and the message names that resource. throwJavaNpe throws
        // NullPointerException, so the return below never runs.
        kotlin.jvm.internal.Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static MultiTypeHolder bindMultiviewPicker(View rootView) {
        // The cast happens before both lookups, so a root that is not a GatedLinearLayout throws
        // ClassCastException even when both lists exist.
        GatedLinearLayout row = (GatedLinearLayout) rootView;
        int id = R.id.playback_multiview_picker_categories;
        // The categories list is looked up first and the channels list second; the first one
        // missing decides which ID the message names.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.playback_multiview_picker_channels;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.playback_multiview_picker_channels);
            if (recyclerView2 != null) {
                // Kind 26 keeps the categories list in payload and the channels list in owner;
                // getRoot returns the GatedLinearLayout in target.
                return new MultiTypeHolder(row, recyclerView, recyclerView2, (byte) 26);
            }
        }
        // Throws NullPointerException as in bindMenuRow, so the null return is never reached.
        kotlin.jvm.internal.Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        // Chooses the cast by kind. Every kind other than 25 and 26 falls to the FrameLayout cast,
        // which throws ClassCastException when target holds something else, such as an activity or
        // an ItemSource2.
        switch (this.kind) {
            case 25:
                LinearLayout linearLayout = (LinearLayout) this.target;
                return linearLayout;
            case 26:
                GatedLinearLayout gatedLinearLayout2 = (GatedLinearLayout) this.target;
                return gatedLinearLayout2;
            default:
                FrameLayout frameLayout = (FrameLayout) this.target;
                return frameLayout;
        }
    }

    /**
     * Kind 17 response for "v2/sports/my-players", parsed as MyPlayersResponse. It follows the same
     * close, parse and error-text rules as the inline branches of k(). The default error text is
     * built first and replaced only by a non-null message from the body.
     */
    private void handleMyPlayersResponse(Call call, Response response) throws IOException {
        // Status, code and message are read at the start; the code and message are used only to
        // build the default error text.
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        // The cast fails with ClassCastException if target holds another activity type; the same
        // object is later passed to every UI-thread task.
        Activity activity = (MyPlayersBrowseActivity) this.target;
        // A finishing or destroyed activity gets no callback, and the response is closed here
        // without its body being read, which releases the connection.
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        // A null body ends the method with no callback to either receiver.
        if (body != null) {
            // owner receives the parsed result and payload receives errors; for this kind both
            // have the same type.
            MyPlayersBrowseCallback callback = (MyPlayersBrowseCallback) this.owner;
            MyPlayersBrowseCallback errorCallback = (MyPlayersBrowseCallback) this.payload;
            try {
                // string() reads the whole body into memory and can be called only once, so every
                // later step works from this copy.
                String json = body.string();
                if (successful) {
                    // The guard is told of success as soon as the status is 2xx and before
                    // parsing, so a body that then fails to parse still counts as a success.
                    AuthFailureGuard.INSTANCE.onSuccess();
                    try {
                        Object payload = PlaybackUtils.getGson().fromJson(json, app.fenvarex.player.MyPlayersResponse.class);
                        // Tag 15 marks success and tag 16 a parse error for this request;
                        // onFailure uses tag 14 for the same kind.
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onSuccess", new ResultDispatcher(callback, payload, (byte) 15));
                    } catch (Exception e) {
                        // A parse failure, such as Gson rejecting malformed JSON, goes to the
                        // error receiver on the UI thread instead of escaping from the callback.
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", new ResultDispatcher(errorCallback, e, (byte) 16));
                    }
                } else {
                    // Builds the default text from the status. For example, code 503 with message
                    // "Service Unavailable" gives "API Error: 503 Service Unavailable".
                    String error = "API Error: " + responseCode + " " + requestUrl;
                    try {
                        // The server's own text takes precedence, message first and then error. A
                        // body that is not JSON, or that parses to null so that getMessage throws,
                        // leaves the default text unchanged.
                        GenericResponse apiErr = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        String errMsg = apiErr.getMessage();
                        if (errMsg == null) {
                            errMsg = apiErr.getError();
                        }
                        if (errMsg != null) {
                            error = errMsg;
                        }
                    } catch (Exception ignored) {
                    }
                    // Unlike the other error paths, this task also receives the response and the
                    // activity. Every private handler uses tag 14 here, whatever the request.
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", new AuthRetryTask(errorCallback, error, response, activity, (byte) 14));
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(body, t);
                }
            }
            // Closes the body on the normal path; the exceptional path has already closed it in
            // the finally block above.
            body.close();
        }
    }

    /**
     * Kind 18 handles the same my-players request and MyPlayersResponse parse as kind 17, but for
     * a BaseDrawerActivity with MyPlayersSectionCallback receivers. Its tags are 18 for success
     * and 19 for a parse error, following tag 17 in onFailure.
     */
    private void handleMyPlayersFallbackResponse(Call call, Response response) throws IOException {
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        // Only Activity methods are used after this cast, so any BaseDrawerActivity can host this
        // request.
        Activity activity = (BaseDrawerActivity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            MyPlayersSectionCallback callback = (MyPlayersSectionCallback) this.owner;
            MyPlayersSectionCallback errorCallback = (MyPlayersSectionCallback) this.payload;
            try {
                String json = body.string();
                if (successful) {
                    // As in kind 17, the guard is told of success before the parse is tried.
                    AuthFailureGuard.INSTANCE.onSuccess();
                    try {
                        Object payload = PlaybackUtils.getGson().fromJson(json, app.fenvarex.player.MyPlayersResponse.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onSuccess", new ResultDispatcher(callback, payload, (byte) 18));
                    } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", new ResultDispatcher(errorCallback, e, (byte) 19));
                    }
                } else {
                    // Uses the same order for the error text as the other handlers: the body's
                    // message, then the body's error, then this status text.
                    String error = "API Error: " + responseCode + " " + requestUrl;
                    try {
                        GenericResponse apiErr = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        String errMsg = apiErr.getMessage();
                        if (errMsg == null) {
                            errMsg = apiErr.getError();
                        }
                        if (errMsg != null) {
                            error = errMsg;
                        }
                    } catch (Exception ignored) {
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", new AuthRetryTask(errorCallback, error, response, activity, (byte) 14));
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(body, t);
                }
            }
            body.close();
        }
    }

    /**
     * Kind 19 response for "v2/sports/favorites/team", parsed as AddFavoriteTeamResponse. A
     * non-success response reports to the SwitchFunction in payload.
     */
    private void handleFavoriteTeamResponse(Call call, Response response) throws IOException {
        // The cast is to plain Activity, so any activity can host this request.
        Activity activity = (Activity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            // owner and payload have different types here, so passing them in the wrong order at
            // construction throws ClassCastException at these casts.
            ListReceiver callback = (ListReceiver) this.owner;
            SwitchFunction errorCallback = (SwitchFunction) this.payload;
            try {
                String json = body.string();
                // The status, code and message are read from the response at each use instead of
                // at the start; the result is the same because an OkHttp Response does not change.
                if (response.isSuccessful()) {
                    AuthFailureGuard.INSTANCE.onSuccess();
                    try {
                        Object obj = PlaybackUtils.getGson().fromJson(json, AddFavoriteTeamResponse.class);
                        // Tags 21 and 22 follow tag 20, which onFailure uses for kind 19.
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onSuccess", new ResultDispatcher(callback, obj, (byte) 21));
                    } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new ResultDispatcher(errorCallback, e, (byte) 22));
                    }
                } else {
                    // For example, code 409 with message "Conflict" gives "API Error: 409
                    // Conflict" unless the body supplies its own text.
                    String error = "API Error: " + response.code() + " " + response.message();
                    try {
                        GenericResponse apiErr = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        String errMsg = apiErr.getMessage();
                        if (errMsg == null) {
                            errMsg = apiErr.getError();
                        }
                        if (errMsg != null) {
                            error = errMsg;
                        }
                    } catch (Exception ignored) {
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new AuthRetryTask(errorCallback, error, response, activity, (byte) 14));
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(body, t);
                }
            }
            body.close();
        }
    }

    /**
     * Kind 20 parses "v2/sports/categories" as ApiResponse6, as kind 16 does, but for a
     * MyTeamsBrowseActivity. It posts through ErrorDispatcher with tag 0 for success and tag 1 for
     * a parse error.
     */
    private void handleTeamCategoriesResponse(Call call, Response response) throws IOException {
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        Activity activity = (MyTeamsBrowseActivity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            // Success goes to a TeamSelectListener in owner and errors go to a SwitchFunction in
            // payload.
            TeamSelectListener callback = (TeamSelectListener) this.owner;
            SwitchFunction errorCallback = (SwitchFunction) this.payload;
            try {
                String json = body.string();
                if (successful) {
                    AuthFailureGuard.INSTANCE.onSuccess();
                    try {
                        Object payload = PlaybackUtils.getGson().fromJson(json, ApiResponse6.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onSuccess", new ErrorDispatcher(callback, payload, (byte) 0));
                    } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new ErrorDispatcher(errorCallback, e, (byte) 1));
                    }
                } else {
                    String error = "API Error: " + responseCode + " " + requestUrl;
                    try {
                        GenericResponse apiErr = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        String errMsg = apiErr.getMessage();
                        if (errMsg == null) {
                            errMsg = apiErr.getError();
                        }
                        if (errMsg != null) {
                            error = errMsg;
                        }
                    } catch (Exception ignored) {
                    }
                    // The API error goes to the same SwitchFunction that receives parse errors,
                    // this time with the status or server text.
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new AuthRetryTask(errorCallback, error, response, activity, (byte) 14));
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(body, t);
                }
            }
            body.close();
        }
    }

    /**
     * Kind 21 response for "v2/sports/my-teams", parsed as MyTeamsResponse.
     */
    private void handleMyTeamsResponse(Call call, Response response) throws IOException {
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        // Uses the same activity type as kind 20; only the request path and the parsed class
        // differ.
        Activity activity = (MyTeamsBrowseActivity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            // Both receivers are TeamSelectListener for this kind.
            TeamSelectListener callback = (TeamSelectListener) this.owner;
            TeamSelectListener errorCallback = (TeamSelectListener) this.payload;
            try {
                String json = body.string();
                if (successful) {
                    AuthFailureGuard.INSTANCE.onSuccess();
                    try {
                        Object payload = PlaybackUtils.getGson().fromJson(json, app.fenvarex.player.MyTeamsResponse.class);
                        // ErrorDispatcher tags 3 and 4 follow tag 2, which onFailure uses for kind
                        // 21.
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/my-teams", "onSuccess", new ErrorDispatcher(callback, payload, (byte) 3));
                    } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/my-teams", "onError", new ErrorDispatcher(errorCallback, e, (byte) 4));
                    }
                } else {
                    String error = "API Error: " + responseCode + " " + requestUrl;
                    try {
                        GenericResponse apiErr = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        String errMsg = apiErr.getMessage();
                        if (errMsg == null) {
                            errMsg = apiErr.getError();
                        }
                        if (errMsg != null) {
                            error = errMsg;
                        }
                    } catch (Exception ignored) {
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-teams", "onError", new AuthRetryTask(errorCallback, error, response, activity, (byte) 14));
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(body, t);
                }
            }
            body.close();
        }
    }

    /**
     * Kind 16 parses "v2/sports/categories" as ApiResponse6 for a MyPlayersBrowseActivity, with a
     * MyPlayersBrowseCallback for success and a GridColumnConfig for errors. ResultDispatcher tags
     * 12 and 13 follow tag 11 from onFailure.
     */
    private void handleCategoriesResponse(Call call, Response response) throws IOException {
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        Activity activity = (MyPlayersBrowseActivity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body != null) {
            MyPlayersBrowseCallback callback = (MyPlayersBrowseCallback) this.owner;
            GridColumnConfig callback2 = (GridColumnConfig) this.payload;
            try {
                String json = body.string();
                if (successful) {
                    AuthFailureGuard.INSTANCE.onSuccess();
                    try {
                        Object payload = PlaybackUtils.getGson().fromJson(json, ApiResponse6.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onSuccess", new ResultDispatcher(callback, payload, (byte) 12));
                    } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new ResultDispatcher(callback2, e, (byte) 13));
                    }
                } else {
                    // For example, code 401 with message "Unauthorized" gives "API Error: 401
                    // Unauthorized", which AuthRetryTask receives along with the response unless
                    // the body has its own text.
                    String error = "API Error: " + responseCode + " " + requestUrl;
                    try {
                        GenericResponse apiErr = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        String errMsg = apiErr.getMessage();
                        if (errMsg == null) {
                            errMsg = apiErr.getError();
                        }
                        if (errMsg != null) {
                            error = errMsg;
                        }
                    } catch (Exception ignored) {
                    }
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/categories", "onError", new AuthRetryTask(callback2, error, response, activity, (byte) 14));
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(body, t);
                }
            }
            body.close();
        }
    }

    /**
     * OkHttp calls this when no response arrives. Only payload, the error receiver, is used here
     * and owner is never touched.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // A canceled call reports nothing. Otherwise the failure goes to the payload callback on
        // the UI thread, under the path of that kind's request. The player-favorites request (kind
        // 29) and kind 6, which only left-out copies create, are in MultiTypeHolderRoles.
        boolean canceled = call.isCanceled();
        // Kinds with no case here, such as 12, 22, 25 and 26, return without doing anything.
        switch (this.kind) {
            case 0:
                if (!canceled) {
                    // Tag 7 is kind 0's failure action; onResponse uses tags 8 and 9 of the same
                    // DeleteCallback class for success and parse error.
                    PlaybackUtils.runOnUiThread((LiveNowBrowseActivity) this.target, "v2/sports/live", "onError", new DeleteCallback((LiveNowBrowseCallback) this.payload, e, (byte) 7));
                    return;
                }
                return;
            case 1:
                if (!canceled) {
                    // Kind 1 shares the live path with kind 0 but uses tag 10 for failure, then
                    // tags 11 and 12 in onResponse.
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.target, "v2/sports/live", "onError", new DeleteCallback((ReplyCallback) this.payload, e, (byte) 10));
                    return;
                }
                return;
            case 3:
                if (!canceled) {
                    // For the login trending request, the failure tag is 13, followed by tags 14
                    // and 15 in onResponse.
                    PlaybackUtils.runOnUiThread((LoginActivity) this.target, "v2/login/trending", "onError", new DeleteCallback((GridColumnConfig) this.payload, e, (byte) 13));
                    return;
                }
                return;
            case 4:
                if (!canceled) {
                    // For link creation, the failure tag is 19, followed by tags 20 and 21 in
                    // onResponse.
                    PlaybackUtils.runOnUiThread((Activity) this.target, "v1/link/create", "onError", new DeleteCallback((LoginActivityCallback) this.payload, e, (byte) 19));
                    return;
                }
                return;
            case 5:
                if (!canceled) {
                    // For the playlist request, the failure tag is 22, followed by tags 23 and 24
                    // in onResponse.
                    PlaybackUtils.runOnUiThread((Activity) this.target, "v2/account/playlist", "onError", new DeleteCallback((MultiCallback) this.payload, e, (byte) 22));
                    return;
                }
                return;
            case 8:
                if (!canceled) {
                    // The receiver is the DetailCallback in payload, the same one that gets kind
                    // 8's parse and API errors in onResponse.
                    PlaybackUtils.runOnUiThread((Activity) this.target, "v2/recently-watched/delete", "onError", new DeleteCallback((DetailCallback) this.payload, e, (byte) 13));
                    return;
                }
                return;
            case 16:
                if (!canceled) {
                    // Kinds 16 to 19 use ResultDispatcher tags in runs of three: the failure tag
                    // here, then the success and parse-error tags in the handler, for example 11,
                    // 12 and 13 for kind 16.
                    PlaybackUtils.runOnUiThread((MyPlayersBrowseActivity) this.target, "v2/sports/categories", "onError", new ResultDispatcher((GridColumnConfig) this.payload, e, (byte) 11));
                    return;
                }
                return;
            case 17:
                if (!canceled) {
                    // Kind 17 uses tag 14 for failure, 15 for success and 16 for a parse error.
                    PlaybackUtils.runOnUiThread((MyPlayersBrowseActivity) this.target, "v2/sports/my-players", "onError", new ResultDispatcher((MyPlayersBrowseCallback) this.payload, e, (byte) 14));
                    return;
                }
                return;
            case 18:
                if (!canceled) {
                    // Kind 18 uses tag 17 for failure, 18 for success and 19 for a parse error.
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.target, "v2/sports/my-players", "onError", new ResultDispatcher((MyPlayersSectionCallback) this.payload, e, (byte) 17));
                    return;
                }
                return;
            case 19:
                if (!canceled) {
                    // Kind 19 uses tag 20 for failure, 21 for success and 22 for a parse error.
                    PlaybackUtils.runOnUiThread((Activity) this.target, "v2/sports/favorites/team", "onError", new ResultDispatcher((SwitchFunction) this.payload, e, (byte) 20));
                    return;
                }
                return;
            case 20:
                if (!canceled) {
                    // The failure goes through ResultDispatcher with tag 29 to the SwitchFunction
                    // in payload.
                    PlaybackUtils.runOnUiThread((MyTeamsBrowseActivity) this.target, "v2/sports/categories", "onError", new ResultDispatcher((SwitchFunction) this.payload, e, (byte) 29));
                    return;
                }
                return;
            case 21:
                if (!canceled) {
                    // Kind 21 uses ErrorDispatcher tag 2 for failure, then tags 3 and 4 in
                    // handleMyTeamsResponse.
                    PlaybackUtils.runOnUiThread((MyTeamsBrowseActivity) this.target, "v2/sports/my-teams", "onError", new ErrorDispatcher((TeamSelectListener) this.payload, e, (byte) 2));
                    return;
                }
                return;
        }
    }

    /**
     * Each kind matches the request its holder was built for. Target is the activity, owner
     * receives success and payload receives errors. Kinds 16 to 21 go to the private handlers
     * above; the player-favorites branch (kind 29) is in MultiTypeHolderRoles.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read once for the inline cases below; the private handlers read the response again
        // themselves.
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        // Each inline case casts target to its own activity type, so a holder whose target does
        // not match its kind fails with ClassCastException.
        Object arg1 = this.target;
        switch (this.kind) {
            case 0:
                {
                    Activity activity = (LiveNowBrowseActivity) arg1;
                    // As in the handlers, a finishing or destroyed activity gets no callback and
                    // the response is closed without being read.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            LiveNowBrowseCallback liveNowBrowseCallback = (LiveNowBrowseCallback) this.owner;
                            LiveNowBrowseCallback liveNowBrowseCallback2 = (LiveNowBrowseCallback) this.payload;
                            try {
                                // The whole body is read before the status is checked, so the text
                                // of an error reply is also available for finding its message.
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        // Kind 0 parses the live list as DataResponse;
                                        // DeleteCallback tag 8 is success and tag 9 is a parse
                                        // error.
                                        Object dataResponseJsonResponse = PlaybackUtils.getGson().fromJson(json, DataResponse.class);
                                        PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onSuccess", new DeleteCallback(liveNowBrowseCallback, dataResponseJsonResponse, (byte) 8));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onError", new DeleteCallback(liveNowBrowseCallback2, e, (byte) 9));
                                    }
                                } else {
                                    // This inline form assigns the default text inside the try,
                                    // while the handlers set it first. Either way, a parsed body
                                    // with no message but an error uses the error, and one with
                                    // neither, or one that fails to parse, uses the status text.
                                    String apiStatus;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        apiStatus = apiError.getMessage();
                                        if (apiStatus == null) {
                                            apiStatus = apiError.getError();
                                        }
                                        if (apiStatus == null) {
                                            apiStatus = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        apiStatus = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    // API errors for kind 0 go through AuthRetryTask with tag 11,
                                    // together with the response and the activity.
                                    PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onError", new AuthRetryTask(liveNowBrowseCallback2, apiStatus, response, activity, (byte) 11));
                                }
                            } catch (Throwable t) {
                                // closeFinally closes the body before the rethrow, so OkHttp sees
                                // the original failure.
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            case 1:
                {
                    // Kind 1 handles the same live request and DataResponse as kind 0, but for a
                    // BaseDrawerActivity with ReplyCallback receivers.
                    Activity activity = (BaseDrawerActivity) arg1;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            ReplyCallback replyCallback = (ReplyCallback) this.owner;
                            ReplyCallback replyCallback2 = (ReplyCallback) this.payload;
                            try {
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object dataResponseJsonResponse2 = PlaybackUtils.getGson().fromJson(json, DataResponse.class);
                                        // DeleteCallback tag 11 marks success and tag 12 a parse
                                        // error for kind 1.
                                        PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onSuccess", new DeleteCallback(replyCallback, dataResponseJsonResponse2, (byte) 11));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onError", new DeleteCallback(replyCallback2, e, (byte) 12));
                                    }
                                } else {
                                    String message;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    // AuthRetryTask uses tag 12 for kind 1's API errors.
                                    PlaybackUtils.runOnUiThread(activity, "v2/sports/live", "onError", new AuthRetryTask(replyCallback2, message, response, activity, (byte) 12));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            case 3:
                {
                    // Kind 3 loads trending content for a LoginActivity, parsed as
                    // TrendingResponse. Success goes to a LoginActivityCallback in owner and
                    // errors go to a GridColumnConfig in payload.
                    Activity activity = (LoginActivity) arg1;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            LoginActivityCallback loginActivityCallback = (LoginActivityCallback) this.owner;
                            GridColumnConfig gridColumnConfig = (GridColumnConfig) this.payload;
                            try {
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object trendingResponseFromJson = PlaybackUtils.getGson().fromJson(json, TrendingResponse.class);
                                        PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onSuccess", new DeleteCallback(loginActivityCallback, trendingResponseFromJson, (byte) 14));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new DeleteCallback(gridColumnConfig, e, (byte) 15));
                                    }
                                } else {
                                    String message;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    // AuthRetryTask uses tag 13 for kind 3's API errors.
                                    PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new AuthRetryTask(gridColumnConfig, message, response, activity, (byte) 13));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            case 4:
                {
                    // Kind 4 creates a device link code for any Activity, parsed as
                    // DeviceLinkCode; both receivers are LoginActivityCallback.
                    Activity activity = (Activity) arg1;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            LoginActivityCallback loginActivityCallback2 = (LoginActivityCallback) this.owner;
                            LoginActivityCallback loginActivityCallback3 = (LoginActivityCallback) this.payload;
                            try {
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object deviceLinkCodeJsonResponse = PlaybackUtils.getGson().fromJson(json, DeviceLinkCode.class);
                                        PlaybackUtils.runOnUiThread(activity, "v1/link/create", "onSuccess", new DeleteCallback(loginActivityCallback2, deviceLinkCodeJsonResponse, (byte) 20));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v1/link/create", "onError", new DeleteCallback(loginActivityCallback3, e, (byte) 21));
                                    }
                                } else {
                                    String message;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    // AuthRetryTask uses tag 15 for kind 4's API errors.
                                    PlaybackUtils.runOnUiThread(activity, "v1/link/create", "onError", new AuthRetryTask(loginActivityCallback3, message, response, activity, (byte) 15));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            case 5:
                {
                    // Kind 5 loads the account playlist, parsed as PlaylistResponse. Success goes
                    // to an ActionDispatcher2 and errors go to a MultiCallback.
                    Activity activity = (Activity) arg1;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) this.owner;
                            MultiCallback multiCallback = (MultiCallback) this.payload;
                            try {
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object playlistResponseJsonResponse = PlaybackUtils.getGson().fromJson(json, PlaylistResponse.class);
                                        PlaybackUtils.runOnUiThread(activity, "v2/account/playlist", "onSuccess", new DeleteCallback(actionDispatcher2, playlistResponseJsonResponse, (byte) 23));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/account/playlist", "onError", new DeleteCallback(multiCallback, e, (byte) 24));
                                    }
                                } else {
                                    String message;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    // AuthRetryTask uses tag 16 for kind 5's API errors.
                                    PlaybackUtils.runOnUiThread(activity, "v2/account/playlist", "onError", new AuthRetryTask(multiCallback, message, response, activity, (byte) 16));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            case 8:
                {
                    // Kind 8 deletes a recently-watched entry, parsed as BookmarkRemovedResponse.
                    // Success goes to an ActionDispatcher2 and errors go to a DetailCallback.
                    Activity activity = (Activity) arg1;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            ActionDispatcher2 actionDispatcher2_2 = (ActionDispatcher2) this.owner;
                            DetailCallback detailCallback = (DetailCallback) this.payload;
                            try {
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object bookmarkDeleteResponseFromJson = PlaybackUtils.getGson().fromJson(json, BookmarkRemovedResponse.class);
                                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onSuccess", new DeleteCallback(actionDispatcher2_2, bookmarkDeleteResponseFromJson, (byte) 14));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onError", new DeleteCallback(detailCallback, e, (byte) 15));
                                    }
                                } else {
                                    String message;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    // AuthRetryTask uses tag 23 for kind 8's API errors.
                                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/delete", "onError", new AuthRetryTask(detailCallback, message, response, activity, (byte) 23));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            // Kinds 16 to 21 go to the private methods above, which repeat the same steps but set
            // the default error text before parsing the error body.
            case 16:
                handleCategoriesResponse(call, response);
                return;
            case 17:
                handleMyPlayersResponse(call, response);
                return;
            case 18:
                handleMyPlayersFallbackResponse(call, response);
                return;
            case 19:
                handleFavoriteTeamResponse(call, response);
                return;
            case 20:
                handleTeamCategoriesResponse(call, response);
                return;
            case 21:
                handleMyTeamsResponse(call, response);
                return;
        }
    }

}
