/*
 * Sends a click on one of the arcade's buttons to ArcadeActivity, with the kind byte fixed at
 * construction picking the action.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import app.fenvarex.player.ArcadeActivity;

/** The arcade's buttons: kind 0 close (asks first), 1 back in the page history, 2 reload, 3 retry after an error. */
public final class ArcadeClickListener implements View.OnClickListener {
    public final ArcadeActivity activity;
    public final byte kind;

    public ArcadeClickListener(ArcadeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The web view is read before the switch, even for kinds that never use it, so the
        // activity's binding must already be set when any button is clicked.
        WebView webView = activity.arcadeBinding.webView;
        switch (kind) {
            case 0:
                activity.showCloseDialog();
                return;
            case 1:
                if (ArcadeActivity.canNavigateBack(webView)) {
                    webView.goBack();
                }
                // The back button is refreshed even when there was no history to go back to.
                activity.updateBackButton(webView);
                return;
            case 2:
                webView.reload();
                return;
            // Kind 3, and any kind above it, reloads the arcade page.
            default:
                activity.loadArcadePage();
        }
    }
}
