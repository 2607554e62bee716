package unnamed;

import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;

/**
 * The My Players browse screen's follow-up to a card's context dialog: kind 0, once the player is
 * removed from My Players, loads the list again.
 */
public final class PlayerDialogAction implements PlayerDataSource {
    public final byte kind;
    public final MyPlayersBrowseActivity activity;

    public PlayerDialogAction(MyPlayersBrowseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.loadPlayers();
        return UnitObject.INSTANCE;
    }
}
