/*
 * Runs small deferred UI actions, so one class can be posted to a handler or a view for several
 * jobs. Each run reads type, flag and target, which a constructor sets once, and switches on type.
 * Type 0 moves focus on an updates screen, type 2 fetches reminders and may reload a home screen,
 * and type 3 sets a row title's font weight. A type without a case leaves the switch and returns
 * without acting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.SystemClock;
import androidx.lifecycle.Lifecycle;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import java.lang.ref.WeakReference;
import okhttp3.Call;

/**
 * One Runnable shared by several actions. The type byte selects the action and the class target is
 * cast to. (Its player roles, types 1 and 4, are the left-out ActionRunnableRoles.)
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the case in run; target must be of the class that case casts to, or run throws
     * ClassCastException.
     */
    public final byte type;
    public final Object target;
    /**
     * Its meaning depends on type: request focus for 0, force the reload for 2, medium weight for
     * 3.
     */
    public final boolean flag;

    @Override
    public final void run() {
        byte type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        switch (type) {
            case 0:
                AppUpdatesActivity activity = (AppUpdatesActivity) target;
                if (flag) {
                    ActivityAppUpdatesBinding binding = activity.binding;
                    // A missing binding throws instead of returning quietly. Focus goes to the
                    // home button, the screen's focus anchor (as in clearSelection).
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.btnHome.requestFocus();
                    }
                } else {
                    Bitmap qrIosBitmap = AppUpdatesActivity.qrIosBitmap;
                }
                break;
            case 2:
                HomeActivity activity2 = (HomeActivity) target;
                WeakReference instance = HomeActivity.instance;
                Call pendingRequest = ReminderScheduler.pendingRequest;
                // Reminders are fetched on every type 2 run, whatever the lifecycle state; only
                // the home reload below is gated.
                ReminderScheduler.fetchReminders(activity2, null);
                // The reload happens only while the activity is resumed, and then only if flag
                // forces it or more than 5000 ms of elapsedRealtime have passed since resumedAt.
                // For example, 3000 ms after resumedAt with flag false skips it, while 6000 ms
                // reloads.
                if (activity2.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    long elapsed = SystemClock.elapsedRealtime() - activity2.resumedAt;
                    if (flag || elapsed > 5000L) {
                        activity2.loadHomeData();
                    }
                }
                break;
            // flag true selects sans-serif-medium and false plain sans-serif; style 0 is
            // Typeface.NORMAL.
            case 3:
                ((SettingsRowViewHolder) target).title.setTypeface(flag ? Typeface.create("sans-serif-medium", 0) : Typeface.create("sans-serif", 0));
                break;
        }
    }

    public ActionRunnable(Object target, boolean flag, byte type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shorthand for a type 0 action aimed at an updates screen.
     */
    public ActionRunnable(boolean flag, AppUpdatesActivity target) {
        type = 0;
        this.flag = flag;
        this.target = target;
    }
}
