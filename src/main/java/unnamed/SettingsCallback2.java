/*
 * Result callback for SettingsActivity; mode decides how the incoming value is handled. Modes 0
 * and 1 send a settings item to handleSettingsItem, 2 and 3 report a pincode sync result, and 4
 * and above report the outcome of clearing Recently Watched. Messages are posted to the main
 * looper as DispatchRunnable3 tasks, so they run later on the main thread even when invoke already
 * runs there. Every branch returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.PinResponse;
import app.fenvarex.player.SettingsActivity;

public final class SettingsCallback2 implements ValueTransform {
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsCallback2(SettingsActivity settingsActivity, byte mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            case 0:
                SettingsItem settingsItem = (SettingsItem) value;
                // getClass() only null-checks the value; a null value throws NullPointerException.
                settingsItem.getClass();
                settingsActivity.handleSettingsItem(settingsItem);
                return UnitObject.INSTANCE;
            case 1:
                String text = (String) value;
                text.getClass();
                // A bare string is wrapped in a new SettingsItem carrying that text, so modes 0
                // and 1 reach the same handler.
                settingsActivity.handleSettingsItem(new SettingsItem(text, null, false, null, null, null, null, null, null, 16382));
                return UnitObject.INSTANCE;
            case 2:
                PinResponse pinPayload = (PinResponse) value;
                // The response is only null-checked; its arrival alone triggers the success
                // message.
                pinPayload.getClass();
                settingsActivity.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(settingsActivity, "Pincode updated successfully", (byte) 12));
                return UnitObject.INSTANCE;
            case 3:
                String error = (String) value;
                error.getClass();
                settingsActivity.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(settingsActivity, "Failed to sync pincode: " + error, (byte) 12));
                return UnitObject.INSTANCE;
            case 4:
                Object deletePayload = value;
                View view = settingsActivity.loader;
                if (view != null) {
                    // The loader is hidden before the result is shown on both
                    // clear paths.
                    view.setVisibility(View.GONE);
                    // The stored progress is cleared while holding AppPreferences.lock, so it
                    // cannot interleave with other code synchronized on that lock.
                    synchronized (AppPreferences.lock) {
                        AppPreferences.setRecentlyWatchedProgress(null);
                    }
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(settingsActivity, "Recently Watched Cleared!", (byte) 12));
                    // -1 is Activity.RESULT_OK; the failure branch sets no result.
                    settingsActivity.setResult(-1);
                    return UnitObject.INSTANCE;
                }
                // If the loader was never assigned, UninitializedPropertyAccessException is thrown
                // and nothing is cleared or posted.
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            default:
                // The value is cast without a null check, so a null message is concatenated as the
                // text null.
                String errorMessage = (String) value;
                View view2 = settingsActivity.loader;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(settingsActivity, "Failed to Clear Recently Watched: " + errorMessage, (byte) 12));
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
        }
    }
}
