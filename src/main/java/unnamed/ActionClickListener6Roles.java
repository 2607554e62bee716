package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Set;

/**
 * ActionClickListener6's kind 2, a click on the Java twin of the player profile screen (it reads that screen's
 * headlineStatKeys; the app's PlayerProfileActivity.kt has none), which nothing in the app creates; this file stays
 * out of the build.
 */
public final class ActionClickListener6Roles implements View.OnClickListener {
    public final byte kind;

    public final PlayerDataSource action;

    public ActionClickListener6Roles(PlayerDataSource playerDataSource, byte b) {
        this.kind = b;
        this.action = playerDataSource;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        PlayerDataSource playerDataSource = this.action;
        switch (b) {
            case 2:
                // Reading this static field first ensures PlayerProfileActivity is initialized
                // before invoke runs.
                Set set = PlayerProfileActivity.headlineStatKeys;
                playerDataSource.invoke();
                return;
        }
    }
}
