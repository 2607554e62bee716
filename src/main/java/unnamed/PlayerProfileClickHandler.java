/*
 * Handles clicks on the player profile screen, with the action byte passed at construction
 * choosing the behaviour. Action 0 toggles the shown player as a favorite. It reads the current
 * profile state from the activity's view model and cancels any pending request. It then resolves a
 * player id and, if online, sends a DELETE for an existing favorite or a JSON POST for a new one
 * through OkHttp, storing the call, or null, in viewModel.pendingCall. Any other action reloads
 * the profile from the canonicalPlayerId or playerId intent extra. Offline and malformed-URL cases
 * are reported through the error callback on the UI thread rather than thrown.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PlayerProfileClickHandler implements View.OnClickListener {
    public final PlayerProfileActivity activity;
    /**
     * A value of 0 selects the favorite toggle, and any other value selects the profile reload.
     */
    public final byte action;

    public PlayerProfileClickHandler(PlayerProfileActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                final PlayerProfileActivity playerProfileActivity = this.activity;
                ProfileLoader viewModel = playerProfileActivity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ProfileState profileState = (ProfileState) viewModel.profileState.getValue();
                // When no player is loaded yet, the click falls through to a plain return and does
                // nothing.
                final PlayerProfile player = profileState.player;
                if (player != null) {
                    // Cancels the previous request before a new one can start, so only one
                    // favorite request is in flight per view model. The field is overwritten at
                    // the end of either request branch.
                    Call pendingCall = viewModel.pendingCall;
                    if (pendingCall != null) {
                        pendingCall.cancel();
                    }
                    // Tries the canonical id first and the plain id second, both through the "pl_"
                    // helper. A null result becomes "" and then, being blank, null, which leads to
                    // the "still syncing" message.
                    String playerId = StandingsHelper.extractPrefixedId(player.getCanonicalId(), "pl_");
                    if (playerId == null) {
                        String extractPrefixedId = StandingsHelper.extractPrefixedId(player.getId(), "pl_");
                        playerId = extractPrefixedId == null ? "" : extractPrefixedId;
                    }
                    if (StringsKt.isBlank(playerId)) {
                        playerId = null;
                    }
                    if (playerId == null) {
                        // The message is posted to the main looper only while the activity is
                        // alive, because a destroyed or finishing activity cannot show it.
                        if (playerProfileActivity.isDestroyed() || playerProfileActivity.isFinishing()) {
                            return;
                        }
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new ErrorRunnable(playerProfileActivity, "Player identity is still syncing", (byte) 12));
                        return;
                    }
                    // An existing favorite is removed with a DELETE on favorites/player/<id>.
                    // Otherwise a POST to the collection path adds it.
                    if (profileState.favorite) {
                        String path = "v2/sports/favorites/player/".concat(playerId);
                        // The remove path builds the same callback classes with byte 0, while the
                        // add path further down uses byte 1.
                        WorkContinuationAction onSuccess = new WorkContinuationAction(viewModel, profileState, (byte) 0);
                        ErrorCallback onError = new ErrorCallback(playerProfileActivity, (byte) 0);
                        Object systemService = playerProfileActivity.getSystemService("connectivity");
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        // If no capabilities are reported for the active network, or internet
                        // capability 12 is absent, no request is built and onError runs on the UI
                        // thread.
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        Call call;
                        // 12 is the internet capability
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            String apiHost = playerProfileActivity.getString(R.string.api_host);
                            // Trimming the trailing '/' from the host and the leading '/' from the
                            // path leaves exactly one slash between them. For example, host "H/"
                            // and path "/p" give "H/p".
                            String host = StringsKt.trimEnd(apiHost, '/');
                            String fullUrl = (host + "/" + StringsKt.trimStart(path, '/'));
                            HttpUrl url = null;
                            try {
                                url = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {
                                // a malformed URL is reported through the error callback below
                            }
                            if (url != null) {
                                Request.Builder request = new Request.Builder();
                                request.url(url);
                                String token = AppPreferences.getAuthToken();
                                // When there is no stored token, the header is still sent, with
                                // the value "Bearer NoAuth".
                                request.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                                request.delete();
                                Request httpRequest = request.build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                call = client.newCall(httpRequest);
                                // The request runs asynchronously. PathResponseCallback receives
                                // the path and both callbacks, so it can report the result back to
                                // the activity.
                                call.enqueue(new PathResponseCallback(playerProfileActivity, path, onError, onSuccess, (byte) 2));
                            } else {
                                PlaybackUtils.runOnUiThread(playerProfileActivity, path, "onError", new UrlErrorReporter(onError, host, path, (byte) 0));
                                call = null;
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(playerProfileActivity, path, "onError", new ErrorCallback2(onError, (byte) 0));
                            call = null;
                        }
                        // Stored even when null, so a failed attempt clears the reference to the
                        // previous call that was cancelled above.
                        viewModel.pendingCall = call;
                        return;
                    }
                    String name = player.getName();
                    String trimmedName;
                    if (name != null) {
                        trimmedName = StringsKt.trim(name).toString();
                    } else {
                        trimmedName = null;
                    }
                    if (trimmedName == null) {
                        trimmedName = "";
                    }
                    String lastName = player.getLastName();
                    String trimmedLastName;
                    if (lastName != null) {
                        trimmedLastName = StringsKt.trim(lastName).toString();
                    } else {
                        trimmedLastName = null;
                    }
                    if (trimmedLastName == null) {
                        trimmedLastName = "";
                    }
                    String displayName = trimmedName;
                    // Example: name "  X " with last name "Y" gives X and Y joined with a space.
                    // Name "X" with a blank last name keeps "X". A blank name with last name "Y"
                    // gives "Y". If both are blank, the untrimmed getName() value is used, or ""
                    // when it is null.
                    if (!StringsKt.isBlank(trimmedName) && !StringsKt.isBlank(trimmedLastName)) {
                        displayName = AnimUtils.join(trimmedName, " ", trimmedLastName);
                    } else if (StringsKt.isBlank(trimmedName)) {
                        if (!StringsKt.isBlank(trimmedLastName)) {
                            displayName = trimmedLastName;
                        } else {
                            displayName = player.getName();
                            if (displayName == null) {
                                displayName = "";
                            }
                        }
                    }

                    // Prefers the cutout image and falls back to the thumb. The result is null
                    // when there are no images or neither image is set.
                    ArtworkSet images = player.getImages();
                    String thumb = images != null ? images.getCutout() : null;
                    if (thumb == null) {
                        ArtworkSet images2 = player.getImages();
                        thumb = images2 != null ? images2.getThumb() : null;
                    }
                    String sport = player.getSport();
                    String sportOrEmpty = sport == null ? "" : sport;
                    String nationality = player.getNationality();
                    String team = player.getTeam();
                    String position = player.getPosition();
                    // The resolved playerId fills the first three fields, and a missing sport is
                    // sent as "".
                    PlayerInfo5 playerInfo = new PlayerInfo5(playerId, playerId, playerId, displayName, thumb, sportOrEmpty, nationality, team, position);
                    WorkContinuationAction onSuccess = new WorkContinuationAction(viewModel, profileState, (byte) 1);
                    ErrorCallback onError = new ErrorCallback(playerProfileActivity, (byte) 1);
                    Object systemService = playerProfileActivity.getSystemService("connectivity");
                    ConnectivityManager manager = (ConnectivityManager) systemService;
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                    Call call;
                    // 12 is the internet capability
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                        String apiHost = playerProfileActivity.getString(R.string.api_host);
                        String host = StringsKt.trimEnd(apiHost, '/');
                        // The add request targets the collection path with no id appended, since
                        // the player's details travel in the JSON body.
                        String fullUrl = (host + "/" + StringsKt.trimStart("v2/sports/favorites/player", '/'));
                        HttpUrl url = null;
                        try {
                            url = HttpUrl.get(fullUrl);
                        } catch (IllegalArgumentException e) {
                            // a malformed URL is reported through the error callback below
                        }
                        if (url != null) {
                            // The body is the Gson serialization of playerInfo, sent with the
                            // content type "application/json; charset=utf-8".
                            String json = PlaybackUtils.getGson().toJson(playerInfo);
                            MediaType contentType = MediaType.get("application/json; charset=utf-8");
                            RequestBody body = RequestBody.create(json, contentType);
                            Request.Builder request = new Request.Builder();
                            request.url(url);
                            String token = AppPreferences.getAuthToken();
                            request.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                            request.method("POST", body);
                            Request httpRequest = request.build();
                            OkHttpClient client = PlaybackUtils.getHttpClient();
                            call = client.newCall(httpRequest);
                            // The add path uses ResponseCallback, which receives only the two
                            // callbacks and no path.
                            call.enqueue(new ResponseCallback(playerProfileActivity, onError, onSuccess, (byte) 2));
                        } else {
                            PlaybackUtils.runOnUiThread(playerProfileActivity, "v2/sports/favorites/player", "onError",
                                    new UrlErrorReporter(onError, host, "v2/sports/favorites/player", (byte) 3));
                            call = null;
                        }
                    } else {
                        // Offline adds report through the same error route as removals, with the
                        // collection path as the label.
                        PlaybackUtils.runOnUiThread(playerProfileActivity, "v2/sports/favorites/player", "onError", new ErrorCallback2(onError, (byte) 3));
                        call = null;
                    }
                    viewModel.pendingCall = call;
                    return;
                }
                return;
            // Any action value other than 0 reloads the current profile.
            default:
                Set set = PlayerProfileActivity.headlineStatKeys;
                PlayerProfileActivity playerProfileActivity2 = this.activity;
                String stringExtra = playerProfileActivity2.getIntent().getStringExtra("canonicalPlayerId");
                String canonicalId = null;
                // A canonical id that is null or blank after trimming falls back to the raw
                // playerId extra. If that extra is also missing, the click does nothing and no
                // loading state is shown.
                String trimmed = stringExtra != null ? StringsKt.trim(stringExtra).toString() : null;
                if (trimmed != null && !StringsKt.isBlank(trimmed)) {
                    canonicalId = trimmed;
                }
                String profileId = canonicalId;
                if (canonicalId == null) {
                    profileId = playerProfileActivity2.getIntent().getStringExtra("playerId");
                    if (profileId == null) {
                        return;
                    }
                }
                // The loading state is shown before the view model is checked, so an uninitialized
                // view model throws after the screen has already switched to loading.
                playerProfileActivity2.showLoadingState();
                ProfileLoader viewModel2 = playerProfileActivity2.viewModel;
                if (viewModel2 != null) {
                    // Loads using only the resolved id, passing null for the three remaining
                    // arguments.
                    viewModel2.loadProfile(playerProfileActivity2, profileId, null, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
