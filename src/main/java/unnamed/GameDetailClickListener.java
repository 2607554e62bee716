/*
 * Handles clicks for GameDetailActivity: the type byte picks the action, with 0 calling
 * toggleFollow(true) and every other value calling toggleFollow(false).
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;

import java.util.Set;

public final class GameDetailClickListener implements View.OnClickListener {
    public final byte type;
    public final GameDetailActivity activity;

    public GameDetailClickListener(GameDetailActivity gameDetailActivity, byte b) {
        this.type = b;
        this.activity = gameDetailActivity;
    }

    @Override
    public final void onClick(View it) {
        byte type = this.type;
        GameDetailActivity activity = this.activity;
        // Only 0 is matched explicitly, so any other byte, not just 1, falls to the default branch
        // and turns following off.
        switch (type) {
            case 0:
                Set set = GameDetailActivity.fightingKeywords;
                activity.toggleFollow(true);
                return;
            default:
                Set set2 = GameDetailActivity.fightingKeywords;
                activity.toggleFollow(false);
                return;
        }
    }
}
