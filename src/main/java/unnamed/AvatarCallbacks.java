package unnamed;

import android.os.Handler;
import android.os.Looper;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.AvatarsResponse;
import java.util.List;
import kotlin.Unit;

/**
 * The avatar screen's replies to GET v1/avatars. Kind 0: the avatar URLs fill the grid (the
 * avatar adapter, kind 0), which replaces the shimmer, and the ornament shows the one in focus.
 * Kind 1: the error message is shown as a toast and the shimmer gives way to the (empty) grid.
 */
public final class AvatarCallbacks implements ValueTransform {
    public final AvatarActivity activity;
    public final byte kind;

    public AvatarCallbacks(AvatarActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AvatarActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            List items = ((AvatarsResponse) value).getData();
            ContentAdapter adapter = new ContentAdapter(activity, items, (byte) 0);
            activity.avatarAdapter = adapter;
            activity.avatarGrid.setAdapter(adapter);
            activity.showGrid();
            activity.bindOrnament(items);
        } else {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, (String) value, (byte) 12));
            activity.showGrid();
        }
        return Unit.INSTANCE;
    }
}
