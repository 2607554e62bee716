package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import app.fenvarex.player.ArcadeActivity;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.PlaylistManageActivity;

import kotlin.jvm.functions.Function1;

/**
 * The Back key of a screen, chosen by kind: 1 steps back in the arcade's web history or offers to
 * close the arcade, 3 asks before leaving the app from Home, 4 runs the screen's own back step (a
 * Function1 given this callback, the multiview screen's), and any other kind goes on from the
 * playlist screen to Home.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final byte kind;
    public final Object screen;

    public BackPressCallback(Object screen, byte kind) {
        super(true);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1: {
                ArcadeActivity activity = (ArcadeActivity) this.screen;
                WebView webView = activity.arcadeBinding != null ? activity.arcadeBinding.webView : null;
                // Pages inside a game go back in the web history; the game's own page asks first.
                if (webView != null && ArcadeActivity.canNavigateBack(webView)) {
                    webView.goBack();
                    activity.updateBackButton(webView);
                } else {
                    activity.showCloseDialog();
                }
                return;
            }
            case 3:
                ((HomeActivity) this.screen).confirmExit();
                return;
            case 4:
                ((Function1) this.screen).invoke(this);
                return;
            default:
                ((PlaylistManageActivity) this.screen).navigateToHome();
        }
    }
}
