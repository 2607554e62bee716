/*
 * A media3 Consumer that, given a Player.Listener, reports a device volume change with the stored
 * volume and muted flag.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;

public final class PlayerSetter implements Consumer {
    public final boolean enabled;
    public final int value;

    /**
     * The parameter order differs from the field order; accept passes value first, as
     * onDeviceVolumeChanged expects.
     */
    public PlayerSetter(int value, boolean enabled) {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int value = this.value;
        boolean enabled = this.enabled;
        ((Player.Listener) obj).onDeviceVolumeChanged(value, enabled);
    }
}
