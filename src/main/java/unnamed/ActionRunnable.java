package unnamed;

import okhttp3.Call;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.widget.LinearLayout;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import okhttp3.Call;

/**
 * One Runnable shared by several actions. The type byte selects the action and the class target is
 * cast to.
 */
public final class ActionRunnable implements Runnable {
    public final byte type;
    public final Object target;
    public final boolean flag;

    /**
     * The exception is not stored; type 4 falls through to the default branch.
     */
    public ActionRunnable(MediaResolver target, IOException error, boolean flag) {
        type = 4;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        // The target must match the type code, or the cast in that branch throws
        // ClassCastException.
        switch (type) {
            case 0:
                AppUpdatesActivity activity = (AppUpdatesActivity) target;
                if (flag) {
                    PlaybackScreen binding = activity.binding12;
                    // A missing binding throws instead of returning quietly.
                    if (binding == null) {
                        SportsUiUtils.throwUninitialized("binding");
                        throw null;
                    } else {
                        ((LinearLayout) binding.session).requestFocus();
                    }
                } else {
                    Bitmap qrIosBitmap = AppUpdatesActivity.qrIosBitmap;
                }
                break;
            case 1:
                PlayerHolder holder = (PlayerHolder) ((KeyedCache) target).playerHolder;
                String TAG = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                Dispatcher2 dispatcher = (Dispatcher2) holder;
                ExoPlayerImpl player = dispatcher.player;
                // Event 23 is sent only on a real change, so listeners never see a repeated value.
                if (player.playWhenReady != flag) {
                    player.playWhenReady = flag;
                    player.listeners.sendEvent(23, new BooleanConsumer((byte) 1, flag));
                }
                break;
            case 2:
                HomeActivity activity2 = (HomeActivity) target;
                WeakReference instance = HomeActivity.instance;
                Call pendingRequest = ReminderScheduler.pendingRequest;
                // Reminders are fetched on every run, whether or not the home screen refreshes.
                ReminderScheduler.fetchReminders(activity2, null);
                if (activity2.resumed) {
                    long elapsed = SystemClock.elapsedRealtime() - activity2.resumedAt;
                    // Refreshes only while resumed, and only if forced by flag or more than 5000
                    // ms after resume. Resumed 3 s ago with flag false means no refresh.
                    if (flag || elapsed > 5000L) {
                        activity2.refreshHome();
                    }
                }
                break;
            case 3:
                ((SettingsRowViewHolder) target).title.setTypeface(flag ? Typeface.create("sans-serif-medium", 0) : Typeface.create("sans-serif", 0));
                break;
            default:
                DnsResolver resolver = ((ResolverHolder) ((MediaResolver) target).holder).resolver;
                resolver.getClass();
                UpNextState state1 = (UpNextState) resolver.state;
                SportsUiUtils.checkArgumentFlag(state1.ready);
                // Refreshes only when asked and nothing has been loaded yet.
                if (flag && state1.items == null) {
                    state1.refresh();
                }
        }
    }

    public ActionRunnable(Object target, boolean flag, byte type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    public ActionRunnable(boolean flag, AppUpdatesActivity target) {
        type = 0;
        this.flag = flag;
        this.target = target;
    }
}
