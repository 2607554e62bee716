package unnamed;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * LoginCompletionTask's mode 0, the league page hero's slide, which only the left-out SportsUiUtilsRoles.animateSlide
 * creates, with its constructor; this file stays out of the build.
 */
public final class LoginCompletionTaskRoles implements Runnable {
    public final byte mode;
    public final Object payload;
    public final KeyEvent.Callback host;
    public final boolean useLunaKey;
    public final Object view;

    /**
     * Mode 0: slide animation for the league detail screen.
     */
    public LoginCompletionTaskRoles(FrameLayout frameLayout, LeagueDetailActivity leagueDetailActivity, boolean useLunaKey, FrameLayout frameLayout2) {
        this.mode = (byte) 0;
        this.view = frameLayout;
        this.host = leagueDetailActivity;
        this.useLunaKey = useLunaKey;
        this.payload = frameLayout2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SportsUiUtils.animateSlide((FrameLayout) this.view, (LeagueDetailActivity) this.host, this.useLunaKey, (FrameLayout) this.payload);
                return;
        }
    }
}
