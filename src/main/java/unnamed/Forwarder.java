package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

/**
 * Kind 7: the multiview screen's full-screen player has returned; the tile it showed goes back to
 * the grid.
 */
public final class Forwarder implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final byte kind;

    public Forwarder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MultiviewActivity activity = (MultiviewActivity) target;
        Integer tile = activity.fullScreenTile;
        if (tile != null) {
            activity.returnToGrid(tile);
        }
    }
}
