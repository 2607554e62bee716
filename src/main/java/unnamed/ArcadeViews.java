/*
 * Holds the arcade screen's views in one immutable object that does no lookups of its own. The
 * click listener, back callback and web client reach these views through the activity's
 * arcadeBinding.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The arcade screen's views, as ArcadeActivity looks them up in activity_arcade. */
public final class ArcadeViews {
    public final FrameLayout rootLayout;
    public final TextView backButton;
    public final LinearLayout actionsBar;
    public final TextView closeButton;
    public final LinearLayout errorView;
    /**
     * The web client shows this while a page loads and hides it when the page finishes, unless the
     * error view is up.
     */
    public final LinearLayout loadingView;
    public final TextView reloadButton;
    public final TextView retryButton;
    /**
     * The click listener reads this for every button kind.
     */
    public final WebView webView;

    /**
     * All nine views are kept exactly as passed in, with no null checks.
     */
    public ArcadeViews(FrameLayout rootLayout, TextView backButton, LinearLayout actionsBar, TextView closeButton,
            LinearLayout errorView, LinearLayout loadingView, TextView reloadButton, TextView retryButton, WebView webView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.actionsBar = actionsBar;
        this.closeButton = closeButton;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.reloadButton = reloadButton;
        this.retryButton = retryButton;
        this.webView = webView;
    }
}
