/*
 * Handles clicks for the login screen: the byte code given at construction picks one action, and
 * each action reads and writes the shared LoginActivity, whose mode flags and view fields hold all
 * the state. Code 0 submits the form for whichever mode flag is set. Depending on the mode, it
 * calls submitLogin, enqueues an OkHttp request whose callbacks get the loader view, or hands off
 * to LoginHelper. Codes 5, 6 and 8 set those mode flags and switch the visible form, so one of
 * them must run before code 0 can reach the key or playlist-URL branches. Codes 1 to 3 toggle
 * masking on three inputs, code 7 opens the link overlay and requests a link, and the remaining
 * codes hide overlays or forward to activity methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.R;

import app.fenvarex.player.auth.LoginHelper;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One click listener, configured by its action code; it keeps no state of its own beyond the two
 * final fields, and Android calls onClick on the main thread, so every view update here runs on
 * the UI thread.
 */
public final class LoginActionListener implements View.OnClickListener {

    /**
     * Activity whose flags, view fields, watcher and call fields every branch reads or replaces;
     * the listener holds it for as long as the listener itself is referenced.
     */
    public final LoginActivity activity;
    /**
     * Selects the switch branch in onClick: 0 to 15 each have a case, and any other byte value,
     * including negatives, falls to the default branch, which does the same as 13.
     */
    public final byte action;

