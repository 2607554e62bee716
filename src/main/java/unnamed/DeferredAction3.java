/*
 * Deferred action that calls refresh on the held GameRefresher each time it is invoked and returns
 * the shared unit object. Both mode branches run the same code, so the mode byte does not change
 * the result.
 */
package unnamed;

import app.fenvarex.player.MovieItemActivity;

public final class DeferredAction3 implements PlayerDataSource {
    public final byte mode;
    public final GameRefresher callback;

    public DeferredAction3(GameRefresher gameRefresher, byte mode) {
        this.mode = mode;
        this.callback = gameRefresher;
    }

    @Override // unnamed.PlayerDataSource
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.callback.refresh();
                return UnitObject.INSTANCE;
            }
            default: {
                this.callback.refresh();
                return UnitObject.INSTANCE;
            }
        }
    }
}
