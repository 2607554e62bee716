/*
 * Long-click handler that opens a game detail screen's team dialog, passing true for mode 0 and
 * false for any other mode.
 */
package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;

import java.util.Set;

public final class GameDetailLongClickListener implements View.OnLongClickListener {
    public final GameDetailActivity activity;
    public final byte mode;

    public GameDetailLongClickListener(GameDetailActivity gameDetailActivity, byte mode) {
        this.mode = mode;
        this.activity = gameDetailActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                Set set = GameDetailActivity.fightingKeywords;
                // The dialog method's boolean is returned as-is, telling Android whether the long
                // click was consumed.
                return this.activity.showTeamDialog(true);
            default:
                Set set2 = GameDetailActivity.fightingKeywords;
                return this.activity.showTeamDialog(false);
        }
    }
}
