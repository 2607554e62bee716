package unnamed;

import app.fenvarex.player.SettingsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableToggle {
    public PlayerDataSource callback;
    public boolean enabled;
    /**
     * A copy-on-write list lets listeners be iterated while others are added or removed.
     */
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

    public void onItemAdded(ListItem iListItem) {
    }

    public void onItemRemoved(ListItem iListItem) {
    }

    /**
     * The new value is stored before the callback runs, so the callback sees it. With no callback
     * set, the value is only stored.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        PlayerDataSource playerDataSource = this.callback;
        if (playerDataSource != null) {
            playerDataSource.invoke();
        }
    }
}
