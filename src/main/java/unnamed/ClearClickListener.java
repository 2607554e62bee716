package unnamed;

import android.view.View;

import app.fenvarex.player.SportsSplashActivity;

/** Kind 3: the sports splash's skip button goes home as the OK key does (launchHome, which runs once). */
public final class ClearClickListener implements View.OnClickListener {
    public final SportsSplashActivity activity;
    public final byte kind;

    public ClearClickListener(SportsSplashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.launchHome();
    }
}
