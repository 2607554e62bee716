/*
 * A profile setup and edit screen that collects a profile name and avatar and saves them with an
 * authenticated HTTP request. onCreate inflates the binding, reads the stored profiles and two
 * intent flags, fills the views, attaches listeners and a back-press callback, then starts a GET
 * of "v2/login/trending". Each network method first checks that the active network has internet
 * capability and builds its URL from the api_host resource, reporting an error on the UI thread
 * instead of sending when either step fails. Shared fields carry state across calls: editMode
 * picks PATCH or POST and replace or append, avatarUrl holds the image that is shown and saved,
 * and pendingRequest is cancelled in onDestroy.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedDispatcherKt;
import app.fenvarex.player.databinding.ActivityUserProfileBinding;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.UserProfileCallback;
import unnamed.ErrorTargetCallback;
import unnamed.UserProfileClickListener;
import unnamed.UserProfileCloseAction;
import unnamed.DispatchRunnable3;
import unnamed.AppPreferences;
import unnamed.UserProfileKey;
import app.fenvarex.player.FontAwesomeUtil;
import unnamed.UiHelper;
import unnamed.AppContext;
import kotlin.text.StringsKt;
import unnamed.UrlJoiner;
import unnamed.CueTimeline;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.StandingsHelper;
import unnamed.PlaybackUtils;
import unnamed.EditorActionHandler2;
import com.bumptech.glide.RequestBuilder;
import unnamed.ActionDispatcher5;
import unnamed.AppUtil;
import unnamed.UserProfileFocusListener;
import unnamed.UserProfileKeyListener;

public final class UserProfileActivity extends AppContext {
    /**
     * Assigned in onCreate. Every view method below dereferences it, so none of them may run
     * before inflation.
     */
    public ActivityUserProfileBinding binding;
    /**
     * The avatar currently shown and sent with a save. Null or empty makes loadAvatar show the
     * bundled logo.
     */
    public String avatarUrl;
    /**
     * Read from the "EDIT_MODE" extra. It selects the title, whether the active profile pre-fills
     * the form, PATCH versus POST in saveProfile, and replace versus append in updateProfileList.
     */
    public boolean editMode;
    /**
     * Read from the "FROM_NEW_PLAYLIST" extra. When true, the back key shows the cancel-setup
     * dialog, and this check wins over noProfiles.
     */
    public boolean fromNewPlaylist;
    /**
     * True when the stored profile list is null or empty. In that case the back key shows the
     * exit-and-log-out dialog.
     */
    public boolean noProfiles;
    /**
     * Holds the trending call while it is in flight and is set to null when no request was
     * enqueued. onDestroy cancels it.
     */
    public Call pendingRequest;
    /**
     * In onResume, when this is non-null and differs from the stored avatar URL, the avatar
     * reloads and this field is cleared, so the reload happens once per change.
     */
    public String cachedAccountKey;

    /**
     * Hides the soft keyboard only when some view has focus, because its window token is needed. A
     * flags value of 0 requests no special hide behaviour.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            IBinder token = focusedView.getWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    /**
     * Shown on back when the screen was opened from a new playlist. The Exit button runs
     * UserProfileCloseAction variant 0, and "Continue Setup" keeps the user here.
     */
    public final void showCancelSetupDialog() {
        UiHelper.showConfirmDialog(this,
                "Cancel Profile Setup",
                "You need to create a profile to add this playlist.\nIf you exit now, the playlist will not be added.",
                "Exit", "Continue Setup", new UserProfileCloseAction(this, (byte) 0),
                null, null, null, 32672);
    }

    /**
     * Shown on back when no profiles exist yet. The Exit button runs UserProfileCloseAction
     * variant 1.
     */
    public final void showExitSetupDialog() {
        UiHelper.showConfirmDialog(this,
                "Exit Profile Setup",
                "You haven't completed your profile setup.\nIf you exit now, you'll be logged out and will need to sign in again.",
                "Exit & Log Out", "Continue Setup", new UserProfileCloseAction(this, (byte) 1),
                null, null, null, 32672);
    }

    /**
     * Must run after editMode is read, because both the title and the pre-fill depend on it.
     */
    public final void setupViews() {
        if (editMode) {
            binding.tvTitle.setText("Modify your profile");
        } else {
            binding.tvTitle.setText("Let's set up your profile");
        }
        binding.tvSubtitle.setText("Help us give you a more personalized experience.");

        if (editMode) {
            UserProfile activeProfile = AppPreferences.getActiveProfile();
            // With no active profile the name field stays empty and avatarUrl keeps its current
            // value.
            if (activeProfile != null) {
                binding.etProfileName.setText(activeProfile.getName());
                avatarUrl = activeProfile.getAvatarUrl();
                loadAvatar(avatarUrl);
            }
        } else {
            // Create mode starts from no avatar, so the logo is shown until one is chosen.
            avatarUrl = null;
            loadAvatar(null);
        }

        // Converts 14 scaled pixels to pixels. For example, a scaledDensity of 2.0 gives 28, and
        // the square black icon is drawn at 28×28 px.
        int iconSize = (int) (14.0F * getResources().getDisplayMetrics().scaledDensity);
        BitmapDrawable editIconDrawable = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(this,
                "\uf040", iconSize, Color.BLACK, iconSize, iconSize);
        binding.ivEditIcon.setImageDrawable(editIconDrawable);

        // On leanback (TV) devices these controls are made focusable so D-pad navigation can reach
        // them. setListeners adds the matching key handling.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            binding.avatarContainer.setFocusable(true);
            binding.avatarContainer.setFocusableInTouchMode(true);
            binding.btnContinue.setFocusable(true);
            binding.btnContinue.setFocusableInTouchMode(true);
            binding.etProfileName.setFocusable(true);
            binding.etProfileName.setFocusableInTouchMode(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup is reported with the activity name and turned into a user
        // message instead of a crash.
        try {
            this.binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
            setContentView(this.binding.getRoot());

            List<UserProfile> profiles = AppPreferences.getUserProfiles();
            // A null list counts as empty.
            this.noProfiles = profiles != null ? profiles.isEmpty() : true;
            this.editMode = getIntent().getBooleanExtra("EDIT_MODE", false);
            this.fromNewPlaylist = getIntent().getBooleanExtra("FROM_NEW_PLAYLIST", false);

            // setupViews runs before setListeners, and both need the binding and flags set above.
            setupViews();
            setListeners();

            UserProfileCallback callEnqueuedCallback = new UserProfileCallback(this, (byte) 0);
            // The callback is bound to this activity's lifecycle and registered as enabled.
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callEnqueuedCallback);

            loadTrending();
        } catch (Exception e) {
            String file = "UserProfileActivity";
            AppUtil.reportError("UserProfileActivity.onCreate", e, Collections.singletonMap("activity", file));
            try {
                // The message is posted to the main looper. The inner catch swallows any failure
                // so the error path cannot throw again.
                new Handler(Looper.getMainLooper())
                        .post(new DispatchRunnable3(this, "Profile setup failed. Please restart the app.", (byte) 12));
            } catch (Exception e2) {
            }
        }
    }

    public final void loadTrending() {
        // Nothing is sent once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;

        UserProfileCallback callback = new UserProfileCallback(this, (byte) 5);
        final ActionDispatcher5 trendingPath = new ActionDispatcher5((byte) 22);

        // No active network, or one without internet capability, reports an error for the path on
        // the UI thread without making a request.
        final Object networkManager = getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities networkCaps = ((ConnectivityManager) networkManager).getNetworkCapabilities(((ConnectivityManager) networkManager).getActiveNetwork());
        if (networkCaps == null || !networkCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new ErrorCallback2(trendingPath, (byte) 1));
            this.pendingRequest = null;
        } else {
            final String apiBase = StringsKt.trimEnd(getString(R.string.api_host), '/');
            final String s = UrlJoiner.join(apiBase, "/", StringsKt.trimStart("v2/login/trending", '/'));

            HttpUrl httpUrl = null;

            // HttpUrl.get throws IllegalArgumentException on a malformed URL. The exception leaves
            // httpUrl null, and the branch below reports it.
            try {
                httpUrl = HttpUrl.get(s);
            } catch (IllegalArgumentException urlEx) {
                // ignore
            }

            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError",
                        new UrlErrorReporter(trendingPath, apiBase, "v2/login/trending", (byte) 1));
                this.pendingRequest = null;
            } else {
                final Request.Builder baseBuilder = new Request.Builder();
                baseBuilder.url(httpUrl);
                final String authToken = AppPreferences.getAuthToken();
                // A missing token still sends a header, which reads "Bearer NoAuth".
                String token = authToken == null ? "NoAuth" : authToken;

                final Request request = baseBuilder.addHeader("Authorization", "Bearer ".concat(token)).build();

                OkHttpClient okHttpClientSingleton = PlaybackUtils.getHttpClient();
                final Call call = okHttpClientSingleton.newCall(request);
                // The response is handled asynchronously by CueTimeline with the trending
                // dispatcher and callback. The Call is kept so onDestroy can cancel it.
                call.enqueue(new CueTimeline(this, trendingPath, callback, (byte) 1));
                this.pendingRequest = call;
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Applies the app font scale to the base context before the activity uses it.
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(base));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only a back key press (ACTION_DOWN) is intercepted. Returning true consumes it after a
        // dialog is shown. Any other case, including back with neither flag set, goes to normal
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fromNewPlaylist) {
                showCancelSetupDialog();
                return true;
            } else if (noProfiles) {
                showExitSetupDialog();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onDestroy() {
        // Cancels the in-flight trending request before teardown. The field is then cleared so no
        // stale Call stays referenced.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        pendingRequest = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Compares the stored avatar URL with cachedAccountKey. Intrinsics.areEqual handles null
        // on either side, so a null stored URL also counts as a change and shows the logo.
        if (cachedAccountKey != null) {
            String currentKey = AppPreferences.getAvatarUrl();
            if (!Intrinsics.areEqual(currentKey, cachedAccountKey)) {
                avatarUrl = currentKey;
                loadAvatar(currentKey);
                cachedAccountKey = null;
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down hides the soft keyboard
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Without a focused view there is no window token, so no keyboard is hidden.
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                IBinder token = focusedView.getWindowToken();
                imm.hideSoftInputFromWindow(token, 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void loadAvatar(String url) {
        // Null or empty shows the logo directly without starting a Glide request.
        if (url == null || url.length() == 0) {
            binding.ivAvatar.setImageResource(R.drawable.fenvarex_logo);
            return;
        }
        // Glide is tied to this activity. The logo stands in both while the image loads and when
        // the load fails.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(url)
                .placeholder(R.drawable.fenvarex_logo)).error(R.drawable.fenvarex_logo);
        request.into(binding.ivAvatar);
    }

    public final void saveProfile() {
        // The keyboard is hidden first so a validation message or focus change isn't covered.
        hideKeyboard();
        String name = UrlJoiner.readInput(binding.etProfileName);
        String str = avatarUrl;
        // An empty name posts a message and returns focus to the name field, and no request is
        // sent.
        if (name.length() == 0) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new DispatchRunnable3(this, "Please enter a profile name", (byte) 12));
            binding.etProfileName.requestFocus();
        } else {
            // Edit mode sends PATCH to "v2/user/profile/" joined with the active profile's id,
            // using the same connectivity and URL checks as loadTrending.
            if (editMode) {
                final UserProfile activeProfile = AppPreferences.getActiveProfile();
                String str2 = RequestFactory.concat2("v2/user/profile/", activeProfile != null ? activeProfile.getId() : null);
                // The body carries the entered name and the current avatarUrl.
                final UserProfileKey channelProfileRequest = new UserProfileKey(name, str);
                final UserProfileCallback callback = new UserProfileCallback(this, (byte) 1);
                final UserProfileCallback errorCallback = new UserProfileCallback(this, (byte) 2);
                final Object networkManager = getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkCapabilities caps = ((ConnectivityManager) networkManager).getNetworkCapabilities(((ConnectivityManager) networkManager).getActiveNetwork());

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // On any failure path the error callback is invoked for this path instead of
                    // sending.
                    PlaybackUtils.runOnUiThread(this, str2, "onError", new ErrorCallback2(errorCallback, (byte) 2));
                } else {
                    final String base = StringsKt.trimEnd(getString(R.string.api_host), '/');
                    final String s = UrlJoiner.join(base, "/", StringsKt.trimStart(str2, '/'));

                    HttpUrl httpUrl = null;

                    try {
                        httpUrl = HttpUrl.get(s);
                    } catch (IllegalArgumentException urlEx) {
                        // ignore
                    }

                    if (httpUrl == null) {
                        PlaybackUtils.runOnUiThread(this, str2, "onError", new UrlErrorReporter(errorCallback, base, str2, (byte) 2));
                    } else {
                        // The request is serialised with the shared Gson instance and sent as
                        // UTF-8 JSON.
                        final String json = PlaybackUtils.getGson().toJson(channelProfileRequest);
                        final MediaType jsonType = MediaType.get("application/json; charset=utf-8");
                        final RequestBody body = RequestBody.create(json, jsonType);

                        final Request.Builder baseBuilder = new Request.Builder();
                        baseBuilder.url(httpUrl);
                        final String authToken = AppPreferences.getAuthToken();
                        String token = authToken == null ? "NoAuth" : authToken;

                        // header() replaces any Authorization value already set. method() attaches
                        // the body with the PATCH verb.
                        baseBuilder.header("Authorization", "Bearer " + token);
                        baseBuilder.method("PATCH", body);
                        final Request request = baseBuilder.build();

                        OkHttpClient okHttpClientSingleton = PlaybackUtils.getHttpClient();
                        final Call call = okHttpClientSingleton.newCall(request);
                        // ErrorTargetCallback receives the path along with both the error and the
                        // success callbacks.
                        call.enqueue(new ErrorTargetCallback(this, str2, errorCallback, callback, (byte) 26));
                    }
                }
            } else {
                // Create mode sends POST to "v2/user/profile" with the same body shape and checks,
                // but with callback variants 3 and 4.
                final UserProfileKey channelProfileRequest = new UserProfileKey(name, str);
                final UserProfileCallback callback = new UserProfileCallback(this, (byte) 3);
                final UserProfileCallback errorCallback = new UserProfileCallback(this, (byte) 4);
                final String path = "v2/user/profile";
                final Object networkManager = getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkCapabilities caps = ((ConnectivityManager) networkManager).getNetworkCapabilities(((ConnectivityManager) networkManager).getActiveNetwork());

                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    PlaybackUtils.runOnUiThread(this, path, "onError", new ErrorCallback2(errorCallback, (byte) 3));
                } else {
                    final String base = StringsKt.trimEnd(getString(R.string.api_host), '/');
                    final String s = UrlJoiner.join(base, "/", StringsKt.trimStart(path, '/'));

                    HttpUrl httpUrl = null;

                    try {
                        httpUrl = HttpUrl.get(s);
                    } catch (IllegalArgumentException urlEx) {
                        // ignore
                    }

                    if (httpUrl == null) {
                        PlaybackUtils.runOnUiThread(this, path, "onError", new UrlErrorReporter(errorCallback, base, path, (byte) 3));
                    } else {
                        final String json = PlaybackUtils.getGson().toJson(channelProfileRequest);
                        final MediaType jsonType = MediaType.get("application/json; charset=utf-8");
                        final RequestBody body = RequestBody.create(json, jsonType);

                        final Request.Builder baseBuilder = new Request.Builder();
                        baseBuilder.url(httpUrl);
                        final String authToken = AppPreferences.getAuthToken();
                        String token = authToken == null ? "NoAuth" : authToken;

                        // POST uses the same bearer token rule as the other requests, with
                        // "NoAuth" when no token is stored.
                        baseBuilder.header("Authorization", "Bearer " + token);
                        baseBuilder.method("POST", body);
                        final Request request = baseBuilder.build();

                        OkHttpClient okHttpClientSingleton = PlaybackUtils.getHttpClient();
                        final Call call = okHttpClientSingleton.newCall(request);
                        // CueTimeline receives the error and success callbacks for the create
                        // response.
                        call.enqueue(new CueTimeline(this, errorCallback, callback, (byte) 2));
                    }
                }
            }
        }
    }

    /**
     * Rewrites the stored profile list. Every existing entry is deselected, and the given profile
     * is either replaced in place or appended. For example, given [A(id 1), B(id 2)] in edit mode
     * with B' (id 2), the result is [A, B'] with A deselected, and B' keeps its own selected
     * state.
     */
    public final void updateProfileList(UserProfile profile) {
        List<UserProfile> currentProfilesList = AppPreferences.getUserProfiles();
        // Works on a copy, or on an empty list when none is stored, and writes it back at the end.
        ArrayList<UserProfile> profileList = currentProfilesList != null ? new ArrayList(currentProfilesList) : new ArrayList();

        for (UserProfile p : profileList) {
            p.setSelected(false);
        }

        if (editMode) {
            // The first profile whose id matches is replaced. With no match, the list is saved
            // unchanged apart from deselection.
            int index = -1;
            int size = profileList.size();
            for (int i = 0; i < size; i++) {
                UserProfile p = profileList.get(i);
                if (Intrinsics.areEqual(p.getId(), profile.getId())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                profileList.set(index, profile);
            }
        } else {
            // Create mode appends the profile without any duplicate-id check.
            profileList.add(profile);
        }

        AppPreferences.setUserProfiles(profileList);
    }

    /**
     * The avatar and continue clicks are wired on every device. Focus, editor-action and key
     * handlers are added only on leanback devices.
     */
    public final void setListeners() {
        binding.avatarContainer.setOnClickListener(new UserProfileClickListener(this, (byte) 0));
        binding.btnContinue.setOnClickListener(new UserProfileClickListener(this, (byte) 1));

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            binding.etProfileName.setOnFocusChangeListener(new UserProfileFocusListener(this, (byte) 2));
            binding.etProfileName.setOnEditorActionListener(new EditorActionHandler2(this, (byte) 4));
            binding.avatarContainer.setOnKeyListener(new UserProfileKeyListener(this, (byte) 0));
            binding.btnContinue.setOnKeyListener(new UserProfileKeyListener(this, (byte) 1));
        }
    }
}
