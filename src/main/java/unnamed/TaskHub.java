package unnamed;

import android.app.Activity;
import android.content.Context;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.CollectionsResponse;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.UfcEventDetailResponse;
import app.fenvarex.player.UfcRosterResponse;
import app.fenvarex.player.WatchlistResponse;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP callback of the backend calls whose kind says what the answer is parsed into.
 * Kinds 3, 4, 15, 17, 20, 21, 23, 24, 26 and 27 are built with (activity, path, onError, onSuccess); kinds 5 to 10
 * (the bookmark calls) with (activity, onError, onSuccess, onHttpError), where onHttpError takes
 * the status code and the message. Every callback runs on the activity's UI thread. A network
 * failure gives onError its message ("Network Error" when it has none); a body that does not
 * parse gives "Parse Error: ..."; a refused call gives the backend's error text, else "API Error:
 * code message", and for the path kinds a 401 may also lead to the login screen.
 * Built with a Context alone, it only holds the context (target) and a lazily made cache
 * (payload) for the player's data sources.
 */
public final class TaskHub implements Callback {
    public final byte kind;
    public final Object target;
    public Object payload;
    public Object store;
    public Object extra;

    public TaskHub(Context context) {
        this.kind = -1;
        this.target = context;
    }

    public TaskHub(Activity activity, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.target = activity;
        this.payload = second;
        this.store = third;
        this.extra = fourth;
    }

    /** The answer type of each kind's call. */
    public final Class<?> resultType() {
        switch (this.kind) {
            case 3:
                return ScorecardResponse.class;
            case 4:
                // One sport's leagues (AllLeaguesBrowseActivity's category requests).
                return app.fenvarex.player.SportsLeaguesResponse.class;
            case 6:
                return WatchlistResponse.class;
            case 7:
                return TriggerEvent.class;
            case 8:
                return BookmarksResponse.class;
            case 15:
                return StatusResult.class;
            case 17:
                return PersonResult.class;
            case 20:
                return CollectionsResponse.class;
            case 21:
                return CricketersResponse.class;
            case 23:
                return UfcRosterResponse.class;
            case 24:
                return UfcEventDetailResponse.class;
            case 26:
            case 27:
                // A playlist's and a profile's DELETE: only the outcome counts.
                return GenericResponse.class;
            default:
                // 5, 9 and 10: the sort preference, read or saved.
                return SortResponse.class;
        }
    }

    public final boolean hasPath() {
        return this.kind < 5 || this.kind > 10;
    }

    /** The path the call was made for, which also tags the UI-thread posts. */
    public final String path() {
        if (hasPath()) {
            return (String) this.payload;
        }
        switch (this.kind) {
            case 6:
                return "v2/bookmarks";
            case 7:
                return "v2/bookmarks/reorder";
            case 8:
                return "v2/bookmarks/layout";
            default:
                return "v2/bookmarks/sort-preference";
        }
    }

    public final Function1 onError() {
        return (Function1) (hasPath() ? this.store : this.payload);
    }

    public final Function1 onSuccess() {
        return (Function1) (hasPath() ? this.extra : this.store);
    }

    public final void post(String tag, Runnable action) {
        PlaybackUtils.runOnUiThread((Activity) this.target, path(), tag, () -> {
            action.run();
            return UnitObject.INSTANCE;
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        String message = e.getMessage();
        String text = message != null ? message : "Network Error";
        post("onError", () -> onError().invoke(text));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Activity activity = (Activity) this.target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        int code = response.code();
        String status = response.message();
        try {
            String text = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                Object result;
                try {
                    result = PlaybackUtils.getGson().fromJson(text, resultType());
                } catch (Exception parseError) {
                    String parseText = "Parse Error: " + parseError.getMessage();
                    post("onError", () -> onError().invoke(parseText));
                    return;
                }
                post("onSuccess", () -> onSuccess().invoke(result));
                return;
            }
            String error;
            try {
                GenericResponse answer = PlaybackUtils.getGson().fromJson(text, GenericResponse.class);
                error = answer.getError() != null ? answer.getError() : answer.getMessage();
            } catch (Exception ignored) {
                error = null;
            }
            String errorText = error != null ? error : "API Error: " + code + " " + status;
            if (hasPath()) {
                post("onError", () -> {
                    onError().invoke(errorText);
                    if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                        PlaybackUtils.navigateToLogin(activity);
                    }
                });
            } else {
                post("onError", () -> ((Function2) this.extra).invoke(Integer.valueOf(code), errorText));
            }
        } finally {
            body.close();
        }
    }
}
