/*
 * Turns an OkHttp result into one UI-thread callback: onFailure and onResponse hand off to the
 * static deliverFailure and deliverResponse, which ApiResponseCallback also calls with its own tag
 * and target class. Each delivery goes through PlaybackUtils.runOnUiThread with the activity, the
 * path as a tag and the label onSuccess or onError. AuthFailureGuard is reset on 2xx statuses that
 * reach parsing and consulted on 401s.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.FixturesResponse;
import app.fenvarex.player.GameChannelsResponse;
import app.fenvarex.player.GameDetailResponse;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.GolfEventLeaderboardResponse;
import app.fenvarex.player.GolfRankingsResponse;
import app.fenvarex.player.HallOfFameResponse;
import app.fenvarex.player.HighlightsResponse;
import app.fenvarex.player.LeagueOverviewResponse;
import app.fenvarex.player.LeagueStatsResponse;
import app.fenvarex.player.LeagueTeamsResponse;
import app.fenvarex.player.SeriesItemResponse;
import app.fenvarex.player.StandingsResponse;
import app.fenvarex.player.UfcEventsResponse;
import app.fenvarex.player.UfcNewsResponse;
import app.fenvarex.player.UfcRankingsResponse;
import app.fenvarex.player.UfcRosterResponse;
import app.fenvarex.player.UfcVideosResponse;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingSnapshotResponse;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Callback of the GET requests that the Java screens send to the backend: it does what NetworkApi's
 * fetchFromApi does with the outcome. kind names the endpoint and so the class the body is parsed
 * into.
 */
public final class ApiResponseHandler2 implements Callback {
    public final Activity activity;
    public final String path;
    public final Function1 onError;
    public final Function1 onSuccess;
    /**
     * Several kinds share a class, such as 4 and 5 for HallOfFameResponse, and any value without a
     * case, 0 included, gets WrestlingSnapshotResponse.
     */
    public final byte kind;

    public ApiResponseHandler2(Activity activity, String path, Function1 onError, Function1 onSuccess, byte kind) {
        this.activity = activity;
        this.path = path;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    private Class<?> responseType() {
        switch (this.kind) {
            case 1: return GameChannelsResponse.class;
            case 2: return StatusData.class; // SportsGameViewModel's reader (MultiCallback kind 12) takes StatusData
            case 3: return GolfEventLeaderboardResponse.class;
            case 4: case 5: return HallOfFameResponse.class;
            case 6: return HighlightsResponse.class;
            case 7: return SeriesItemResponse.class;
            case 8: return app.fenvarex.player.PlayerSearchResponse.class;
            case 9: return app.fenvarex.player.TeamSearchResponse.class;
            case 10: return LeagueOverviewResponse.class;
            case 11: case 14: return FixturesResponse.class;
            case 12: case 17: return StandingsResponse.class;
            case 13: return GolfRankingsResponse.class;
            case 15: case 21: return UfcNewsResponse.class;
            case 16: case 24: return UfcVideosResponse.class;
            case 18: return LeagueStatsResponse.class;
            case 19: return LeagueTeamsResponse.class;
            case 20: return UfcEventsResponse.class;
            case 22: return UfcRankingsResponse.class;
            case 23: return UfcRosterResponse.class;
            case 28: return LinkStatusInfo.class;
            default: return WrestlingSnapshotResponse.class;
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        deliverFailure(call, e, this.activity, this.path, this.onError);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // responseType is evaluated for each response rather than stored.
        deliverResponse(response, this.activity, this.path, this.onError, this.onSuccess, responseType());
    }

    /** A cancelled call reports nothing; any other failure goes to onError on the UI thread. */
    static void deliverFailure(Call call, IOException e, Activity activity, String path, Function1 onError) {
        if (call.isCanceled()) {
            return;
        }
        // getMessage can be null, and the callback then receives the fixed text Network Error.
        String message = e.getMessage() != null ? e.getMessage() : "Network Error";
        // No finishing or destroyed check is made here, unlike deliverResponse.
        PlaybackUtils.runOnUiThread(activity, path, "onError", () -> onError.invoke(message));
    }

    /**
     * Parses a 2xx body into type for onSuccess; an error status goes to onError with the server's
     * error or message text ("API Error: code reason" without one), and a 401 counts towards the
     * logout. Nothing is delivered to a finishing activity or for a missing body.
     */
    static void deliverResponse(Response response, Activity activity, String path, Function1 onError, Function1 onSuccess, Class<?> type)
            throws IOException {
        String reason = response.message();
        int code = response.code();
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Closing the response releases its unread body, and neither callback runs.
            response.close();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            // No body means nothing to close and no callback on either side.
            return;
        }
        // try-with-resources closes the body on every exit below, including the early return after
        // an error status and a thrown read failure.
        try (ResponseBody closing = body) {
            String json = closing.string();
            if (!response.isSuccessful()) {
                String message;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                    // The error field wins over message. Example:
                    // {"error":"Expired","message":"Login"} gives Expired. An empty body makes
                    // fromJson return null, and the NullPointerException that follows falls to the
                    // catch below.
                    message = error.getError() != null ? error.getError()
                            : error.getMessage() != null ? error.getMessage() : "API Error: " + code + " " + reason;
                } catch (Exception parseFailure) {
                    // Example: a 502 Bad Gateway whose body is not a JSON object gives API Error:
                    // 502 Bad Gateway.
                    message = "API Error: " + code + " " + reason;
                }
                // message is assigned on several paths, so it is not effectively final, and this
                // copy lets the lambda capture it.
                String errorMessage = message;
                PlaybackUtils.runOnUiThread(activity, path, "onError", () -> {
                    onError.invoke(errorMessage);
                    // onError runs first, and only a 401 consults shouldLogoutOn401, so a 403
                    // never leads to the login screen from here.
                    if (code == 401 && AuthFailureGuard.INSTANCE.shouldLogoutOn401()) {
                        PlaybackUtils.navigateToLogin(activity);
                    }
                    // The block lambda has to return a value, so it ends with Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
                return;
            }
            // The guard is reset before parsing, so a 2xx body that fails to parse still counts as
            // a success.
            AuthFailureGuard.INSTANCE.onSuccess();
            try {
                // An empty 2xx body makes fromJson return null, which onSuccess then receives.
                Object data = PlaybackUtils.getGson().fromJson(json, type);
                PlaybackUtils.runOnUiThread(activity, path, "onSuccess", () -> onSuccess.invoke(data));
            } catch (Exception parseFailure) {
                // onSuccess never runs when parsing throws, and the exception's message follows
                // the Parse Error: prefix.
                PlaybackUtils.runOnUiThread(activity, path, "onError", () -> onError.invoke("Parse Error: " + parseFailure.getMessage()));
            }
        }
    }
}
