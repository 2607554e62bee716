package unnamed;

import android.view.View;

import app.fenvarex.player.SplashActivity;

/**
 * Skips the splash: kind 0 is the skip button, kind 1 a tap anywhere on the content once skipping is enabled. Both
 * go on as the timer and the OK key do (proceedToNext, which runs once).
 */
public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final byte kind;

    public SplashClickListener(SplashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.proceedToNext();
    }
}
