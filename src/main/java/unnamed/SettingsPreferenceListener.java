/*
 * Filters shared-preference change events by key. Only keys found in the activity's watchedKeys
 * schedule a SettingsRefreshTask, through runOnUiThread, which runs it immediately on the UI
 * thread and posts it from any other thread.
 */
package unnamed;

import android.content.SharedPreferences;

import app.fenvarex.player.SettingsActivity;
import kotlin.collections.CollectionsKt;

public final class SettingsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsActivity activity;

    public SettingsPreferenceListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        SettingsActivity settingsActivity = this.activity;
        if (CollectionsKt.contains(settingsActivity.watchedKeys, str)) {
            settingsActivity.runOnUiThread(new SettingsRefreshTask(settingsActivity, (byte) 0));
        }
    }
}
