/*
 * Pairs a bandwidth-meter event listener with a Handler, plus a closed flag that starts false.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class HandlerBinding {
    public final Handler handler;
    public final BandwidthMeter.EventListener listener;
    public boolean closed = false;

    public HandlerBinding(Handler handler, BandwidthMeter.EventListener controllerBase) {
        this.handler = handler;
        this.listener = controllerBase;
    }
}
