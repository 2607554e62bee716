/*
 * JavaScript bridge whose onEnded, called from page script off the UI thread, posts a kind-3
 * TrailerTask for the listener onto the WebView's handler.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewEndedBridge {
   public final WebView webView;
   public final TrailerController endedListener;

   public WebViewEndedBridge(WebView webView, TrailerController endedListener) {
      this.webView = webView;
      this.endedListener = endedListener;
   }

   @JavascriptInterface
   public final void onEnded() {
      this.webView.getHandler().post(new TrailerTask(this.endedListener, (byte) 3));
   }
}
