/*
 * Holds one float and a mode byte, and either applies the float to a media3 Player or reports it
 * to a Player.Listener as a volume change.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class FloatSetterAction implements Consumer, ListenerSet.Event {
    public final byte mode;
    public final float value;

    public FloatSetterAction(float f, byte b) {
        this.mode = b;
        this.value = f;
    }

    @Override
    public void accept(Object obj) {
        byte b = this.mode;
        float f = this.value;
        Player player = (Player) obj;
        // Mode 1 breaks out of the switch to set the volume; every other mode sets playback speed
        // and returns.
        switch (b) {
            case 1:
                break;
            default:
                player.setPlaybackSpeed(f);
                return;
        }
        player.setVolume(f);
    }

    @Override
    public void invoke(Object obj) {
        float f = this.value;
        ((Player.Listener) obj).onVolumeChanged(f);
    }
}
