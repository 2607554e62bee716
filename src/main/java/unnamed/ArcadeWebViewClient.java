package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.fenvarex.player.ArcadeActivity;

/**
 * The arcade's web client: links go through ArcadeActivity.handleUrlLoading (allowed hosts stay in
 * the page), the loading view shows until a page finishes, and a failed main page shows the error view.
 */
public final class ArcadeWebViewClient extends WebViewClient {
    public final ArcadeActivity activity;

    public ArcadeWebViewClient(ArcadeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return activity.handleUrlLoading(view, request.getUrl());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!activity.showingError && !activity.restored) {
            activity.arcadeBinding.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!activity.showingError) {
            activity.arcadeBinding.loadingView.setVisibility(View.GONE);
        }
        activity.updateBackButton(view);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            activity.showErrorView();
        }
    }
}
