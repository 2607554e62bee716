/*
 * Shows a web-based games page in a full-screen WebView, open only to users who are logged in,
 * have auth enabled and premium, and are not on a television. onCreate checks eligibility, builds
 * the views, configures the WebView and either restores saved WebView state or loads the start
 * page; onResume and refreshNavigation repeat the eligibility check and close the screen if it
 * fails. handleUrlLoading decides per URI whether the WebView loads it, loads a rewritten play URL
 * instead, hands it to another app or drops it. The restored and showingError flags track the page
 * state, and every lifecycle method touches the WebView only while arcadeBinding is set and
 * released is false.
 */
package app.fenvarex.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.ArcadeClickListener;
import unnamed.ArcadeWebViewClient;
import unnamed.BackPressCallback;
import unnamed.BaseDrawerActivity;
import unnamed.AppPreferences;
import unnamed.DispatchRunnable3;
import unnamed.DispatchTask3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ArcadeViews;
import app.fenvarex.player.databinding.ActivityBaseBinding;
import unnamed.PlayUrlRewriter;
import app.fenvarex.player.ui.adaptive.MobileSafeArea;
import unnamed.SportsAppUtils;
import unnamed.UiHelper;
import androidx.viewbinding.ViewBindings;

public final class ArcadeActivity extends BaseDrawerActivity {
    /**
     * Set only in onCreate, and only after every required child view is found. It stays null when
     * the activity finishes early, which is why the lifecycle methods check it before calling
     * requireArcadeBinding.
     */
    public ArcadeViews arcadeBinding;
    public boolean restored;
    public boolean showingError;
    public boolean released;

