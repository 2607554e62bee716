/*
 * Adapts an owner task to a no-argument callback: invoke runs the owner and returns the Unit
 * singleton. Both branches do the same work, so the mode byte does not change the outcome.
 */
package unnamed;

import app.fenvarex.player.SeriesItemActivity;

public final class SeriesItemAction implements PlayerDataSource {
    public final byte mode;
    public final SeriesActionTask owner;

    public SeriesItemAction(SeriesActionTask seriesActionTask, byte b) {
        this.mode = b;
        this.owner = seriesActionTask;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                int ignored = SeriesItemActivity.NONE;
                owner.invoke();
                return UnitObject.INSTANCE;
            }
            default: {
                int ignored = SeriesItemActivity.NONE;
                owner.invoke();
                return UnitObject.INSTANCE;
            }
        }
    }
}
