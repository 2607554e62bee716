package unnamed;

import android.view.View;
import android.widget.TextView;
import app.fenvarex.player.SeriesItemActivity;

/**
 * Posted when a series tab gains focus (kind 1 the episodes tab, 0 the suggested tab): the tab
 * underline moves to the focused tab. When focus leaves the tabs, the selected tab's underline is
 * restored by the screen's own task.
 */
public final class ViewActivityTask implements Runnable {
    public final View view;
    public final SeriesItemActivity activity;
    public final byte kind;

    public ViewActivityTask(View view, SeriesItemActivity activity, byte kind) {
        this.view = view;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.updateTabUnderline((TextView) this.view);
    }
}
