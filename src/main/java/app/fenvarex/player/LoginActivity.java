/*
 * Runs the sign-in screen: a selector of sign-in paths whose form containers are swapped in and
 * out by toggling visibility, plus add-playlist and edit-playlist variants chosen from intent
 * extras. onCreate inflates the layout, binds the view fields, picks a one- or two-column
 * arrangement, wires click and focus listeners identified by byte codes, starts the trending
 * backdrop request and a view-model fetch, and finally shows the selector unless an existing
 * playlist is being edited. The mode booleans are shared state: showSelectorScreen resets them,
 * and hasUnsavedInput and confirmDiscardOrReset read them to decide whether leaving a form needs
 * confirmation. OkHttp calls and the poll job are kept in fields so onDestroy and cancelRequests
 * can cancel them. bindViews must run before any other method here, since nearly all of them
 * dereference the view fields without null checks.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.fenvarex.player.auth.LoginHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.AppPreferences;
import unnamed.MultiTypeHolder;
import unnamed.PlaybackUtils;
import unnamed.BaseDrawerActivity;
import unnamed.ErrorCallback2;
import unnamed.FocusChangeListener2;
import unnamed.GridColumnConfig;
import unnamed.LazyValueFactory;
import unnamed.LoginActionListener;
import unnamed.LoginActivityCallback;
import unnamed.LoginFocusListener;
import unnamed.LoginStepHandler;
import unnamed.LoginTextWatcher;
import unnamed.LoginUiTask;
import unnamed.LunaKeyTextWatcher;
import kotlin.collections.MapsKt;
import unnamed.PlayerDataSource;
import kotlinx.coroutines.Job;
import unnamed.QrPollTask;
import unnamed.ResultSink;
import unnamed.SelectorFocusListener;
import app.fenvarex.player.auth.LoginHelper;
import kotlin.text.StringsKt;
import unnamed.TaskRunnable3;
import unnamed.ToastRunnable;
import unnamed.UiHelper;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.ViewModelInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class LoginActivity extends BaseDrawerActivity {

    public static final int DEFAULT_RESULT_CODE = Activity.RESULT_CANCELED;

    public FrameLayout loader;
    public ImageView trendingBackdrop;
    public View gradientOverlay;
    public ImageView trendingLogo;

    public ImageView smartphoneTrendingBackdrop;
    public View smartphoneGradientOverlay;
    public ImageView smartphoneTrendingLogo;

    public LinearLayout btnSelectorLunakey, btnSelectorPlaylist;
    public LinearLayout btnSelectorSmartphone, btnSelectorLoginHere;
    public LinearLayout btnSelectorSignupMobile;
    public TextView btnBack, btnBackPlaylist;
    public TextView btnBackLoginHere;
    public LinearLayout weatherContainer;
    public LottieAnimationView weatherIcon;
    public TextView weatherText;
    public LinearLayout marketingBlock;
    public TextView footerText;
    public LinearLayout signUpButton;

    public ConstraintLayout leftColumn;
    public Guideline guideline;
    public ScrollView rightColumn;
    public LinearLayout formContainer;
    public LinearLayout mobileLogoContainer;

    public TextView welcomeText;
    public TextView mobileWelcomeText;
    public LinearLayout selectorContainer;
    public LinearLayout lunakeyHeaderContainer, playlistHeaderContainer;
    public LinearLayout loginHereHeaderContainer;
    public LinearLayout playlistLoginContainer, playlistDomainContainer;
    public LinearLayout lunakeyLoginContainer, loginHereContainer;
    public LinearLayout getLunakeyContainer;
    public FrameLayout qrOverlay;
    public ImageView qrCodeImage;
    public TextView qrCloseButton;
    public Button loginButton;
    public LinearLayout loginButtonContainer;
    public EditText playlistDomainInput, playlistNameInput, uriHostInput;
    public EditText usernameInput, passwordInput, lunakeyInput;
    public TextView passwordVisibilityToggle, lunakeyVisibilityToggle;

    public EditText loginHereEmailInput, loginHerePasswordInput;
    public TextView loginHerePasswordVisibilityToggle;

    public FrameLayout smartphoneLinkOverlay;
    public LinearLayout smartphoneContentContainer;
    public LinearLayout smartphoneWelcomeContainer;
    public TextView smartphoneWelcomeText;
    public TextView smartphoneCodeText;
    public ImageView smartphoneQrImage;
    public TextView btnBackSmartphone;

    public LunaKeyTextWatcher lunakeyTextWatcher;
    /**
     * True while the selector is showing; hasUnsavedInput always reports false in that state. It
     * starts true and is cleared only in edit mode in onCreate; the per-mode buttons that would
     * otherwise clear it go through LoginActionListener.
     */
    public boolean onSelectorScreen = true;
    /**
     * All three are cleared by showSelectorScreen, and hasUnsavedInput tests them after
     * editPlaylistMode in the order lunakey, domain, playlist, so the first true flag decides
     * which fields are checked.
     */
    public boolean lunakeyMode, playlistMode, playlistDomainMode;
    /**
     * Both come from intent extras in onCreate and are never reset by showSelectorScreen, so they
     * last for the whole life of the activity.
     */
    public boolean addPlaylistMode, editPlaylistMode;
    /**
     * Empty unless edit mode finds an EDIT_PLAYLIST_USER_ID extra; a missing extra also leaves it
     * empty rather than null.
     */
    public String editPlaylistUserId = "";
    public boolean loginHereMode;
    public boolean smartphoneMode;
    public boolean signupMode;
    /**
     * The first three are cancelled directly in onDestroy; lunakeyCall and playlistCall are
     * cancelled through cancelRequests. Only trendingCall and userSubscription are assigned in
     * this class.
     */
    public Call trendingCall, userSubscription, pendingCall;
    public Call lunakeyCall, playlistCall;
    /**
     * Cleared to null by cancelRequests along with the in-flight calls.
     */
    public String pendingSessionKey;
    /**
     * Cancelled and nulled by both stopPolling and cancelRequests; null means there is nothing to
     * cancel.
     */
    public Job qrPollJob;

    /**
     * Scales by the display density and truncates toward zero, so 40 dp at density 2.75 gives 110
     * px, while 25 dp at density 1.33 gives 33.25 and becomes 33.
     */
    public final int dpToPx(int dp) {
        return (int) ( dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Measures the window width in dp, then picks one of four arrangements: TV or wide landscape,
     * medium landscape, wide portrait, and narrow. Only the visibility of the artwork column and
     * mobile logo, the guideline position, the right column's start anchor and the form padding
     * change between them. Example: a 1080 px wide phone at density 2.75 is about 392.7 dp and
     * falls to the last branch; a 1280 px landscape tablet at density 1.33 is about 962 dp and
     * takes the first.
     */
    public final void applyResponsiveLayout() {
        float dpWidth;
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the current window bounds are used, so a split-screen window is measured
            // by its own width rather than the whole display.
            Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            dpWidth = bounds.width() / getResources().getDisplayMetrics().density;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Before API 30 the default display's pixel width is divided by its density to get the
            // same dp figure.
            dpWidth = dm.widthPixels / dm.density;
        }
        boolean isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;


        PackageManager pm = getPackageManager();
        boolean isTv = pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        // The TV feature check comes first, so a leanback device gets the two-column layout
        // regardless of orientation or width.
        if (isTv || (isLandscape && dpWidth >= 960)) {
            // Two columns: artwork on the left, form right of the center guideline
            leftColumn.setVisibility(View.VISIBLE);
            mobileLogoContainer.setVisibility(View.GONE);
            btnSelectorSignupMobile.setVisibility(View.GONE);
            guideline.setGuidelinePercent(0.5f);
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightColumn.getLayoutParams();
            rightParams.startToEnd = guideline.getId();
            // -1 is ConstraintLayout's unset value; clearing startToStart leaves the right column
            // anchored only to the guideline's end, and setLayoutParams is what makes the layout
            // pick up the change.
            rightParams.startToStart = -1;
            rightColumn.setLayoutParams(rightParams);
            formContainer.setPadding(dpToPx(40), dpToPx(40), dpToPx(40), dpToPx(20));
        } else if (isLandscape && dpWidth >= 600) {
            leftColumn.setVisibility(View.VISIBLE);
            mobileLogoContainer.setVisibility(View.GONE);
            btnSelectorSignupMobile.setVisibility(View.GONE);
            guideline.setGuidelinePercent(0.5f);
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightColumn.getLayoutParams();
            rightParams.startToEnd = guideline.getId();
            rightParams.startToStart = -1;
            rightColumn.setLayoutParams(rightParams);
            formContainer.setPadding(dpToPx(32), dpToPx(40), dpToPx(32), dpToPx(20));
        } else if (dpWidth >= 600) {
            // Single column: form spans the full width
            leftColumn.setVisibility(View.GONE);
            mobileLogoContainer.setVisibility(View.VISIBLE);
            btnSelectorSignupMobile.setVisibility(View.VISIBLE);
            guideline.setGuidelinePercent(0f);
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightColumn.getLayoutParams();
            // 0 is ConstraintLayout's parent id, so the right column now starts at the parent's
            // start edge; startToEnd is unset so the collapsed guideline no longer constrains it.
            rightParams.startToStart = 0;
            rightParams.startToEnd = -1;
            rightColumn.setLayoutParams(rightParams);
            formContainer.setPadding(dpToPx(80), dpToPx(60), dpToPx(80), dpToPx(40));
        } else {
            leftColumn.setVisibility(View.GONE);
            mobileLogoContainer.setVisibility(View.VISIBLE);
            btnSelectorSignupMobile.setVisibility(View.VISIBLE);
            guideline.setGuidelinePercent(0f);
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightColumn.getLayoutParams();
            rightParams.startToStart = 0;
            rightParams.startToEnd = -1;
            rightColumn.setLayoutParams(rightParams);
            formContainer.setPadding(dpToPx(24), dpToPx(40), dpToPx(24), dpToPx(24));
        }
    }

    /**
     * Must be called after setContentView; any id missing from the inflated layout leaves its
     * field null, and only signUpButton, marketingBlock and footerText are null-checked later.
     */
    public final void bindViews() {
        loader = findViewById(R.id.loader);
        welcomeText = findViewById(R.id.welcome_text);
        mobileWelcomeText = findViewById(R.id.mobile_welcome_text);
        trendingBackdrop = findViewById(R.id.trending_backdrop);
        gradientOverlay = findViewById(R.id.gradient_overlay);
        trendingLogo = findViewById(R.id.trending_logo);
        smartphoneTrendingBackdrop = findViewById(R.id.smartphone_trending_backdrop);
        smartphoneGradientOverlay = findViewById(R.id.smartphone_gradient_overlay);
        smartphoneTrendingLogo = findViewById(R.id.smartphone_trending_logo);
        weatherContainer = findViewById(R.id.weather_container);
        weatherIcon = findViewById(R.id.weather_icon);
        weatherText = findViewById(R.id.weather_text);
        leftColumn = findViewById(R.id.left_column);
        guideline = findViewById(R.id.guideline_center);
        rightColumn = findViewById(R.id.right_column);
        formContainer = findViewById(R.id.form_container);
        mobileLogoContainer = findViewById(R.id.mobile_logo_container);
        selectorContainer = findViewById(R.id.selector_container);
        btnSelectorLunakey = findViewById(R.id.btn_selector_lunakey);
        btnSelectorPlaylist = findViewById(R.id.btn_selector_playlist);
        btnSelectorSmartphone = findViewById(R.id.btn_selector_smartphone);
        btnSelectorLoginHere = findViewById(R.id.btn_selector_login_here);
        btnSelectorSignupMobile = findViewById(R.id.btn_selector_signup_mobile);
        signUpButton = findViewById(R.id.sign_up_button);
        marketingBlock = findViewById(R.id.marketing_block);
        footerText = findViewById(R.id.footer_text);
        lunakeyHeaderContainer = findViewById(R.id.lunakey_header_container);
        btnBack = findViewById(R.id.btn_back);
        playlistHeaderContainer = findViewById(R.id.playlist_header_container);
        btnBackPlaylist = findViewById(R.id.btn_back_playlist);
        loginHereHeaderContainer = findViewById(R.id.login_here_header_container);
        btnBackLoginHere = findViewById(R.id.btn_back_login_here);
        playlistLoginContainer = findViewById(R.id.playlist_login_container);
        playlistDomainContainer = findViewById(R.id.playlist_domain_container);
        lunakeyLoginContainer = findViewById(R.id.lunakey_login_container);
        loginHereContainer = findViewById(R.id.login_here_container);
        loginHereEmailInput = findViewById(R.id.login_here_email_input);
        loginHerePasswordInput = findViewById(R.id.login_here_password_input);
        loginHerePasswordVisibilityToggle = findViewById(R.id.login_here_password_visibility_toggle);
        smartphoneLinkOverlay = findViewById(R.id.smartphone_link_overlay);
        smartphoneContentContainer = findViewById(R.id.smartphone_content_container);
        smartphoneWelcomeContainer = findViewById(R.id.smartphone_welcome_container);
        smartphoneWelcomeText = findViewById(R.id.smartphone_welcome_text);
        smartphoneCodeText = findViewById(R.id.smartphone_code_text);
        smartphoneQrImage = findViewById(R.id.smartphone_qr_image);
        btnBackSmartphone = findViewById(R.id.btn_back_smartphone);
        playlistDomainInput = findViewById(R.id.playlist_domain_input);
        playlistNameInput = findViewById(R.id.playlist_name_input);
        uriHostInput = findViewById(R.id.uri_host_input);
        usernameInput = findViewById(R.id.username_input);
        passwordInput = findViewById(R.id.password_input);
        passwordVisibilityToggle = findViewById(R.id.password_visibility_toggle);

        lunakeyInput = findViewById(R.id.lunakey_input);
        lunakeyVisibilityToggle = findViewById(R.id.lunakey_visibility_toggle);
        getLunakeyContainer = findViewById(R.id.get_lunakey_container);

        qrOverlay = findViewById(R.id.qr_overlay);
        qrCodeImage = findViewById(R.id.qr_code_image);
        qrCloseButton = findViewById(R.id.qr_close_button);

        loginButton = findViewById(R.id.login_button);
        loginButtonContainer = findViewById(R.id.login_button_container);

        // The back labels are set in code, so these three back views always show the same text
        // regardless of the layout's own text.
        btnBack.setText("❮  Back");
        btnBackPlaylist.setText("❮  Back");
        btnBackLoginHere.setText("❮  Back");
    }

    /**
     * Each selector and back button gets a LoginActionListener carrying the activity and a
     * distinct byte code from 5 to 13.
     */
    public final void bindSelectorButtons() {
        btnSelectorLunakey.setOnClickListener(new LoginActionListener(this, (byte) 5));
        btnSelectorPlaylist.setOnClickListener(new LoginActionListener(this, (byte) 6));
        btnSelectorSmartphone.setOnClickListener(new LoginActionListener(this, (byte) 7));
        btnSelectorLoginHere.setOnClickListener(new LoginActionListener(this, (byte) 8));
        btnSelectorSignupMobile.setOnClickListener(new LoginActionListener(this, (byte) 9));

        btnBack.setOnClickListener(new LoginActionListener(this, (byte) 10));
        btnBackPlaylist.setOnClickListener(new LoginActionListener(this, (byte) 11));
        btnBackLoginHere.setOnClickListener(new LoginActionListener(this, (byte) 12));
        btnBackSmartphone.setOnClickListener(new LoginActionListener(this, (byte) 13));

        // Six views form the selector group, including the smartphone back button; the three other
        // back buttons are added to make nine focus-tracked views in all.
        List selectorViews = CollectionsKt.listOf(new View[]{btnSelectorLunakey, btnSelectorPlaylist,
                btnSelectorSmartphone, btnSelectorLoginHere, btnSelectorSignupMobile, btnBackSmartphone});
        List focusViews = CollectionsKt.plus(selectorViews,
                CollectionsKt.listOf(new TextView[]{btnBack, btnBackPlaylist, btnBackLoginHere}));
        int size = focusViews.size();
        for (int i = 0; i < size; i++) {
            View view = (View) focusViews.get(i);
            // The flag tells the listener whether the view belongs to the selector group
            view.setOnFocusChangeListener(new SelectorFocusListener(selectorViews.contains(view)));
        }
    }

    /**
     * Pairs each password or key visibility toggle with click codes 1 to 3 and focus codes 2 to 4;
     * uriHostInput takes focus code 1, and code 0 is used for the login button in bindLoginButton.
     */
    public final void bindVisibilityToggles() {
        uriHostInput.setOnFocusChangeListener(new LoginFocusListener(this, (byte) 1));

        passwordVisibilityToggle.setOnClickListener(new LoginActionListener(this, (byte) 1));
        passwordVisibilityToggle.setOnFocusChangeListener(new LoginFocusListener(this, (byte) 2));

        lunakeyVisibilityToggle.setOnClickListener(new LoginActionListener(this, (byte) 2));
        lunakeyVisibilityToggle.setOnFocusChangeListener(new LoginFocusListener(this, (byte) 3));

        loginHerePasswordVisibilityToggle.setOnClickListener(new LoginActionListener(this, (byte) 3));
        loginHerePasswordVisibilityToggle.setOnFocusChangeListener(new LoginFocusListener(this, (byte) 4));
    }

    public final void bindLoginButton() {
        loginButtonContainer.setOnFocusChangeListener(new LoginFocusListener(this, (byte) 0));
        // Pointing next-focus-down at itself keeps D-pad down on the login button instead of
        // moving focus out of the form.
        loginButtonContainer.setNextFocusDownId(loginButtonContainer.getId());
        loginButtonContainer.setOnClickListener(new LoginActionListener(this, (byte) 0));
    }

    /**
     * Returns to the path selector: clears the three form-mode flags plus the login-here,
     * smartphone and signup flags, hides every form container and the login button, and empties
     * all inputs. The heading reads "Add New Playlist" when the activity was opened in
     * add-playlist mode.
     */
    public final void showSelectorScreen() {
        onSelectorScreen = true;
        lunakeyMode = false;
        playlistDomainMode = false;
        playlistMode = false;

        welcomeText.setVisibility(View.VISIBLE);
        welcomeText.setText(addPlaylistMode ? "Add New Playlist" : getString(R.string.login_text));
        selectorContainer.setVisibility(View.VISIBLE);
        lunakeyHeaderContainer.setVisibility(View.GONE);
        playlistHeaderContainer.setVisibility(View.GONE);
        loginHereHeaderContainer.setVisibility(View.GONE);
        playlistLoginContainer.setVisibility(View.GONE);
        playlistDomainContainer.setVisibility(View.GONE);
        lunakeyLoginContainer.setVisibility(View.GONE);
        loginHereContainer.setVisibility(View.GONE);
        loginButtonContainer.setVisibility(View.GONE);

        // The watcher is detached before the lunakey field is cleared below, so clearing the text
        // does not fire it.
        if (lunakeyTextWatcher != null) {
            lunakeyInput.removeTextChangedListener(lunakeyTextWatcher);
        }
        lunakeyTextWatcher = null;
        lunakeyInput.getText().clear();
        playlistNameInput.getText().clear();
        // The URI host is refilled with the default value rather than emptied; hasCustomUriHost
        // treats that default as unchanged.
        uriHostInput.setText(getString(R.string.login_uri));
        usernameInput.getText().clear();
        passwordInput.getText().clear();
        playlistDomainInput.getText().clear();
        loginHereEmailInput.getText().clear();
        loginHerePasswordInput.getText().clear();
        loginHereMode = false;
        smartphoneMode = false;
        signupMode = false;

        // Focus goes to the first selector button so D-pad navigation has a starting point.
        btnSelectorLunakey.requestFocus();
    }

    /**
     * With true, SetupActivity is started for request code 201 and onActivityResult later forwards
     * its result and finishes this activity; with false, a success toast is posted to the main
     * looper and the activity finishes at once with RESULT_OK.
     */
    public final void returnAfterSave(boolean showSmartphonePrompt) {
        if (showSmartphonePrompt) {
            Intent intent = new Intent(this, SetupActivity.class);
            intent.putExtra("FROM_NEW_PLAYLIST", true);
            startActivityForResult(intent, 201);
        } else {
            new Handler(Looper.getMainLooper()).post(
                    new ToastRunnable(LoginActivity.this, "Playlist added successfully", (byte) 12));
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Shows the overlay with the given title and subtitle, clears any previous image, and hands
     * authUrl to a QrPollTask launched in the activity's lifecycleScope, so the coroutine is
     * cancelled when the activity is destroyed.
     */
    public final void showQrOverlay(String title, String authUrl, CharSequence subtitle) {
        // The title and URL views are looked up on every call and null-checked because bindViews
        // does not bind them.
        TextView qrTitleText = findViewById(R.id.qr_title_text);
        if (qrTitleText != null) qrTitleText.setText(title);
        TextView qrUrlText = findViewById(R.id.qr_url_text);
        if (qrUrlText != null) qrUrlText.setText(subtitle);
        qrCodeImage.setImageDrawable(null);
        qrCodeImage.setVisibility(View.VISIBLE);
        qrOverlay.setVisibility(View.VISIBLE);
        qrOverlay.requestFocus();
        final String finalAuthUrl = authUrl;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new QrPollTask(LoginActivity.this, finalAuthUrl, null, (byte) 17));
    }

    /**
     * Leanback devices always get the QR overlay; other devices try a browser intent first and
     * fall back to the overlay only when no activity can handle it.
     */
    public final void openSignupPage() {
        String signupUrl = getString(R.string.login_signup_url_full);
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            String titleText = getString(R.string.login_signup_qr_title);
            String line1 = getString(R.string.login_signup_qr_subtitle_line1);
            String line2 = getString(R.string.login_signup_qr_subtitle_line2);
            String full = line1 + "\n" + line2;
            SpannableString spannable = new SpannableString(full);
            // The first line is colored white and the second drawn at 0.8 size; the +1 skips the
            // newline. With a 10-character first line, white covers 0 to 10, the newline sits at
            // index 10, and the smaller span runs from 11 to the end.
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE),
                    0, line1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(0.8f),
                    line1.length() + 1, full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            showQrOverlay(titleText, signupUrl, spannable);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse(signupUrl)));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                String titleText = getString(R.string.login_signup_qr_title);
                String subtitleText = getString(R.string.login_signup_qr_subtitle_line1);
                // The fallback subtitle is plain text holding only the first line, without the
                // spans used on TV.
                showQrOverlay(titleText, signupUrl, subtitleText);
            }
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. It then needs an active network
     * with internet capability before it requests the trending endpoint, reporting either a
     * no-network error or a bad-URL error through PlaybackUtils.runOnUiThread when it cannot.
     */
    public final void loadTrendingBackdrop() {
        if (!isFinishing() && !isDestroyed()) {
            LoginActivityCallback callback = new LoginActivityCallback(this, (byte) 10);
            GridColumnConfig errorCallback = new GridColumnConfig((byte) 14);
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            Call call = null;
            // With no network that has internet capability, no request is made and a
            // no-network error is reported.
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Trailing slashes are removed from the host and leading slashes from the path
                // before joining with a single "/", so a host ending in "/" still gives one
                // separator before "v2/login/trending".
                String base = StringsKt.trimEnd(getString(R.string.api_host), '/');
                String fullUrl = UrlJoiner.join(base, "/", StringsKt.trimStart("v2/login/trending", '/'));
                HttpUrl url = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL; url then
                    // stays null and the UrlErrorReporter path below runs.
                    url = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException e) {
                }
                if (url == null) {
                    PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new UrlErrorReporter(errorCallback, base, "v2/login/trending", (byte) 1));
                } else {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    String token = AppPreferences.getAuthToken();
                    // When no token is stored the header is sent as "Bearer NoAuth" instead of
                    // being omitted.
                    Request headers = builder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    call = httpClient.newCall(headers);
                    // The request runs asynchronously; MultiTypeHolder receives both the success
                    // and error callbacks.
                    call.enqueue(new MultiTypeHolder(LoginActivity.this, errorCallback, callback, (byte) 3));
                }
            } else {
                PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new ErrorCallback2(errorCallback, (byte) 1));
            }
            // The call is stored even when null on the error paths, so onDestroy has either the
            // live request or nothing to cancel.
            trendingCall = call;
        }
    }

    /** Ends the device-link status poll (LinkStatusPoller) once its code has expired. */
    public final void stopPolling() {
        // Cancels only the poll job; unlike cancelRequests it leaves the lunakey and playlist
        // calls and the session key untouched.
        if (qrPollJob != null) {
            qrPollJob.cancel(null);
        }
        qrPollJob = null;
    }

    /**
     * Cancels the poll job and the lunakey and playlist calls, then nulls each field and the
     * pending session key, so a second call is a no-op. onDestroy calls it after cancelling its
     * own three calls.
     */
    public final void cancelRequests() {
        if (qrPollJob != null) {
            qrPollJob.cancel(null);
        }
        qrPollJob = null;
        if (lunakeyCall != null) { lunakeyCall.cancel(); }
        lunakeyCall = null;
        if (playlistCall != null) { playlistCall.cancel(); }
        playlistCall = null;
        pendingSessionKey = null;
    }

    /**
     * True only when the trimmed host is non-empty and differs from the default string; an empty
     * field and the untouched default both count as not custom.
     */
    public final boolean hasCustomUriHost() {
        CharSequence text = UrlJoiner.trimmedText(uriHostInput);
        return text.length() > 0 && !Intrinsics.areEqual(text, getString(R.string.login_uri));
    }

    /**
     * Dirty means the trimmed name or username differs from its intent extra, where a missing
     * extra counts as "", or any password has been typed, since a blank password keeps the current
     * one. Example: extra "Home" and field " Home " compare equal after trimming.
     */
    public final boolean isEditPlaylistDirty() {
        String current = getIntent().getStringExtra("EDIT_PLAYLIST_NAME");
        if (current == null) current = "";
        String currentUser = getIntent().getStringExtra("EDIT_PLAYLIST_USERNAME");
        if (currentUser == null) currentUser = "";
        return !Intrinsics.areEqual(StringsKt.trim(playlistNameInput.getText().toString()).toString(), current)
                || !Intrinsics.areEqual(StringsKt.trim(usernameInput.getText().toString()).toString(), currentUser)
                || passwordInput.getText().toString().length() > 0;
    }

    /**
     * In edit mode only the edit comparison counts. Otherwise each form mode checks its own
     * fields, and any other non-selector screen falls to the last check, which reads the playlist
     * fields.
     */
    public final boolean hasUnsavedInput() {
        if (!onSelectorScreen) {
            if (editPlaylistMode) return isEditPlaylistDirty();
            if (lunakeyMode) return lunakeyInput.getText().toString().length() > 0;
            if (playlistDomainMode) return playlistDomainInput.getText().toString().length() > 0;
            if (playlistMode) return (hasCustomUriHost() || usernameInput.getText().toString().length() > 0 || passwordInput.getText().toString().length() > 0 || playlistNameInput.getText().toString().length() > 0);
            return (playlistNameInput.getText().toString().length() > 0 || hasCustomUriHost() || usernameInput.getText().toString().length() > 0 || passwordInput.getText().toString().length() > 0);
        }
        return false;
    }

    /**
     * With unsaved input a Discard/Stay dialog is shown whose action is a ViewModelInitializer
     * with code 3; with none the selector is shown directly.
     */
    public final void confirmDiscardOrReset() {
        if (hasUnsavedInput()) {
            UiHelper.showConfirmDialog(this, "Discard changes?", "You'll lose what you typed.", "Discard", "Stay", new ViewModelInitializer(LoginActivity.this, (byte) 3), null, null, null, 24480);
        } else {
            showSelectorScreen();
        }
    }

    /**
     * Shows the loader before either request. Add-playlist mode hands the fields to
     * LoginHelper.executeAddPlaylistApiCall; otherwise the same fields are posted as JSON to the
     * API host's /v2/login. accountName is added only when non-empty, so the body has three or
     * four keys.
     */
    public final void submitLogin(String uriHost, String username, String password, String accountName) {
        FrameLayout loaderEl = loader;
        loaderEl.setVisibility(View.VISIBLE);
        if (addPlaylistMode) {
            Map<String, String> fields = MapsKt.mutableMapOf(new Pair("username", username), new Pair("password", password), new Pair("uriHost", uriHost));
            if (accountName.length() > 0) fields.put("accountName", accountName);
            LoginHelper.INSTANCE.executeAddPlaylistApiCall(LoginActivity.this, fields, loader, new LoginStepHandler(LoginActivity.this, (byte) 0), new LoginActivityCallback(LoginActivity.this, (byte) 2));
        } else {
            String url = getString(R.string.api_host) + "/v2/login";
            Map<String, String> bodyMap = MapsKt.mutableMapOf(new Pair("username", username), new Pair("password", password), new Pair("uriHost", uriHost));
            if (accountName.length() > 0) bodyMap.put("accountName", accountName);
            // mutableMapOf builds an insertion-ordered map, so the JSON keys come out as username,
            // password, uriHost, then accountName when present.
            String jsonPayload = new Gson().toJson(bodyMap);

            MediaType contentType = null;
            try {
                // MediaType.get throws IllegalArgumentException on a malformed type string;
                // contentType then stays null and the body is created without one.
                contentType = MediaType.get("application/json; charset=utf-8");
            } catch (IllegalArgumentException e) {
            }
            RequestBody body = RequestBody.create(jsonPayload, contentType);

            OkHttpClient httpClient = NetworkHelper.getSafeOkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("POST", body);
            Request headers = builder.build();
            // LoginCallback receives the loader view so it can act on the spinner when the
            // response arrives.
            httpClient.newCall(headers).enqueue(new LoginHelper.LoginCallback(LoginActivity.this, loaderEl, false));
        }
    }

    /**
     * Cross-fades to the welcome panel: the content and back button fade out over 320 ms while the
     * welcome panel, preset to transparent, fades in after a 120 ms delay over 420 ms, ending at
     * 540 ms, when TaskRunnable3 runs with the user response.
     */
    public final void showSmartphoneWelcome(PlayerDataSource userResponse) {
        smartphoneWelcomeContainer.setVisibility(View.VISIBLE);
        smartphoneWelcomeContainer.setAlpha(0f);
        smartphoneContentContainer.animate().alpha(0f).setDuration(320)
                .withEndAction(new LoginUiTask(LoginActivity.this, (byte) 0))
                .start();
        btnBackSmartphone.animate().alpha(0f).setDuration(320)
                .withEndAction(new LoginUiTask(LoginActivity.this, (byte) 1))
                .start();

        smartphoneWelcomeContainer.animate().alpha(1f).setStartDelay(120).setDuration(420)
                .withEndAction(new TaskRunnable3(this, userResponse, (byte) 5))
                .start();
    }

    /**
     * Only request code 201, the SetupActivity started by returnAfterSave, is handled; its result
     * code is passed on unchanged and this activity finishes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * The whole setup runs inside one try block, so any exception is reported to CrashReporter
     * tagged with the activity name and a restart toast is posted, leaving the screen in whatever
     * partial state it reached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_login);
            // Both mode flags are read before binding because the edit and add branches below
            // depend on them.
            addPlaylistMode = getIntent().getBooleanExtra("ADD_PLAYLIST_MODE", false);
            editPlaylistMode = getIntent().getBooleanExtra("EDIT_PLAYLIST_MODE", false);

            // The order matters: views must be bound before the layout pass and the listener
            // wiring, all of which dereference the view fields.
            bindViews();
            applyResponsiveLayout();
            bindSelectorButtons();
            bindVisibilityToggles();
            bindLoginButton();

            getLunakeyContainer.setOnClickListener(new LoginActionListener(this, (byte) 14));
            getLunakeyContainer.setOnFocusChangeListener(new LoginFocusListener(this, (byte) 5));

            // The overlay's close button is hidden; a click on the overlay itself, code 4, is what
            // is wired instead.
            qrCloseButton.setVisibility(View.GONE);
            qrOverlay.setOnClickListener(new LoginActionListener(this, (byte) 4));

            View signUpBtn = signUpButton;
            if (signUpBtn != null) {
                signUpBtn.setOnClickListener(new LoginActionListener(this, (byte) 15));
                signUpBtn.setOnFocusChangeListener(new FocusChangeListener2((byte) 9));
            }

            smartphoneLinkOverlay.setOnClickListener(new LoginActionListener(this, (byte) 16));

            // Edit mode skips the selector and shows only the playlist form with the name and
            // username prefilled from the intent; the URI host row is hidden and the password
            // field hints that blank keeps the current one.
            if (editPlaylistMode) {
                editPlaylistUserId = getIntent().getStringExtra("EDIT_PLAYLIST_USER_ID") != null ? getIntent().getStringExtra("EDIT_PLAYLIST_USER_ID") : "";
                String editUsername = getIntent().getStringExtra("EDIT_PLAYLIST_USERNAME") != null ? getIntent().getStringExtra("EDIT_PLAYLIST_USERNAME") : "";
                String editPlaylistName = getIntent().getStringExtra("EDIT_PLAYLIST_NAME") != null ? getIntent().getStringExtra("EDIT_PLAYLIST_NAME") : "";
                onSelectorScreen = false;
                loginButton.setText("Cancel");
                welcomeText.setText("Edit Playlist");
                mobileWelcomeText.setText("Edit Playlist");

                selectorContainer.setVisibility(View.GONE);
                lunakeyHeaderContainer.setVisibility(View.GONE);
                playlistHeaderContainer.setVisibility(View.GONE);
                loginHereHeaderContainer.setVisibility(View.GONE);
                lunakeyLoginContainer.setVisibility(View.GONE);
                playlistDomainContainer.setVisibility(View.GONE);
                loginHereContainer.setVisibility(View.GONE);

                playlistLoginContainer.setVisibility(View.VISIBLE);
                loginButtonContainer.setVisibility(View.VISIBLE);

                if (marketingBlock != null) marketingBlock.setVisibility(View.GONE);
                if (footerText != null) footerText.setVisibility(View.GONE);
                ((View) uriHostInput.getParent()).setVisibility(View.GONE);

                playlistNameInput.setText(editPlaylistName);
                usernameInput.setText(editUsername);
                passwordInput.setHint("Leave blank to keep current");

                // Two rounded backgrounds with a 40 dp radius; the button starts blue, and
                // LoginTextWatcher receives the purple and blue drawables and is attached to all
                // three editable fields.
                GradientDrawable blueGradientDrawable = new GradientDrawable();
                blueGradientDrawable.setColor(0xFF6495ED);
                blueGradientDrawable.setCornerRadius(getResources().getDisplayMetrics().density * 40);
                GradientDrawable purpleGradientDrawable = new GradientDrawable();
                purpleGradientDrawable.setColor(0xFF903FE5);
                purpleGradientDrawable.setCornerRadius(40 * getResources().getDisplayMetrics().density);
                loginButtonContainer.setBackground(blueGradientDrawable);

                LoginTextWatcher btnWatcher = new LoginTextWatcher(this, purpleGradientDrawable, blueGradientDrawable);
                playlistNameInput.addTextChangedListener(btnWatcher);
                usernameInput.addTextChangedListener(btnWatcher);
                passwordInput.addTextChangedListener(btnWatcher);
                playlistNameInput.requestFocus();
            } else if (addPlaylistMode) {
                loginButton.setText("Add Playlist");
                mobileWelcomeText.setText("Add New Playlist");
                if (marketingBlock != null) marketingBlock.setVisibility(View.GONE);
                if (footerText != null) footerText.setVisibility(View.GONE);
            }

            LoginActivityCallback backCallback = new LoginActivityCallback(LoginActivity.this, (byte) 8);
            // The callback is tied to this activity's lifecycle and enabled at once, so back
            // presses go to LoginActivityCallback code 8 instead of the default finish.
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), LoginActivity.this, true, backCallback);

            loadTrendingBackdrop();

            if (!isFinishing() && !isDestroyed()) {
                // The first getValue here is what creates the view model through the lazy
                // initializer; the returned subscription is kept for cancellation in onDestroy.
                ResultSink vm = (ResultSink) viewModelLazy.getValue();
                LoginActivityCallback viewModelCallback = new LoginActivityCallback(LoginActivity.this, (byte) 9);
                userSubscription = vm.fetchDefault(new LazyValueFactory((byte) 18), viewModelCallback);
            }
            // Skipped in edit mode, where showSelectorScreen would hide the playlist form and
            // clear the prefilled fields.
            if (!editPlaylistMode) showSelectorScreen();
        } catch (Exception e) {
            Map<String, String> details = Collections.singletonMap("activity", "LoginActivity");
            CrashReporter.INSTANCE.reportError(e, "LoginActivity.onCreate", details);
            try {
                new Handler(Looper.getMainLooper()).post(
                        new ToastRunnable(LoginActivity.this, "Login screen failed to load. Please restart the app.", (byte) 12));
            } catch (Exception ignored) {}
        }
    }

    /**
     * A field initializer runs when the object is constructed, so the Lazy wrapper exists before
     * onCreate, while the ViewModelInitializer with code 0 runs only on the first getValue.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, (byte) 0));

    /**
     * Cancels every request this class holds, then detaches the lunakey watcher from its field and
     * drops the reference.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (trendingCall != null) {
            trendingCall.cancel();
        }
        if (userSubscription != null) {
            userSubscription.cancel();
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        trendingCall = null;
        userSubscription = null;
        pendingCall = null;
        cancelRequests();

        if (lunakeyTextWatcher != null) {
            lunakeyInput.removeTextChangedListener(lunakeyTextWatcher);
        }
        lunakeyTextWatcher = null;
    }
}