    /**
     * No check is made on the code, so an unexpected value is accepted here and only shows up as
     * the default behaviour on click.
     */
    public LoginActionListener(LoginActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every case below works through this local reference; the listener never re-reads the
        // field.
        LoginActivity activity = this.activity;

        // The action code picks one branch, and each branch ends with return.
        switch (this.action) {
            case 0: {
                // Hide the soft keyboard
                InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                // With no focused view there is no window token to pass, so the keyboard is left
                // alone in that case.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }

                // Edit mode is tested first, so it wins even if lunakeyMode, playlistDomainMode or
                // playlistMode is also set; the later flags are only consulted when it is false.
                if (activity.editPlaylistMode) {
                    // The original values come from the launching intent; a missing extra becomes
                    // the empty string, so any non-empty input then counts as a change.
                    String originalName = activity.getIntent().getStringExtra("EDIT_PLAYLIST_NAME");
                    String originalUsername = "";
                    if (originalName == null) {
                        originalName = "";
                    }
                    String usernameExtra = activity.getIntent().getStringExtra("EDIT_PLAYLIST_USERNAME");
                    if (usernameExtra != null) {
                        originalUsername = usernameExtra;
                    }

                    EditText playlistNameInput = activity.playlistNameInput;
                    if (playlistNameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistNameInput");
                        throw null;
                    }
                    // Each lateinit-style field is checked before use; a null field throws
                    // UninitializedPropertyAccessException through Intrinsics instead of a plain
                    // NullPointerException.
                    String newName = UrlJoiner.readInput(playlistNameInput);

                    EditText usernameInput = activity.usernameInput;
                    if (usernameInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usernameInput");
                        throw null;
                    }
                    String newUsername = UrlJoiner.readInput(usernameInput);

                    EditText passwordInput = activity.passwordInput;
                    if (passwordInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                        throw null;
                    }
                    // The password is read raw from the field's text rather than through
                    // UrlJoiner.readInput like the other inputs.
                    String newPassword = passwordInput.getText().toString();

                    // LinkedHashMap keeps insertion order, so Gson writes the keys as accountName,
                    // username, password, in that order, for whichever of them were added.
                    Map<String, String> changes = new LinkedHashMap<>();
                    // A name is sent only when it is non-empty and differs from the original; for
                    // example, original "Home" with input "Home" adds nothing, while input "Den"
                    // adds accountName "Den". Clearing the field never sends an empty name.
                    if (newName.length() > 0 && !newName.equals(originalName)) {
                        changes.put("accountName", newName);
                    }

                    if (newUsername.length() > 0 && !newUsername.equals(originalUsername)) {
                        changes.put("username", newUsername);
                    }

                    // There is no original password to compare against, so any non-empty value is
                    // sent, even one equal to the current password.
                    if (newPassword.length() > 0) {
                        changes.put("password", newPassword);
                    }

                    // With nothing changed, no request is made; result code 0 (RESULT_CANCELED) is
                    // set and the screen closes.
                    if (changes.isEmpty()) {
                        activity.setResult(0);
                        activity.finish();
                    } else {
                        View loaderView = activity.loader;
                        if (loaderView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }

                        // The loader is shown before the request, and the
                        // success and error callbacks are handed the same loader.
                        loaderView.setVisibility(View.VISIBLE);
                        // editPlaylistUserId must be non-null here, because String.concat throws
                        // NullPointerException on a null argument; with id "42" the path becomes
                        // "v2/account/playlist/42".
                        String userId = activity.editPlaylistUserId;
                        final FrameLayout loader = activity.loader;
                        if (loader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }

                        // The callback tagged 4 is handed both to the success handler and to the
                        // error handler below; the one tagged 3 goes only to the success handler.
                        LoginActivityCallback postRunnable1 = new LoginActivityCallback(activity, (byte) 3);

                        LoginActivityCallback postMessageCallback = new LoginActivityCallback(activity, (byte) 4);

                        String path = "v2/account/playlist/".concat(userId);
                        // Both handlers receive the same loader that was just made visible.
                        LoaderSuccessCallback onSuccess = new LoaderSuccessCallback(loader, postRunnable1,
                                postMessageCallback, activity, (byte) 11);
                        LoaderErrorCallback onError = new LoaderErrorCallback(loader, postMessageCallback, activity,
                                (byte) 22);

                        // The network check happens before any URL is built, so with no connection
                        // neither the URL nor the JSON body is created.
                        ConnectivityManager connectivityManager =
                                (ConnectivityManager) activity.getSystemService("connectivity");
                        NetworkCapabilities capabilities = connectivityManager
                                .getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // Capability 12 is NET_CAPABILITY_INTERNET; with no active network the
                        // capabilities are null and the else branch reports the error without
                        // sending anything.
                        if (capabilities != null && capabilities.hasCapability(12)) {
                            String apiHost = activity.getString(R.string.api_host);
                            String baseUrl = StringsKt.trimEnd(apiHost, '/');
                            String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl url = null;
                            // HttpUrl.get throws IllegalArgumentException on a malformed URL; it
                            // is caught so that url stays null and the error path below runs.
                            try {
                                url = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {
                            }

                            // A bad URL is reported on the UI thread through onError, with the
                            // base and path passed to UrlErrorReporter; no request is built.
                            if (url == null) {
                                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 2));
                            } else {
                                // Only the fields collected in changes are serialized, so the
                                // server receives a partial update.
                                String json = PlaybackUtils.getGson().toJson(changes);
                                MediaType jsonType = MediaType.get("application/json; charset=utf-8");
                                RequestBody body = RequestBody.create(json, jsonType);
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(url);
                                // A missing token still produces an Authorization header, with the
                                // literal value "Bearer NoAuth".
                                String token = AppPreferences.getAuthToken();
                                requestBuilder.addHeader("Authorization",
                                        "Bearer ".concat(token == null ? "NoAuth" : token));
                                // PATCH carries only the changed keys; unchanged fields are left
                                // out of the body entirely.
                                requestBuilder.method("PATCH", body);
                                Request request = requestBuilder.build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                // enqueue runs the call off the main thread; ApiResponseCallback
                                // receives both handlers and the path, which is how the loader and
                                // the follow-up callbacks are reached when the response arrives.
                                client.newCall(request)
                                        .enqueue(new ApiResponseCallback(activity, path, onError, onSuccess, (byte) 29));
                            }
                        } else {
                            // No internet capability: the error handler is run on the UI thread
                            // and the loader stays visible until that handler deals with it.
                            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 2));
                        }
                    }
                } else if (activity.lunakeyMode) {
                    // Key mode, reached only after code 5 set lunakeyMode and edit mode is off.
                    EditText lunakeyInput = activity.lunakeyInput;
                    if (lunakeyInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                        throw null;
                    }
                    String lunakey = UrlJoiner.readInput(lunakeyInput);
                    // Validation messages are posted to the main looper, and the loader is not
                    // shown, so a failed check leaves the form untouched.
                    if (lunakey.length() == 0) {
                        new Handler(Looper.getMainLooper())
                                .post(new DispatchRunnable3(activity, "Please enter your LunaKey", (byte) 12));
                    } else if (lunakey.length() != 14) {
                        new Handler(Looper.getMainLooper())
                                .post(new DispatchRunnable3(activity, "LunaKey must be 12 characters", (byte) 12));
                    } else {
                        View loaderView = activity.loader;
                        if (loaderView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        // The loader is shown before branching, so both the add-playlist call and
                        // the login request start with it visible.
                        loaderView.setVisibility(View.VISIBLE);
                        // In add-playlist mode the key is sent as {"code": key} through
                        // LoginHelper.executeAddPlaylistApiCall, instead of the login endpoint.
                        if (activity.addPlaylistMode) {
                            // singletonMap yields an immutable one-entry map, so the body is
                            // always exactly {"code": key}.
                            final Map<String, String> codeBody = Collections.singletonMap("code", lunakey);
                            final FrameLayout loader = activity.loader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }

                            // The step handler tagged 1 and the callback tagged 6 are what
                            // LoginHelper is given for this request; the playlist-URL branch uses
                            // tags 2 and 7 instead.
                            LoginStepHandler postRunnable = new LoginStepHandler(activity, (byte) 1);

                            LoginActivityCallback postMessageCallback = new LoginActivityCallback(activity, (byte) 6);

                            LoginHelper.INSTANCE.executeAddPlaylistApiCall(activity, codeBody, loader, postRunnable,
                                    postMessageCallback);
                        } else {
                            // Here the host is used as is, with no trimming, and the login path is
                            // appended directly.
                            String apiHost = activity.getString(R.string.api_host);
                            String loginUrl = apiHost.concat("/v2/login/lunakey");
                            // A fresh Gson instance serializes the body here, instead of the
                            // shared one from PlaybackUtils.getGson.
                            String json = new Gson().toJson(Collections.singletonMap("code", lunakey));

                            final FrameLayout loader = activity.loader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }

                            // Any IllegalArgumentException from parsing the media type is
                            // swallowed, leaving jsonType null before the body is created.
                            MediaType jsonType = null;
                            try {
                                jsonType = MediaType.get("application/json; charset=utf-8");
                            } catch (IllegalArgumentException e) {
                            }
                            RequestBody body = RequestBody.create(json, jsonType);
                            // Both login-endpoint requests go through NetworkHelper.getSafeOkHttpClient
                            // rather than TaskRunner.getClient.
                            OkHttpClient client = NetworkHelper.getSafeOkHttpClient();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(loginUrl);
                            requestBuilder.method("POST", body);
                            Request request = requestBuilder.build();
                            // LoginCallback is given true here; the playlist-URL login at the end
                            // of the next branch passes false through the same constructor.
                            client.newCall(request).enqueue(new LoginHelper.LoginCallback(activity, loader, true));
                        }
                    }
                } else if (activity.playlistDomainMode) {
                    // Playlist-URL mode, reached only after code 6 set playlistDomainMode and the
                    // earlier flags are false.
                    EditText playlistDomainInput = activity.playlistDomainInput;
                    if (playlistDomainInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistDomainInput");
                        throw null;
                    }
                    String playlistUrl = UrlJoiner.readInput(playlistDomainInput);
                    // Only emptiness is checked; the URL text is not validated here before it is
                    // sent.
                    if (playlistUrl.length() == 0) {
                        new Handler(Looper.getMainLooper())
                                .post(new DispatchRunnable3(activity, "Please enter the playlist URL", (byte) 12));
                    } else {
                        View loaderView = activity.loader;
                        if (loaderView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        loaderView.setVisibility(View.VISIBLE);
                        // In add-playlist mode the URL is sent as {"playlist": url} through
                        // LoginHelper.executeAddPlaylistApiCall.
                        if (activity.addPlaylistMode) {
                            // The body is always exactly {"playlist": url}, the same key the login
                            // request below uses.
                            final Map<String, String> playlistBody = Collections.singletonMap("playlist", playlistUrl);
                            final FrameLayout loader = activity.loader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }

                            LoginStepHandler postRunnable = new LoginStepHandler(activity, (byte) 2);

                            LoginActivityCallback postMessageCallback = new LoginActivityCallback(activity, (byte) 7);

                            LoginHelper.INSTANCE.executeAddPlaylistApiCall(activity, playlistBody, loader, postRunnable,
                                    postMessageCallback);
                        } else {
                            String apiHost = activity.getString(R.string.api_host);
                            // As in key mode, the host string is used untrimmed with the path
                            // appended directly.
                            String loginUrl = apiHost.concat("/v2/login/playlist");
                            String json = new Gson().toJson(Collections.singletonMap("playlist", playlistUrl));

                            final FrameLayout loader = activity.loader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }

                            MediaType jsonType = null;
                            try {
                                jsonType = MediaType.get("application/json; charset=utf-8");
                            } catch (IllegalArgumentException e) {
                            }
                            RequestBody body = RequestBody.create(json, jsonType);
                            OkHttpClient client = NetworkHelper.getSafeOkHttpClient();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(loginUrl);
                            requestBuilder.method("POST", body);
                            Request request = requestBuilder.build();
                            // The same callback class as the key login, but with false as its
                            // flag.
                            client.newCall(request).enqueue(new LoginHelper.LoginCallback(activity, loader, false));
                        }
                    }
                } else {
                    // Fallback when none of the earlier mode flags is set; both branches of the
                    // playlistMode test read the same four fields and apply the same check.
                    boolean playlistMode = activity.playlistMode;
                    EditText uriHostInput = activity.uriHostInput;
                    if (playlistMode) {
                        if (uriHostInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                            throw null;
                        }
                        // uriHostInput was fetched before the test but is only null-checked inside
                        // each branch, just before it is read.
                        String host = UrlJoiner.readInput(uriHostInput);
                        EditText usernameInput = activity.usernameInput;
                        if (usernameInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("usernameInput");
                            throw null;
                        }
                        String username = UrlJoiner.readInput(usernameInput);
                        EditText passwordInput = activity.passwordInput;
                        if (passwordInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                            throw null;
                        }
                        String password = UrlJoiner.readInput(passwordInput);
                        EditText playlistNameInput = activity.playlistNameInput;
                        if (playlistNameInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistNameInput");
                            throw null;
                        }
                        String playlistName = UrlJoiner.readInput(playlistNameInput);
                        // Host, username and password are all required, and one message covers any
                        // of them being empty; the playlist name may be empty and is passed
                        // through as is.
                        if (host.length() == 0 || username.length() == 0 || password.length() == 0) {
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity,
                                    "Please enter host, username, and password", (byte) 12));
                        } else {
                            // submitLogin builds and sends the request itself; unlike the other
                            // branches, this listener shows no loader here.
                            activity.submitLogin(host, username, password, playlistName);
                        }
                    } else {
                        // This branch repeats the reads and the check above, so a form with no
                        // mode flag set is submitted the same way.
                        if (uriHostInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uriHostInput");
                            throw null;
                        }
                        String host = UrlJoiner.readInput(uriHostInput);
                        EditText usernameInput = activity.usernameInput;
                        if (usernameInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("usernameInput");
                            throw null;
                        }
                        String username = UrlJoiner.readInput(usernameInput);
                        EditText passwordInput = activity.passwordInput;
                        if (passwordInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                            throw null;
                        }
                        String password = UrlJoiner.readInput(passwordInput);
                        EditText playlistNameInput = activity.playlistNameInput;
                        if (playlistNameInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistNameInput");
                            throw null;
                        }
                        String playlistName = UrlJoiner.readInput(playlistNameInput);
                        if (host.length() == 0 || username.length() == 0 || password.length() == 0) {
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity,
                                    "Please enter host, username, and password", (byte) 12));
                        } else {
                            activity.submitLogin(host, username, password, playlistName);
                        }
                    }
                }
                // Every path through code 0 returns here; the request paths finish later in their
                // callbacks.
                return;
            }
            case 1: {
                // The flag is flipped first, and its new value then decides whether the password
                // is shown or masked.
                activity.loginHereMode = !activity.loginHereMode;
                TextView text;
                if (activity.loginHereMode) {
                    text = activity.passwordInput;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                        throw null;
                    }
                    // 145 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (1 + 144),
                    // so the password is shown as plain text.
                    text.setInputType(145);
                    text = activity.passwordVisibilityToggle;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordVisibilityToggle");
                        throw null;
                    }
                    // The toggle's text is an icon-font glyph; the shown and masked states use the
                    // two different glyphs set in these branches.
                    text.setText("\uf06e");
                } else {
                    text = activity.passwordInput;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                        throw null;
                    }
                    // 129 is TYPE_CLASS_TEXT plus TYPE_TEXT_VARIATION_PASSWORD (1 + 128), so the
                    // characters are masked again.
                    text.setInputType(129);
                    text = activity.passwordVisibilityToggle;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordVisibilityToggle");
                        throw null;
                    }
                    text.setText("\uf070");
                }

                EditText passwordInput = activity.passwordInput;
                if (passwordInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordInput");
                    throw null;
                }
                // The selection is set to the text length, which puts the cursor after the last
                // character; six characters put it at index 6, so typing continues at the end.
                int selection = passwordInput.getText().length();
                passwordInput.setSelection(selection);
                return;
            }
            case 2: {
                // Flips signupMode, which here controls only how lunakeyInput is displayed and
                // which glyph its toggle shows.
                activity.signupMode = !activity.signupMode;
                TextView text = activity.lunakeyInput;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                    throw null;
                }
                if (activity.signupMode) {
                    // 4097 is TYPE_CLASS_TEXT plus TYPE_TEXT_FLAG_CAP_CHARACTERS (1 + 4096): the
                    // text is visible and the keyboard capitalizes every letter.
                    text.setInputType(4097);
                    text = activity.lunakeyVisibilityToggle;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyVisibilityToggle");
                        throw null;
                    }
                    text.setText("\uf06e");
                } else {
                    // 129 masks the key the same way the password field is masked.
                    text.setInputType(129);
                    text = activity.lunakeyVisibilityToggle;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyVisibilityToggle");
                        throw null;
                    }
                    text.setText("\uf070");
                }

                EditText lunakeyInput = activity.lunakeyInput;
                if (lunakeyInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                    throw null;
                }
                int selection = lunakeyInput.getText().length();
                lunakeyInput.setSelection(selection);
                // Any stored watcher is removed before a new one is added, so after each toggle
                // exactly one watcher from this field is attached to the input.
                LunaKeyTextWatcher oldWatcher = activity.lunakeyTextWatcher;
                if (oldWatcher != null) {
                    text = activity.lunakeyInput;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                        throw null;
                    }
                    text.removeTextChangedListener(oldWatcher);
                }

                // The new watcher is stored in the activity as well as attached, so later toggles
                // and codes 6 and 8 can find it and remove it.
                LunaKeyTextWatcher watcher = activity.lunakeyTextWatcher = new LunaKeyTextWatcher(activity);
                text = activity.lunakeyInput;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                    throw null;
                }
                text.addTextChangedListener(watcher);
                return;
            }
            case 3: {
                // Flips smartphoneMode, which here decides whether loginHerePasswordInput is shown
                // or masked.
                activity.smartphoneMode = !activity.smartphoneMode;
                TextView text = activity.loginHerePasswordInput;
                if (text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHerePasswordInput");
                    throw null;
                }
                if (activity.smartphoneMode) {
                    // 145 shows the text in clear and 129 masks it, the same input types that code
                    // 1 uses.
                    text.setInputType(145);
                    text = activity.loginHerePasswordVisibilityToggle;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginHerePasswordVisibilityToggle");
                        throw null;
                    }
                    text.setText("\uf06e");
                } else {
                    text.setInputType(129);
                    text = activity.loginHerePasswordVisibilityToggle;
                    if (text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginHerePasswordVisibilityToggle");
                        throw null;
                    }
                    text.setText("\uf070");
                }

                EditText loginHerePasswordInput = activity.loginHerePasswordInput;
                if (loginHerePasswordInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHerePasswordInput");
                    throw null;
                }
                // The cursor is moved to the end of the text, as in codes 1 and 2.
                int selection = loginHerePasswordInput.getText().length();
                loginHerePasswordInput.setSelection(selection);
                return;
            }
            case 4: {
                // GONE hides the overlay without keeping its layout space.
                View overlay = activity.qrOverlay;
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qrOverlay");
                    throw null;
                }
                overlay.setVisibility(View.GONE);
                return;
            }
            case 5: {
                // Code 5 selects key mode: lunakeyMode becomes the only one of these four flags
                // that is set, which is what code 0 later tests; editPlaylistMode and
                // addPlaylistMode are left unchanged.
                activity.onSelectorScreen = false;
                activity.lunakeyMode = true;
                activity.playlistDomainMode = false;
                activity.playlistMode = false;

                // Hide/Show Logic

                View welcomeText = activity.welcomeText;
                if (welcomeText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("welcomeText");
                    throw null;
                }
                // Only the LunaKey header, the LunaKey
                // container and the login button stay shown.
                welcomeText.setVisibility(View.GONE);

                View selectorContainer = activity.selectorContainer;
                if (selectorContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectorContainer");
                    throw null;
                }
                selectorContainer.setVisibility(View.GONE);

                View lunakeyHeaderContainer = activity.lunakeyHeaderContainer;
                if (lunakeyHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyHeaderContainer");
                    throw null;
                }
                lunakeyHeaderContainer.setVisibility(View.VISIBLE);

                View playlistHeaderContainer = activity.playlistHeaderContainer;
                if (playlistHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistHeaderContainer");
                    throw null;
                }
                playlistHeaderContainer.setVisibility(View.GONE);

                // Hide Login Here Header
                View loginHereHeaderContainer = activity.loginHereHeaderContainer;
                if (loginHereHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHereHeaderContainer");
                    throw null;
                }
                loginHereHeaderContainer.setVisibility(View.GONE);

                View loginLunakeyContainer = activity.lunakeyLoginContainer;
                if (loginLunakeyContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyLoginContainer");
                    throw null;
                }
                loginLunakeyContainer.setVisibility(View.VISIBLE);

                View playlistLoginContainer = activity.playlistLoginContainer;
                if (playlistLoginContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistLoginContainer");
                    throw null;
                }
                playlistLoginContainer.setVisibility(View.GONE);

                View playlistDomainContainer = activity.playlistDomainContainer;
                if (playlistDomainContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistDomainContainer");
                    throw null;
                }
                playlistDomainContainer.setVisibility(View.GONE);

                // Hide Login Here Container
                View loginHereContainer = activity.loginHereContainer;
                if (loginHereContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHereContainer");
                    throw null;
                }
                loginHereContainer.setVisibility(View.GONE);

                View loginButtonContainer = activity.loginButtonContainer;
                if (loginButtonContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginButtonContainer");
                    throw null;
                }
                loginButtonContainer.setVisibility(View.VISIBLE);

                // A new watcher is attached and stored, without removing any watcher stored
                // earlier; codes 2, 6 and 8 can later remove the stored one.
                LunaKeyTextWatcher watcher = new LunaKeyTextWatcher(activity);
                activity.lunakeyTextWatcher = watcher;
                TextView lunakeyInput1 = activity.lunakeyInput;
                if (lunakeyInput1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                    throw null;
                }
                lunakeyInput1.addTextChangedListener(watcher);
                View lunakeyInput2 = activity.lunakeyInput;
                if (lunakeyInput2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                    throw null;
                }
                // Focus goes to the key input, so the user can start typing the key right away.
                lunakeyInput2.requestFocus();
                return;
            }
            case 6: {
                // Code 6 selects playlist-URL mode: playlistDomainMode becomes the only one of the
                // four flags that is set.
                activity.onSelectorScreen = false;
                activity.lunakeyMode = false;
                activity.playlistDomainMode = true;
                activity.playlistMode = false;

                // Hide/Show Logic

                View welcomeText = activity.welcomeText;
                if (welcomeText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("welcomeText");
                    throw null;
                }
                welcomeText.setVisibility(View.GONE);

                View selectorContainer = activity.selectorContainer;
                if (selectorContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectorContainer");
                    throw null;
                }
                selectorContainer.setVisibility(View.GONE);

                View lunakeyHeaderContainer = activity.lunakeyHeaderContainer;
                if (lunakeyHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyHeaderContainer");
                    throw null;
                }
                lunakeyHeaderContainer.setVisibility(View.GONE);

                // Show Playlist Header
                View playlistHeaderContainer = activity.playlistHeaderContainer;
                if (playlistHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistHeaderContainer");
                    throw null;
                }
                playlistHeaderContainer.setVisibility(View.VISIBLE);

                // Hide Login Here Header
                View loginHereHeaderContainer = activity.loginHereHeaderContainer;
                if (loginHereHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHereHeaderContainer");
                    throw null;
                }
                loginHereHeaderContainer.setVisibility(View.GONE);

                View playlistDomainContainer = activity.playlistDomainContainer;
                if (playlistDomainContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistDomainContainer");
                    throw null;
                }
                playlistDomainContainer.setVisibility(View.VISIBLE);

                View playlistLoginContainer = activity.playlistLoginContainer;
                if (playlistLoginContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistLoginContainer");
                    throw null;
                }
                playlistLoginContainer.setVisibility(View.GONE);

                View lunakeyLoginContainer = activity.lunakeyLoginContainer;
                if (lunakeyLoginContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyLoginContainer");
                    throw null;
                }
                lunakeyLoginContainer.setVisibility(View.GONE);

                // Hide Login Here Container
                View loginHereContainer = activity.loginHereContainer;
                if (loginHereContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHereContainer");
                    throw null;
                }
                loginHereContainer.setVisibility(View.GONE);

                View loginButtonContainer = activity.loginButtonContainer;
                if (loginButtonContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginButtonContainer");
                    throw null;
                }
                loginButtonContainer.setVisibility(View.VISIBLE);

                // The key watcher is detached and cleared, so typing in the key input no longer
                // triggers it while the playlist-URL form is active.
                LunaKeyTextWatcher oldWatcher = activity.lunakeyTextWatcher;
                if (oldWatcher != null) {
                    TextView lunakeyInput = activity.lunakeyInput;
                    if (lunakeyInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                        throw null;
                    }
                    lunakeyInput.removeTextChangedListener(oldWatcher);
                }

                activity.lunakeyTextWatcher = null;
                View playlistDomainInput = activity.playlistDomainInput;
                if (playlistDomainInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistDomainInput");
                    throw null;
                }
                // Focus moves to the playlist-URL input that this mode submits.
                playlistDomainInput.requestFocus();
                return;
            }
            case 7: {
                // Pending requests are cancelled before the overlay is reset, so an older link
                // call does not compete with the new one.
                activity.cancelRequests();

                // Ensure content is visible, welcome is hidden
                View contentContainer = activity.smartphoneContentContainer;
                if (contentContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneContentContainer");
                    throw null;
                }
                // Both alpha and visibility are set on each container, so it ends fully opaque and
                // shown, or transparent and gone, whatever values it had before.
                contentContainer.setAlpha(1.0F);
                View contentContainer2 = activity.smartphoneContentContainer;
                if (contentContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneContentContainer");
                    throw null;
                }
                contentContainer2.setVisibility(View.VISIBLE);

                View welcomeContainer = activity.smartphoneWelcomeContainer;
                if (welcomeContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneWelcomeContainer");
                    throw null;
                }
                welcomeContainer.setAlpha(0.0F);
                View welcomeContainer2 = activity.smartphoneWelcomeContainer;
                if (welcomeContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneWelcomeContainer");
                    throw null;
                }
                welcomeContainer2.setVisibility(View.GONE);

                // Ensure back button is visible
                View backButton = activity.btnBackSmartphone;
                if (backButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnBackSmartphone");
                    throw null;
                }
                backButton.setAlpha(1.0F);
                View backButton2 = activity.btnBackSmartphone;
                if (backButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnBackSmartphone");
                    throw null;
                }
                backButton2.setVisibility(View.VISIBLE);

                // Reset QR
                TextView codeText = activity.smartphoneCodeText;
                if (codeText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneCodeText");
                    throw null;
                }
                // The code text and QR image are reset to placeholders, so a previous link is not
                // shown while the new request is in flight.
                codeText.setText("----");
                ImageView qrImage = activity.smartphoneQrImage;
                if (qrImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneQrImage");
                    throw null;
                }
                qrImage.setImageResource(R.drawable.fenvarex_logo);

                View overlay = activity.smartphoneLinkOverlay;
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                // The overlay is shown before the request is sent, so the placeholders are visible
                // straight away.
                overlay.setVisibility(View.VISIBLE);

                View backButton3 = activity.btnBackSmartphone;
                if (backButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnBackSmartphone");
                    throw null;
                }
                // Focus is given to the back button, which stays reachable while the overlay is
                // open.
                backButton3.requestFocus();

                // Create Link
                DeviceInfoMap deviceInfoMap = new DeviceInfoMap();
                String deviceName = Build.MODEL;
                // Build.MODEL is used as the device name; if it is null a fixed default name is
                // sent instead.
                deviceInfoMap.put("device_name", deviceName == null ? "Fenvarex TV" : deviceName);

                // The "mode" key is added only in add-playlist mode; otherwise the body holds just
                // device_name.
                if (activity.addPlaylistMode) {
                    deviceInfoMap.put("mode", "add_playlist");
                }

                final DeviceInfoMap deviceInfo = deviceInfoMap.build();

                // The callback tagged 0 goes to the response handler, and the one tagged 1 goes to
                // both the response handler and the error paths.
                LoginActivityCallback postRunnable1 = new LoginActivityCallback(activity, (byte) 0);

                LoginActivityCallback postMessageCallback = new LoginActivityCallback(activity, (byte) 1);

                ConnectivityManager connectivityManager =
                        (ConnectivityManager) activity.getSystemService("connectivity");
                NetworkCapabilities capabilities = connectivityManager
                        .getNetworkCapabilities(connectivityManager.getActiveNetwork());

                String endpoint = "v1/link/create";
                Call linkCall;
                // Same internet check and URL assembly as the playlist edit: the host is trimmed
                // of trailing slashes and the endpoint of leading ones.
                if (capabilities != null && capabilities.hasCapability(12)) {
                    String apiPath = activity.getString(R.string.api_host);
                    String baseUrl = StringsKt.trimEnd(apiPath, '/');
                    String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(endpoint, '/'));
                    HttpUrl url = null;

                    try {
                        url = HttpUrl.get(fullUrl);
                    } catch (IllegalArgumentException e) {
                    }

                    if (url != null) {
                        String json = PlaybackUtils.getGson().toJson(deviceInfo);
                        MediaType jsonType = MediaType.get("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(json, jsonType);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        String token = AppPreferences.getAuthToken();
                        // As in the edit request, a missing token is sent as "Bearer NoAuth".
                        requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                        requestBuilder.method("POST", body);
                        Request request = requestBuilder.build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        // The Call object is kept so it can be stored on the activity once the
                        // request is enqueued.
                        linkCall = client.newCall(request);
                        linkCall.enqueue(new LinkCreateCallback(activity, postMessageCallback, postRunnable1, (byte) 4));
                    } else {
                        // For a malformed URL, no call is made, the error goes through
                        // UrlErrorReporter on the UI thread, and null is recorded.
                        PlaybackUtils.runOnUiThread(activity, endpoint, "onError", new UrlErrorReporter(postMessageCallback, baseUrl, endpoint, (byte) 3));
                        linkCall = null;
                    }
                } else {
                    // Without internet capability the error callback runs and no call exists to
                    // record.
                    PlaybackUtils.runOnUiThread(activity, endpoint, "onError", new ErrorCallback2(postMessageCallback, (byte) 3));
                    linkCall = null;
                }

                // The activity keeps the enqueued call, or null when nothing was sent, in
                // lunakeyCall.
                activity.lunakeyCall = linkCall;
                return;
            }
            case 8: {
                // Code 8 selects host/username/password mode: playlistMode becomes the only one of
                // the four flags that is set.
                activity.onSelectorScreen = false;
                activity.lunakeyMode = false;
                activity.playlistDomainMode = false;
                activity.playlistMode = true;

                View welcomeText = activity.welcomeText;
                if (welcomeText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("welcomeText");
                    throw null;
                }
                welcomeText.setVisibility(View.GONE);

                View selectorContainer = activity.selectorContainer;
                if (selectorContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectorContainer");
                    throw null;
                }
                selectorContainer.setVisibility(View.GONE);

                View lunakeyHeaderContainer = activity.lunakeyHeaderContainer;
                if (lunakeyHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyHeaderContainer");
                    throw null;
                }
                lunakeyHeaderContainer.setVisibility(View.GONE);

                // Hide Playlist Header
                View playlistHeaderContainer = activity.playlistHeaderContainer;
                if (playlistHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistHeaderContainer");
                    throw null;
                }
                playlistHeaderContainer.setVisibility(View.GONE);

                // Show Login Here Header
                View loginHereHeaderContainer = activity.loginHereHeaderContainer;
                if (loginHereHeaderContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHereHeaderContainer");
                    throw null;
                }
                loginHereHeaderContainer.setVisibility(View.VISIBLE);

                View playlistLoginContainer = activity.playlistLoginContainer;
                if (playlistLoginContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistLoginContainer");
                    throw null;
                }
                // playlistLoginContainer is the one form container left visible in this mode,
                // along with its header and the login button.
                playlistLoginContainer.setVisibility(View.VISIBLE);

                View playlistDomainContainer = activity.playlistDomainContainer;
                if (playlistDomainContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistDomainContainer");
                    throw null;
                }
                playlistDomainContainer.setVisibility(View.GONE);

                View lunakeyLoginContainer = activity.lunakeyLoginContainer;
                if (lunakeyLoginContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lunakeyLoginContainer");
                    throw null;
                }
                lunakeyLoginContainer.setVisibility(View.GONE);

                // Hide Login Here Container
                View loginHereContainer = activity.loginHereContainer;
                if (loginHereContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginHereContainer");
                    throw null;
                }
                loginHereContainer.setVisibility(View.GONE);

                View loginButtonContainer = activity.loginButtonContainer;
                if (loginButtonContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginButtonContainer");
                    throw null;
                }
                loginButtonContainer.setVisibility(View.VISIBLE);

                // As in code 6, the key watcher is detached and cleared so it does not keep acting
                // on the hidden key input.
                LunaKeyTextWatcher oldWatcher = activity.lunakeyTextWatcher;
                if (oldWatcher != null) {
                    TextView lunakeyInput = activity.lunakeyInput;
                    if (lunakeyInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lunakeyInput");
                        throw null;
                    }
                    lunakeyInput.removeTextChangedListener(oldWatcher);
                }

                activity.lunakeyTextWatcher = null;
                View playlistNameInput = activity.playlistNameInput;
                if (playlistNameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistNameInput");
                    throw null;
                }
                // Focus starts on the playlist name field of this form.
                playlistNameInput.requestFocus();
                return;
            }
            // Codes 9, 14 and 15 all do the same thing and only open the signup page.
            case 9:
                activity.openSignupPage();
                return;
            // Codes 10, 11 and 12 all do the same thing and only call confirmDiscardOrReset.
            case 10:
                activity.confirmDiscardOrReset();
                return;
            case 11:
                activity.confirmDiscardOrReset();
                return;
            case 12:
                activity.confirmDiscardOrReset();
                return;
            case 13: {
                // Requests are cancelled before the link overlay is hidden and the selector screen
                // is shown again.
                activity.cancelRequests();

                View overlay = activity.smartphoneLinkOverlay;
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                overlay.setVisibility(View.GONE);

                activity.showSelectorScreen();
                return;
            }
            case 14:
                activity.openSignupPage();
                return;
            case 15:
                activity.openSignupPage();
                return;
            // Same steps as code 13; any code not listed above, including negative byte values and
            // 16 to 127, ends up here.
            default: {
                activity.cancelRequests();

                View overlay = activity.smartphoneLinkOverlay;
                if (overlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("smartphoneLinkOverlay");
                    throw null;
                }
                overlay.setVisibility(View.GONE);

                activity.showSelectorScreen();
                return;
            }
        }
    }
}
