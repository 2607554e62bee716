package unnamed;

import app.fenvarex.player.SeriesItemActivity;
import kotlin.Unit;

/**
 * The Series screen's trailer callbacks, by kind: 3 runs when the background trailer shows and
 * fades the shadow overlays out; 4 runs when it ends and fades them back in.
 */
public final class ActivityAction implements PlayerDataSource {
    public final SeriesItemActivity activity;
    public final byte kind;

    public ActivityAction(SeriesItemActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.animateShadows(this.kind != 3);
        return Unit.INSTANCE;
    }
}
