/*
 * Keeps WebView navigation to a fixed set of host suffixes. shouldOverrideUrlLoading returns
 * false, which lets the WebView load the page, only when the URL's host ends with one of the
 * listed domains; every other URL returns true.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class HostAllowlistWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Object host;
        String hostName = null;
        if (str != null) {
            Object noHost = (String) null;
            try {
                host = Uri.parse(str).getHost();
            } catch (Throwable th) {
                host = ResultKt.createFailure(th);
            }
            // A parse failure is caught as a Result.Failure and turned into a null host rather
            // than thrown.
            if (host instanceof Result.Failure) {
                host = noHost;
            }
            hostName = (String) host;
        }
        // A null URL, an unparseable URL or a URL with no host all end up as "", which ends with
        // none of the suffixes, so the load is overridden.
        if (hostName == null) {
            hostName = "";
        }
        // Only the video hosts below may load inside the WebView
        return true ^ (StringsKt.endsWith(hostName, "youtube-nocookie.com", false) || StringsKt.endsWith(hostName, "youtube.com", false) || StringsKt.endsWith(hostName, "googlevideo.com", false) || StringsKt.endsWith(hostName, "ytimg.com", false) || StringsKt.endsWith(hostName, "gstatic.com", false));
    }
}
