package unnamed;

import android.view.View;

/**
 * End action of the rail's label fade when the drawer closes: kind 0 hides the settings label,
 * kind 1 the logout label, but only while the closing transition that made it is still the latest
 * and the drawer is still closed.
 */
public final class EndActionListener implements Runnable {
    public final long transition;
    public final BaseDrawerActivity activity;
    public final byte kind;

    public EndActionListener(long transition, BaseDrawerActivity activity, byte kind) {
        this.transition = transition;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (transition != activity.transitionId || activity.drawerOpen) {
            return;
        }
        if (kind == 0) {
            activity.binding.settingsLabel.setVisibility(View.GONE);
        } else {
            activity.binding.logoutLabel.setVisibility(View.GONE);
        }
    }
}