    /**
     * Throws Kotlin's uninitialized-property exception when arcadeBinding is still null; the
     * trailing throw null is never reached.
     */
    private final ArcadeViews requireArcadeBinding() {
        ArcadeViews playbackBannerBinding = this.arcadeBinding;
        if (playbackBannerBinding != null) {
            return playbackBannerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("arcadeBinding");
        throw null;
    }

    /**
     * True only when the WebView has history and its current URL parses to something that is not
     * an allowed play URI. For example, a page with history that is itself a play URI gives false,
     * and a null URL always gives false.
     */
    public static boolean canNavigateBack(WebView webView) {
        String name = webView.getUrl();
        Uri uri = name != null ? Uri.parse(name) : null;
        if (webView.canGoBack()) {
            if (uri != null && !PlayUrlRewriter.isAllowedPlayUri(uri)) {
                return true;
            }
            return false;
        }
        return false;
    }

    // Returns false when the WebView itself should load the URL.
    public final boolean handleUrlLoading(WebView webView, Uri uri) {
        // A play URI already carrying embed=fenvarex-android is not rewritten again and falls
        // through to the scheme checks. Returning true cancels the original load in favour of the
        // rewritten one.
        if (PlayUrlRewriter.isAllowedPlayUri(uri) && !Intrinsics.areEqual(uri.getQueryParameter("embed"), "fenvarex-android")) {
            webView.loadUrl(PlayUrlRewriter.rewriteEmbedUrl(uri).toString());
            return true;
        }
        // The scheme is lower-cased with Locale.ROOT so that "HTTPS" matches the case labels
        // whatever the device locale is. A null scheme leaves z false.
        String lowerCase = uri.getScheme();
        boolean z = false;
        if (lowerCase != null) {
            lowerCase = lowerCase.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                // These schemes carry inline or generated content, so the WebView loads them
                // itself.
                case "about":
                case "blob":
                case "data":
                    z = true;
                    break;
                case "http":
                case "https": {
                    // Web links stay inside the WebView only for allowed hosts.
                    String host = uri.getHost();
                    if (host != null) {
                        host = host.toLowerCase(Locale.ROOT);
                    }
                    // The host is lower-cased the same way before it is looked up in the allowed
                    // host list.
                    z = CollectionsKt.contains(PlayUrlRewriter.allowedHosts, host);
                    break;
                }
            }
        }
        // false tells the caller to let the WebView perform the load unchanged.
        if (z) {
            return false;
        }
        // Unlike the switch, this comparison is case-sensitive. A disallowed link whose scheme is
        // written in capitals therefore skips the intent and is simply cancelled.
        if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
            try {
                // Disallowed web hosts are opened by whichever app handles ACTION_VIEW.
                // ActivityNotFoundException is thrown when no such app exists.
                startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException unused) {
                String string = getString(R.string.arcade_external_link_unavailable);
                // The "link unavailable" text is posted to the main looper together with this
                // activity, so it is handled on the UI thread after the current callback returns.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, string, (byte) 12));
            }
            return true;
        }
        // Every other scheme, such as mailto or intent, is cancelled without opening anything.
        return true;
    }

    /**
     * All four conditions must hold. For example, a logged-in premium user with noAuth set is
     * refused, and so is any user on a television.
     */
    public final boolean isSupportedDevice() {
        boolean loggedIn = AppPreferences.getLoggedIn();
        boolean noAuth = AppPreferences.getNoAuth();
        boolean hasPremium = AppPreferences.getHasPremium();
        boolean television = SportsAppUtils.isTelevision(this);
        return loggedIn
                && !noAuth
                && hasPremium
                && !television;
    }

    /**
     * Puts the screen back into its loading state before the request starts. This clears both
     * flags, hides the error panel and the back button, and shows the loading panel.
     */
    public final void loadArcadePage() {
        this.restored = false;
        this.showingError = false;
        requireArcadeBinding().errorView.setVisibility(View.GONE);
        requireArcadeBinding().loadingView.setVisibility(View.VISIBLE);
        requireArcadeBinding().backButton.setVisibility(View.GONE);
        WebView webView = requireArcadeBinding().webView;
        Uri parse = Uri.parse("https://games.example/play/");
        // The start page goes through the same rewrite that handleUrlLoading applies to play
        // links, so the first load does not need a second rewrite.
        webView.loadUrl(PlayUrlRewriter.rewriteEmbedUrl(parse).toString());
    }

    public final void showCloseDialog() {
        String string = getString(R.string.arcade_close_title);
        String string2 = getString(R.string.arcade_close_message);
        String string3 = getString(R.string.arcade_close);
        String string4 = getString(R.string.arcade_keep_playing);
        // The four strings are the title, the message, the confirm label and the keep-playing
        // label.
        UiHelper.showConfirmDialog(this, string, string2, string3, string4,
                new DispatchTask3(0, this, ArcadeActivity.class, "31d6481c8d6e85f3", "7311a70679f33d21", 0, (byte) 0), null, null,
                null, 8096);
    }

    /**
     * Marks the page as failed. It swaps the loading panel for the error panel and hides back
     * navigation.
     */
    public final void showErrorView() {
        this.restored = false;
        this.showingError = true;
        requireArcadeBinding().loadingView.setVisibility(View.GONE);
        requireArcadeBinding().errorView.setVisibility(View.VISIBLE);
        requireArcadeBinding().backButton.setVisibility(View.GONE);
    }

    public final void updateBackButton(WebView webView) {
        // Shown only when canNavigateBack allows it, so the button disappears at the start of
        // history and on play pages.
        requireArcadeBinding().backButton.setVisibility(canNavigateBack(webView) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void refreshNavigation() {
        super.refreshNavigation();
        // Eligibility can change while the screen is open, for example after logout. When it
        // fails, the activity closes with no transition animation.
        if (!isSupportedDevice()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The check runs before inflation, so an ineligible user never creates a WebView and
        // arcadeBinding stays null for the later lifecycle calls.
        if (!isSupportedDevice()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_arcade, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view that is missing.
        int i = R.id.arcade_back;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.arcade_back);
        if (textView != null) {
            i = R.id.arcade_browser_actions;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.arcade_browser_actions);
            if (linearLayout != null) {
                i = R.id.arcade_close;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.arcade_close);
                if (textView2 != null) {
                    i = R.id.arcade_error;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.arcade_error);
                    if (linearLayout2 != null) {
                        i = R.id.arcade_error_message;
                        // The error message view must exist but is not stored in ArcadeViews.
                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.arcade_error_message) != null) {
                            i = R.id.arcade_loading;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.arcade_loading);
                            if (linearLayout3 != null) {
                                i = R.id.arcade_reload;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.arcade_reload);
                                if (textView4 != null) {
                                    i = R.id.arcade_retry;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.arcade_retry);
                                    if (textView5 != null) {
                                        i = R.id.arcade_web_view;
                                        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.arcade_web_view);
                                        if (webView != null) {
                                            // Bundles the root FrameLayout with the eight child
                                            // views found above.
                                            this.arcadeBinding = new ArcadeViews((FrameLayout) inflate, textView, linearLayout, textView2, linearLayout2, linearLayout3, textView4, textView5, webView);
                                            addContentView((FrameLayout) inflate);
                                            // binding comes from the base drawer activity. Its
                                            // side menu is hidden so the game fills the screen.
                                            ActivityBaseBinding playerLayoutViews = this.binding;
                                            if (playerLayoutViews == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playerLayoutViews.sideMenuContainer.setVisibility(View.GONE);
                                            // One listener class serves all four buttons; the byte
                                            // argument selects which action each one runs.
                                            requireArcadeBinding().closeButton.setOnClickListener(new ArcadeClickListener(this, (byte) 0));
                                            requireArcadeBinding().backButton.setOnClickListener(new ArcadeClickListener(this, (byte) 1));
                                            requireArcadeBinding().reloadButton.setOnClickListener(new ArcadeClickListener(this, (byte) 2));
                                            requireArcadeBinding().retryButton.setOnClickListener(new ArcadeClickListener(this, (byte) 3));
                                            // Insets the close button and the actions bar from
                                            // system bars and cutouts, each on its own set of
                                            // sides.
                                            MobileSafeArea.INSTANCE.applyMargins(requireArcadeBinding().closeButton, true, true, false, false);
                                            MobileSafeArea.INSTANCE.applyMargins(requireArcadeBinding().actionsBar, false, true, true, false);
                                            WebView webView2 = requireArcadeBinding().webView;
                                            webView2.setBackgroundColor(Color.rgb(15, 0, 0));
                                            WebSettings settings = webView2.getSettings();
                                            settings.setJavaScriptEnabled(true);
                                            settings.setDomStorageEnabled(true);
                                            // Lets game media start without a tap. The cache mode
                                            // -1 is WebSettings.LOAD_DEFAULT.
                                            settings.setMediaPlaybackRequiresUserGesture(false);
                                            settings.setCacheMode(-1);
                                            // File and content URLs are off, mixed content mode 1
                                            // is MIXED_CONTENT_NEVER_ALLOW, and pop-up windows,
                                            // zoom controls and geolocation are disabled.
                                            settings.setAllowFileAccess(false);
                                            settings.setAllowContentAccess(false);
                                            settings.setMixedContentMode(1);
                                            settings.setGeolocationEnabled(false);
                                            settings.setSupportMultipleWindows(false);
                                            settings.setBuiltInZoomControls(false);
                                            settings.setDisplayZoomControls(false);
                                            // Appends a marker to the default user agent so the
                                            // site can recognise this app.
                                            settings.setUserAgentString(settings.getUserAgentString() + " FenvarexGames/1.0");
                                            if (Build.VERSION.SDK_INT >= 26) {
                                                // setSafeBrowsingEnabled exists only from API 26.
                                                settings.setSafeBrowsingEnabled(true);
                                            }
                                            CookieManager cookieManager = CookieManager.getInstance();
                                            cookieManager.setAcceptCookie(true);
                                            // First-party cookies are kept for this WebView, while
                                            // third-party cookies are refused.
                                            cookieManager.setAcceptThirdPartyCookies(webView2, false);
                                            webView2.setWebViewClient(new ArcadeWebViewClient(this));
                                            // Registering against this activity ties the back
                                            // callback to its lifecycle.
                                            getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, (byte) 1));
                                            // restoreState returns null when the bundle holds no
                                            // WebView state. In that case, and on a first launch,
                                            // the page is loaded fresh.
                                            if (bundle != null && webView2.restoreState(bundle) != null) {
                                                this.restored = true;
                                                requireArcadeBinding().loadingView.setVisibility(View.GONE);
                                                updateBackButton(requireArcadeBinding().webView);
                                                return;
                                            }
                                            loadArcadePage();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Tears the WebView down in order. It is detached from the layout, stopped, given a plain
        // client so late callbacks no longer reach this activity, blanked, cleared and then
        // destroyed. All of this happens before super.onDestroy.
        if (this.arcadeBinding != null && !this.released) {
            requireArcadeBinding().rootLayout.removeView(requireArcadeBinding().webView);
            WebView webView = requireArcadeBinding().webView;
            webView.stopLoading();
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.arcadeBinding != null && !this.released) {
            // Pauses the WebView's timers and media along with the activity.
            requireArcadeBinding().webView.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The eligibility check runs again on each return to the screen, before the WebView
        // resumes.
        if (!isSupportedDevice()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        if (this.arcadeBinding == null || this.released) {
            return;
        }
        requireArcadeBinding().webView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (this.arcadeBinding != null && !this.released) {
            // Saves the WebView's state into the bundle before super, so that onCreate can restore
            // the same page and history.
            requireArcadeBinding().webView.saveState(bundle);
        }
        super.onSaveInstanceState(bundle);
    }
}
