/*
 * Shows a muted-chrome YouTube trailer in a WebView placed in container. All delayed work goes
 * through a main-looper Handler. loadTrailer cancels earlier tasks, checks preferences and device,
 * extracts a video id, swaps in a new transparent WebView, loads an embed page and posts a
 * 4-second timeout task. close tears the view down at once unless dismissing is set, in which case
 * fadeOut animates it away. destroy tears down without marking the request destroyed. requestId
 * and destroyed together stop a closed request from loading again until a different id arrives.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Iterator;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public final class TrailerController {

    public final Activity activity;
    public final FrameLayout container;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread where the WebView is used.
     */
    public final Handler handler;
    public final PlayerDataSource firstProvider;
    public final PlayerDataSource secondProvider;
    /**
     * The WebView currently in container. It is null when nothing is shown, and after close,
     * destroy or fadeOut.
     */
    public WebView webView;

    /**
     * Posted 4000 ms after each load; cancelTasks removes it.
     */
    public TrailerTask timeoutTask;
    public TrailerTask fadeTask;
    /**
     * Starts at -1, so the first load with any other id resets destroyed.
     */
    public int requestId;
    /**
     * Set by close and fadeOut; while it is set, loadTrailer refuses the same requestId.
     */
    public boolean destroyed;
    /**
     * When true, close() hands off to fadeOut(); fadeOut and destroy clear it.
     */
    public boolean dismissing;

    public TrailerController(Activity activity, ImageView backdropView,
                             FrameLayout container,
                             PlayerDataSource firstProvider,
                             PlayerDataSource secondProvider) {
        this.activity = activity;
        this.container = container;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.handler = new Handler(Looper.getMainLooper());
        this.requestId = -1;
    }

    /**
     * Tasks are cancelled before the early returns below. A rejected call still stops the previous
     * timeout but leaves the current WebView in place.
     */
    public final void loadTrailer(String trailerUrl, int requestId) {
        // Cancel the pending tasks of an earlier request.
        cancelTasks();
        if (trailerUrl == null || StringsKt.isBlank(trailerUrl)) return;

        if (!AppPreferences.getAutoplayTrailers()) return;
        if (DeviceCapabilities.isWeak()) return;

        // No trailer playback on Amazon devices.
        String manufacturerLower = Build.MANUFACTURER;
        if (StringsKt.contains(manufacturerLower, "Amazon", true)) return;
        // The model check also ignores case, so a model containing "aft" matches.
        String modelLower = Build.MODEL;
        if (StringsKt.contains(modelLower, "AFT", true)) return;

        // Find the 11-character YouTube video id in a watch, /v/, youtu.be or /embed/ URL,
        // or take the whole string when it is a bare id.
        {
            Iterator iter = CollectionsKt.listOf(new Regex[]{
                    new Regex("(?:v=|/v/|youtu\\.be/|/embed/)([a-zA-Z0-9_-]{11})"),
                    new Regex("^([a-zA-Z0-9_-]{11})$")
            }).iterator();
            String ytVideoId;
            while (true) {
                if (!iter.hasNext()) {
                    // No pattern matched: fall back to the last path segment without its query.
                    String fallbackCandidate = StringsKt.trim(
                            StringsKt.substringBefore(StringsKt.substringAfterLast(trailerUrl, '/', trailerUrl), '?', StringsKt.substringAfterLast(trailerUrl, '/', trailerUrl))
                    ).toString();
                    ytVideoId = fallbackCandidate.length() >= 11
                            ? StringsKt.take(fallbackCandidate, 11)
                            : null;
                    break;
                }
                Regex pattern = (Regex) iter.next();
                MatchResult matchResult = pattern.find(trailerUrl, 0);
                if (matchResult != null) {
                    // Group 1 is the 11-character id in both patterns.
                    ytVideoId = matchResult.getGroupValues().get(1);
                    break;
                }
            }
            String ytVideoId2 = ytVideoId;
            if (ytVideoId2 == null) return;

            // A new request id clears the flag; a request that was already closed is not loaded again.
            if (requestId != this.requestId) {
                this.destroyed = false;
                this.requestId = requestId;
            }
            if (this.destroyed) return;

            WebView wv = new WebView(this.activity);
            // -1 is MATCH_PARENT. The view starts fully transparent with a transparent background,
            // so nothing shows until its alpha is raised.
            wv.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            wv.setAlpha(0.0F);
            wv.setBackgroundColor(0);

            // Autoplay without a user gesture; no file, content or cross-origin file access.
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setDomStorageEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Mixed content is never allowed, so HTTP subresources are blocked on the HTTPS page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            wv.setWebChromeClient(new WebChromeClient());
            // The name must match window.FenvarexTrailerBridge in the embedded script, or ended
            // events are dropped.
            wv.addJavascriptInterface(new WebViewEndedBridge(wv, this), "FenvarexTrailerBridge");
            wv.setWebViewClient(new HostAllowlistWebViewClient());

            // The old view is detached from container before it is stopped and destroyed, and only
            // then is the new view added. Container holds one WebView at a time.
            WebView oldWv = this.webView;
            this.container.removeAllViews();
            if (oldWv != null) {
                oldWv.stopLoading();
                oldWv.loadUrl("about:blank");
                oldWv.destroy();
            }
            this.container.addView(wv);
            this.container.setVisibility(View.VISIBLE);
            this.webView = wv;

            // Embed page: player state messages with state 0 (ended) are passed to the bridge's onEnded().
            String html = StringsKt.trimIndent("\n            <!DOCTYPE html>\n            <html><head><meta charset=\"utf-8\">\n            <meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">\n            <style>*{margin:0;padding:0}html,body{width:100%;height:100%;background:#000;overflow:hidden}\n            iframe{width:100%;height:100%;border:none}</style>\n            </head><body>\n            <iframe src=\"https://www.youtube-nocookie.com/embed/" + ytVideoId2 + "?autoplay=1&rel=0&modestbranding=1&controls=0&iv_load_policy=3&playsinline=1&enablejsapi=1&origin=https://www.youtube-nocookie.com\"\n              allow=\"autoplay; encrypted-media\" allowfullscreen></iframe>\n            <script>\n            window.addEventListener('message',function(e){\n              try{\n                var d=JSON.parse(e.data);\n                if(d.event==='onStateChange'&&d.info===0){\n                  window.FenvarexTrailerBridge && window.FenvarexTrailerBridge.onEnded();\n                }\n              }catch(x){}\n            });\n            </script>\n            </body></html>\n        ");
            // The base URL gives the page the same origin that the iframe's origin parameter
            // names.
            wv.loadDataWithBaseURL("https://www.youtube-nocookie.com", html, "text/html", "UTF-8", null);

            // A TrailerTask of kind 1 runs after 4000 ms unless a later load, close or destroy
            // cancels it first.
            TrailerTask timeoutRunnable = new TrailerTask(this, (byte) 1);
            this.timeoutTask = timeoutRunnable;
            this.handler.postDelayed(timeoutRunnable, 4000L);
        }
    }

    /**
     * Removes whichever tasks are pending and nulls both fields. Calling it with nothing pending
     * does nothing.
     */
    public final void cancelTasks() {
        TrailerTask timeoutRunnable = this.timeoutTask;
        if (timeoutRunnable != null) {
            this.handler.removeCallbacks(timeoutRunnable);
        }
        this.timeoutTask = null;
        TrailerTask fadeRunnable = this.fadeTask;
        if (fadeRunnable != null) {
            this.handler.removeCallbacks(fadeRunnable);
        }
        this.fadeTask = null;
    }

    public final void close() {
        if (this.dismissing) {
            fadeOut();
            return;
        }
        // After a completed close, destroyed is set, so repeated calls return here without work.
        if (this.dismissing || this.destroyed) return;

        // Set before teardown so a later loadTrailer with the same requestId stays refused.
        this.destroyed = true;
        cancelTasks();
        WebView wv = this.webView;
        if (wv != null) {
            wv.stopLoading();
            wv.loadUrl("about:blank");
            wv.destroy();
            this.webView = null;
        }
        this.container.removeAllViews();
        this.container.setVisibility(View.GONE);
    }

    /**
     * Acts only while dismissing. Clearing the flag makes a second call do nothing.
     */
    public final void fadeOut() {
        if (!this.dismissing) return;

        this.destroyed = true;
        this.dismissing = false;
        // A TrailerTask of kind 0 is posted to run later on the main thread; the timeout task is
        // not removed here.
        this.handler.post(new TrailerTask(this, (byte) 0));
        TrailerTask fadeRunnable = this.fadeTask;
        if (fadeRunnable != null) {
            this.handler.removeCallbacks(fadeRunnable);
        }
        this.fadeTask = null;
        View wv = this.webView;
        if (wv == null) return;

        // webView is cleared before the animation starts, so a close or destroy during the fade
        // will not destroy the fading view. The view goes to AnimatorCallback together with this
        // controller.
        this.webView = null;
        ObjectAnimator animator = ObjectAnimator.ofFloat(wv, View.ALPHA,
                wv.getAlpha(), 0.0F).setDuration(300L);
        animator.addListener(new AnimatorCallback(wv, this, (byte) 0));
        animator.start();
    }

    /**
     * Unlike close, this leaves destroyed and requestId unchanged. It clears dismissing, so a
     * later close tears down directly instead of fading.
     */
    public final void destroy() {
        cancelTasks();
        this.dismissing = false;
        WebView wv = this.webView;
        if (wv != null) {
            wv.stopLoading();
            wv.loadUrl("about:blank");
            wv.destroy();
            this.webView = null;
        }
        this.container.removeAllViews();
        this.container.setVisibility(View.GONE);
    }
}
