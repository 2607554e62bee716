/*
 * Runs one state-view update on a sports home activity, chosen by action, and skips it once the
 * activity is finishing or destroyed so no view of a closing screen is touched. Action 2 updates
 * the loading indicator. Every other value binds the empty state and then updates the error state,
 * in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivitySportsHomeBinding;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;

/**
 * SportsHomeTask's actions that nothing creates: 2 updates the loading indicator, and any other value updates the
 * empty and error states (views the sports home binding does not have); this file stays out of
 * the build. Actions 0 and 1 stay in SportsHomeTask.
 */
public final class SportsHomeTaskRoles implements Runnable {

    public final byte action;
    public final SportsHomeActivity activity;

    /**
     * The activity comes first in the arguments but is stored after the action.
     */
    public SportsHomeTaskRoles(SportsHomeActivity sportsHomeActivity, byte b) {
        this.action = b;
        this.activity = sportsHomeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        SportsHomeActivity sportsHomeActivity = this.activity;
        switch (b) {
            case 2:
                int i3 = SportsHomeActivity.defaultIndex;
                // Both checks are needed: isFinishing is true as soon as the finish starts, and
                // isDestroyed only after onDestroy, so together they cover the whole teardown.
                if (!sportsHomeActivity.isFinishing() && !sportsHomeActivity.isDestroyed()) {
                    ActivitySportsHomeBinding sportsHomeBinding2 = sportsHomeActivity.binding;
                    if (sportsHomeBinding2 == null) {
                        // A null binding here throws the Kotlin uninitialized-property exception
                        // naming "binding". The throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sportsHomeBinding2.loadingIndicator.setStandingRowFocusListener();
                }
                break;
            default:
                int i4 = SportsHomeActivity.defaultIndex;
                if (!sportsHomeActivity.isFinishing() && !sportsHomeActivity.isDestroyed()) {
                    ActivitySportsHomeBinding sportsHomeBinding3 = sportsHomeActivity.binding;
                    if (sportsHomeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sportsHomeBinding3.emptyState.bindValue();
                    // The binding is read again rather than reused, and the same null rule applies
                    // before the error state is updated.
                    ActivitySportsHomeBinding sportsHomeBinding4 = sportsHomeActivity.binding;
                    if (sportsHomeBinding4 != null) {
                        sportsHomeBinding4.errorState.setStandingRowFocusListener();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
    }
}
