package unnamed;

import android.view.View;

import app.fenvarex.player.HomeActivity;

/**
 * Holds the home screen at the captured scroll offset while its rows are rebuilt: any scroll that
 * the new adapters' layout causes is put back to scrollY. HomeActionTask (action 5) replaces this
 * listener once the offset is restored after the rebuild.
 */
public final class ScrollRestoreListener implements View.OnScrollChangeListener {
    public final int scrollY;
    public final HomeActivity activity;

    public ScrollRestoreListener(int scrollY, HomeActivity activity) {
        this.scrollY = scrollY;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY != this.scrollY && !this.activity.isFinishing()) {
            view.scrollTo(0, this.scrollY);
        }
    }
}
