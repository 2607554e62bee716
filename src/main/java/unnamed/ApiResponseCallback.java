/*
 * Adapts OkHttp's Callback to the shared delivery in ApiResponseHandler2: onFailure and onResponse
 * forward straight to its static deliverFailure and deliverResponse. Each call passes the
 * activity, a tag, both callbacks and the class a successful body is parsed into. That class is
 * fixed by the constructor used, and the tag is either the given path or one taken from each
 * request.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.fenvarex.player.EditPlaylistResponse;
import app.fenvarex.player.PlayerSearchResponse;
import app.fenvarex.player.SportsCategories;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of the sports category, featured-cricketer, home and playlist-edit requests; delivers like
 * {@link ApiResponseHandler2}. Without a path the request's own path tags the delivery.
 */
public final class ApiResponseCallback implements Callback {
    public final Activity activity;
    public final String path;
    public final Function1 onError;
    public final Function1 onSuccess;
    /**
     * The class Gson parses a 2xx body into, chosen once per instance.
     */
    public final Class<?> type;

    /** Kind 3: v2/sports/players/cricket/featured; kinds 23 and 24: v2/home; any other kind: v2/sports/categories. */
    public ApiResponseCallback(Activity activity, Function1 onError, Function1 onSuccess, byte kind) {
        // path is null here, so every delivery is tagged with the request's own URL path through
        // pathOf.
        this(activity, null, onError, onSuccess, kind == 3 ? CricketersResponse.class : kind == 23 || kind == 24 ? HomeResult.class : SportsCategories.class);
    }

    /** The PATCH of v2/account/playlist/{id}. */
    public ApiResponseCallback(Activity activity, String path, Function1 onError, Function1 onSuccess, byte kind) {
        this(activity, path, onError, onSuccess, EditPlaylistResponse.class);
    }

    private ApiResponseCallback(Activity activity, String path, Function1 onError, Function1 onSuccess, Class<?> type) {
        this.activity = activity;
        this.path = path;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.type = type;
    }

    private String pathOf(Call call) {
        // encodedPath starts with a slash, which substring(1) drops. Example: a request to
        // /v2/home is tagged v2/home.
        return this.path != null ? this.path : call.request().url().encodedPath().substring(1);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        ApiResponseHandler2.deliverFailure(call, e, this.activity, pathOf(call), this.onError);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ApiResponseHandler2.deliverResponse(response, this.activity, pathOf(call), this.onError, this.onSuccess, this.type);
    }
}
