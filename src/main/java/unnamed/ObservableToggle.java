/*
 * Holds an enabled flag, a listener list and one optional callback that setEnabled runs after each
 * change. The other hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import app.fenvarex.player.SettingsActivity;

import androidx.activity.BackEventCompat;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableToggle {
    public PlayerDataSource callback;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public ObservableToggle(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public void onReset() {
    }

    public void syncSettings() {
        int mode = SettingsActivity.DEFAULT_INDEX;
    }

    public void onItemAdded(BackEventCompat iListItem) {
    }

    public void onItemRemoved(BackEventCompat iListItem) {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Runs even when the new value equals the old one. With no callback set, only the flag
        // changes.
        PlayerDataSource playerDataSource = this.callback;
        if (playerDataSource != null) {
            playerDataSource.invoke();
        }
    }
}
