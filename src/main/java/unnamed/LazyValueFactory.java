package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import kotlin.Unit;

/**
 * Small values and callbacks picked by kind. 4 gives the device's performance tier (DeviceType's
 * tierFourLazy). 12 (the YouTube view's ready action until one is set), 17 (LoginActivity's weather
 * error), 18 (its location error), 25 (a PIN dialog's cancel) and 29 (a confirm dialog's cancel)
 * do nothing. Kinds 3 (DeviceType's unread tierThreeLazy) and 27 (the player's request-config
 * item) have no body: their callers do not say what they give, and they return null.
 */
public final class LazyValueFactory implements PlayerDataSource {
    public final byte kind;

    public LazyValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return DeviceCapabilities.getTier();
            case 3:
            case 27:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
