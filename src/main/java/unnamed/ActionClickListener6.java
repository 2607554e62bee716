package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;

/**
 * Every kind ends by calling invoke on the same source. Kind 2 (the Java player profile's, which nothing creates)
 * stands in the left-out ActionClickListener6Roles.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final byte kind;

    public final PlayerDataSource action;

    public ActionClickListener6(PlayerDataSource playerDataSource, byte b) {
        this.kind = b;
        this.action = playerDataSource;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        PlayerDataSource playerDataSource = this.action;
        switch (b) {
            case 0:
                playerDataSource.invoke();
                return;
            case 1:
                playerDataSource.invoke();
                return;
            default:
                playerDataSource.invoke();
                return;
        }
    }
}
