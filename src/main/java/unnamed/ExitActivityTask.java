/*
 * Runs one of three exit actions on an activity, chosen by kind, and returns UnitObject.INSTANCE
 * in each case. Kind 0 raises AppState.restartRequested and passes the activity to
 * AppState.handleActivity. Kind 1 reports RESULT_CANCELED and closes the task. Any other kind
 * clears AppState.exitRequested and then calls handleActivity.
 */
package unnamed;

import android.app.Activity;

public final class ExitActivityTask implements PlayerDataSource {
    public final byte kind;
    public final Activity activity;

    public ExitActivityTask(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Activity activity = this.activity;
        Object result;
        switch (kind) {
            case 0: {
                // The flag is set before handleActivity is called, so that call runs with it
                // already raised.
                AppState.restartRequested = true;
                AppState appState = AppState.instance;
                AppState.handleActivity(activity);
                result = UnitObject.INSTANCE;
                break;
            }
            case 1: {
                // The cancelled result is set before finishing so that it is in place when the
                // activity closes.
                activity.setResult(Activity.RESULT_CANCELED);
                try {
                    activity.finishAffinity();
                } catch (IllegalStateException e) {
                    // Falls back to finishing only this activity when finishAffinity throws
                    // IllegalStateException.
                    activity.finish();
                }
                result = UnitObject.INSTANCE;
                break;
            }
            default: {
                // Cleared before handleActivity, so that call sees no pending exit request.
                AppState.exitRequested = false;
                AppState appState = AppState.instance;
                AppState.handleActivity(activity);
                result = UnitObject.INSTANCE;
                break;
            }
        }
        return result;
    }
}
