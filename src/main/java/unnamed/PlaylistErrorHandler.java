package unnamed;

import android.widget.Toast;

import app.fenvarex.player.PlaylistManageActivity;
import kotlin.Unit;

/**
 * The playlist screen's error for a playlist deletion (kind 0): the deletion is no longer in
 * progress and the error text is shown; the list stays as it is.
 */
public final class PlaylistErrorHandler implements ValueTransform {
    public final PlaylistManageActivity activity;
    public final byte kind;

    public PlaylistErrorHandler(PlaylistManageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        this.activity.flagSet = false;
        Toast.makeText(this.activity, String.valueOf(error), 0).show();
        return Unit.INSTANCE;
    }
}
