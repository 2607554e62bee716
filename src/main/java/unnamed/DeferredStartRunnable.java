package unnamed;

import android.app.Activity;
import android.view.View;

import app.fenvarex.player.SportsSplashActivity;

/**
 * A step posted to run after the current pass, chosen by kind: 1 gives focus back to a home
 * section view after it was moved, 2 is the sports splash's timeout (home after 3 s), 7 closes the
 * trailer screen once its delay is over, 9 runs a profile screen's action after its animation.
 * Kinds 0 (the sports category bar's first load), 6 (touch grid set-up), 8 (UFC event page after
 * binding) and 11 (recently watched TV on touch devices) are not told by their callers and have
 * no body: they do nothing.
 */
public final class DeferredStartRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DeferredStartRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((View) this.target).requestFocus();
                return;
            case 2:
                ((SportsSplashActivity) this.target).launchHome();
                return;
            case 7:
                ((Activity) this.target).finish();
                return;
            case 9:
                ((SwitchCallable) this.target).invoke();
                return;
            default:
                return;
        }
    }
}
