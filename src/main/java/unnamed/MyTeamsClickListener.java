/*
 * Routes a click on the teams panel to one of its two callbacks, picked by the type byte given at
 * construction: types 0 and 1 both call addTeamsClickListener, and any other type calls
 * viewAllClickListener.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;

public final class MyTeamsClickListener implements View.OnClickListener {
    public final byte type;
    public final MyTeamsPanel panel;

    public MyTeamsClickListener(MyTeamsPanel panel, byte b) {
        this.type = b;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        MyTeamsPanel panel = this.panel;
        switch (b) {
            case 0:
                // Listeners are read from the panel at click time, so one set after this object
                // was built is still used; an unset listener makes the click do nothing.
                PlayerDataSource playerDataSource = panel.addTeamsClickListener;
                if (playerDataSource != null) {
                    playerDataSource.invoke();
                    return;
                }
                return;
            case 1:
                PlayerDataSource playerDataSource2 = panel.addTeamsClickListener;
                if (playerDataSource2 != null) {
                    playerDataSource2.invoke();
                    return;
                }
                return;
            default:
                PlayerDataSource playerDataSource3 = panel.viewAllClickListener;
                if (playerDataSource3 != null) {
                    playerDataSource3.invoke();
                    return;
                }
                return;
        }
    }
}
