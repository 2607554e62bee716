/*
 * Waits for the next layout pass of a view and then makes the profile selector activity scroll to
 * its active entry, a single time; both kind values run the same steps.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.UserProfileSelectorActivity;

public final class LayoutReadyListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final UserProfileSelectorActivity activity;

    public LayoutReadyListener(UserProfileSelectorActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        byte b = this.kind;
        UserProfileSelectorActivity activity = this.activity;
        // Dereferences view, so a null view throws before anything else happens.
        view.getClass();
        switch (b) {
            case 0 -> {
                // Unregistering before scrolling makes this one-shot, so later relayouts do not
                // trigger another scroll.
                view.removeOnLayoutChangeListener(this);
                int i9 = UserProfileSelectorActivity.INITIAL_INDEX;
                activity.scrollToActive();
            }
            default -> {
                view.removeOnLayoutChangeListener(this);
                int i10 = UserProfileSelectorActivity.INITIAL_INDEX;
                activity.scrollToActive();
            }
        }
    }
}
