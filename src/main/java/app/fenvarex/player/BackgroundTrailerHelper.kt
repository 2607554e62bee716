/*
 * Plays a muted-background YouTube trailer behind an item's detail screen: a transparent WebView
 * is added to the container, loads an embed page, and is faded in after a fixed delay.
 * scheduleTrailer builds and loads the WebView and posts the start timer; revealTrailer marks it
 * playing and arms a maximum-duration timer; dismiss fades out and destroys a playing trailer,
 * while cancel tears down one that has not yet appeared. All state is touched on the main-looper
 * handler, and the JavaScript bridge posts its end event onto that handler. A per-item dismissed
 * flag keeps a dismissed trailer from returning until a different item id is scheduled.
 */
package app.fenvarex.player

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView

class BackgroundTrailerHelper(
    private val activity: Activity,
    private val backdropView: ImageView,
    private val trailerContainer: FrameLayout,
    private val onTrailerStarted: (() -> Unit)? = null,
    private val onTrailerDismissed: (() -> Unit)? = null
) {
    private val handler = Handler(Looper.getMainLooper())
    private var webView: WebView? = null
    private var isPlaying = false
    /**
     * Set by dismiss and cancel, and cleared only when scheduleTrailer sees a new item id, so
     * rescheduling the same item after a dismissal shows nothing.
     */
    private var isDismissed = false
    private var startTimer: Runnable? = null
    private var maxDurationTimer: Runnable? = null
    private var currentItemId = -1

    companion object {
        private const val AUTOPLAY_DELAY_MS = 4000L
        private const val FADE_DURATION_MS = 300L
        /**
         * 210000 ms is 3.5 minutes, after which a playing trailer is dismissed even if no end
         * event arrives.
         */
        private const val MAX_DURATION_MS = 210000L
        private const val FADE_OUT_DURATION_MS = 300L
    }

    fun scheduleTrailer(trailerUrl: String?, itemId: Int) {
        // Pending reveal and max-duration timers are cleared even when a check below returns
        // early; the previous WebView itself is only replaced further down.
        cancelAll()
        if (trailerUrl.isNullOrBlank()) return
        if (!AppPrefs.autoplayTrailers) return
        if (DeviceCapabilities.isWeak) return
        if (isAmazonWebViewDevice()) return

        val videoId = extractYouTubeId(trailerUrl) ?: return

        // For example, after item 7 is dismissed, scheduling item 7 again returns at the
        // isDismissed check, while scheduling item 8 resets the flag and proceeds.
        if (itemId != currentItemId) {
            isDismissed = false
            currentItemId = itemId
        }
        if (isDismissed) return

        val wv = WebView(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Stays invisible until revealTrailer fades alpha from 0 to 1.
            alpha = 0f
            setBackgroundColor(Color.TRANSPARENT)
            settings.apply {
                javaScriptEnabled = true
                // Lets the embed autoplay without a tap.
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = false
                allowContentAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webChromeClient = WebChromeClient()
            addJavascriptInterface(object {
                @JavascriptInterface
                fun onEnded() {
                    // JavascriptInterface methods run off the UI thread, so dismiss is posted to
                    // the main handler.
                    handler.post { dismiss() }
                }
            }, "FenvarexTrailerBridge")
            webViewClient = object : WebViewClient() {
                // Keeps navigation inside YouTube's hosts; anything else is blocked
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String?
                ): Boolean {
                    // A null URL or a parse failure gives an empty host, which matches no suffix
                    // and so is blocked.
                    val host = url?.let {
                        runCatching { Uri.parse(url).host }.getOrNull()
                    }.orEmpty()
                    return !host.endsWith("youtube-nocookie.com") &&
                            !host.endsWith("youtube.com") &&
                            !host.endsWith("googlevideo.com") &&
                            !host.endsWith("ytimg.com") &&
                            !host.endsWith("gstatic.com")
                }
            }
        }

        webView?.let {
            it.stopLoading()
            it.loadUrl("about:blank")
            it.destroy()
        }
        trailerContainer.removeAllViews()
        trailerContainer.addView(wv)
        trailerContainer.visibility = View.VISIBLE

        webView = wv

        // Loading starts now, so the embed can buffer and autoplay while still transparent during
        // the 4-second delay.
        loadTrailerHtml(wv, videoId)

        startTimer = Runnable {
            // The activity may have finished, or the trailer been cancelled, while the delay ran.
            if (!activity.isFinishing && !activity.isDestroyed && !isDismissed) {
                revealTrailer()
            }
        }
        handler.postDelayed(startTimer!!, AUTOPLAY_DELAY_MS)
    }

    /**
     * A visible trailer fades out; one not yet revealed is torn down at once.
     */
    fun abort() {
        if (isPlaying) {
            dismiss()
        } else {
            cancel()
        }
    }

    /**
     * Tears down regardless of state and leaves isDismissed untouched, so the same item can be
     * scheduled again afterwards.
     */
    fun destroy() {
        cancelAll()
        isPlaying = false
        webView?.let {
            it.stopLoading()
            it.loadUrl("about:blank")
            it.destroy()
        }
        webView = null
        trailerContainer.removeAllViews()
        trailerContainer.visibility = View.GONE
    }

    fun isTrailerPlaying(): Boolean = isPlaying

    private fun revealTrailer() {
        if (isDismissed) return
        val wv = webView ?: return
        isPlaying = true
        onTrailerStarted?.invoke()

        ObjectAnimator.ofFloat(wv, View.ALPHA, 0f, 1f)
            .setDuration(FADE_DURATION_MS)
            .start()

        maxDurationTimer = Runnable { dismiss() }
        handler.postDelayed(maxDurationTimer!!, MAX_DURATION_MS)
    }

    private fun dismiss() {
        // Only the first of several triggers (bridge end event, max-duration timer, abort)
        // proceeds.
        if (!isPlaying) return
        isDismissed = true
        isPlaying = false

        handler.post { onTrailerDismissed?.invoke() }

        maxDurationTimer?.let { handler.removeCallbacks(it) }
        maxDurationTimer = null

        val wv = webView ?: return
        // Cleared before the fade so a scheduleTrailer call during the fade does not destroy this
        // instance; the animation end does that.
        webView = null
        ObjectAnimator.ofFloat(wv, View.ALPHA, wv.alpha, 0f)
            .setDuration(FADE_OUT_DURATION_MS)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        wv.stopLoading()
                        wv.loadUrl("about:blank")
                        wv.destroy()
                        trailerContainer.removeView(wv)
                        // The container is hidden only if no new trailer was scheduled during the
                        // 300 ms fade.
                        if (webView == null) trailerContainer.visibility = View.GONE
                    }
                })
            }
            .start()
    }

    private fun cancel() {
        // Marking dismissed here also blocks rescheduling the same item.
        if (isPlaying || isDismissed) return
        isDismissed = true
        cancelAll()
        webView?.let {
            it.stopLoading()
            it.loadUrl("about:blank")
            it.destroy()
        }
        webView = null
        trailerContainer.removeAllViews()
        trailerContainer.visibility = View.GONE
    }

    private fun cancelAll() {
        startTimer?.let { handler.removeCallbacks(it) }
        startTimer = null
        maxDurationTimer?.let { handler.removeCallbacks(it) }
        maxDurationTimer = null
    }

    private fun extractYouTubeId(url: String): String? {
        // Tried in order: the first finds an 11-character id after v=, /v/, youtu.be/ or /embed/,
        // so a youtu.be link with ?t=5 yields the id before the query; the second accepts a bare
        // 11-character id.
        val patterns = listOf(
            Regex("(?:v=|/v/|youtu\\.be/|/embed/)([a-zA-Z0-9_-]{11})"),
            Regex("^([a-zA-Z0-9_-]{11})$")
        )
        for (p in patterns) {
            p.find(url)?.let { return it.groupValues[1] }
        }
        // Fallback: the first 11 characters of the last path segment without its query, unchecked,
        // so "/clips/ABCDEFGHIJKLM?x=1" gives "ABCDEFGHIJK".
        val last = url.substringAfterLast('/').substringBefore('?').trim()
        return if (last.length >= 11) last.take(11) else null
    }

    private fun isAmazonWebViewDevice(): Boolean {
        // Matches on the manufacturer name or an "AFT" substring in the model.
        return Build.MANUFACTURER.contains("Amazon", ignoreCase = true) ||
                Build.MODEL.contains("AFT", ignoreCase = true)
    }

    private fun loadTrailerHtml(wv: WebView, videoId: String) {
        // The script parses the player's postMessage JSON and calls the bridge on an onStateChange
        // with info 0, the player API's ended state; enablejsapi=1 makes the iframe send these
        // events.
        val html = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8">
            <meta name="referrer" content="strict-origin-when-cross-origin">
            <style>*{margin:0;padding:0}html,body{width:100%;height:100%;background:#000;overflow:hidden}
            iframe{width:100%;height:100%;border:none}</style>
            </head><body>
            <iframe src="https://www.youtube-nocookie.com/embed/$videoId?autoplay=1&rel=0&modestbranding=1&controls=0&iv_load_policy=3&playsinline=1&enablejsapi=1&origin=https://www.youtube-nocookie.com"
              allow="autoplay; encrypted-media" allowfullscreen></iframe>
            <script>
            window.addEventListener('message',function(e){
              try{
                var d=JSON.parse(e.data);
                if(d.event==='onStateChange'&&d.info===0){
                  window.FenvarexTrailerBridge && window.FenvarexTrailerBridge.onEnded();
                }
              }catch(x){}
            });
            </script>
            </body></html>
        """.trimIndent()

        // The base URL gives the page the same origin as the embed's origin parameter.
        wv.loadDataWithBaseURL(
            "https://www.youtube-nocookie.com",
            html,
            "text/html",
            "UTF-8",
            null
        )
    }
}
