/*
 * Handles clicks for one MultiviewTileController, and the action byte picks the effect. Action 0
 * selects the tile waiting for focus through the host. Action 1 hides that tile in the
 * MultiViewController and refreshes the tile views. Any other value only clears the pending focus.
 * Actions 0 and 1 do nothing when no tile is pending.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener7 implements View.OnClickListener {
    public final byte action;
    public final MultiviewTileController owner;

    public ActionClickListener7(MultiviewTileController multiviewTileController, byte b) {
        this.action = b;
        this.owner = multiviewTileController;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        MultiviewTileController multiviewTileController = this.owner;
        switch (b) {
            case 0:
                Number number = multiviewTileController.pendingFocusTile;
                if (number != null) {
                    // The id is read before consumePendingFocus runs, so the action works on the
                    // tile that was pending when the click happened.
                    int tileId = number.intValue();
                    multiviewTileController.consumePendingFocus();
                    multiviewTileController.host.selectTile(tileId);
                    return;
                }
                return;
            case 1:
                Number number2 = multiviewTileController.pendingFocusTile;
                if (number2 != null) {
                    int tileId2 = number2.intValue();
                    multiviewTileController.consumePendingFocus();
                    MultiViewController viewModel = multiviewTileController.viewModel;
                    // The hide is skipped after release or when the tile holds no channel.
                    // The views are refreshed either way.
                    if (!viewModel.released && viewModel.state.tags.contains(tileId2)) {
                        viewModel.hideTile(viewModel.getTile(tileId2));
                    }
                    multiviewTileController.updateTileViews();
                    return;
                }
                return;
            default:
                multiviewTileController.consumePendingFocus();
                return;
        }
    }
}
