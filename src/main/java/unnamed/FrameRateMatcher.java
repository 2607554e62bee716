/*
 * Matches the display refresh rate to a video's frame rate. setFrameRate adjusts the rate, asks
 * the display mode switcher held by the controller to apply it, and always reports the resulting
 * mode and the requested rate to the listener. lastFrameRate remembers the last applied rate so
 * that repeats do not start a new switch. A NOT_APPLICABLE result with a controller present
 * records pendingRate and calls the fallback handler. controller must be assigned before a call
 * for any switch to be attempted.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

public final class FrameRateMatcher {

    public DisplayModeResult matchMode;
    public final FallbackHandler callbacks;
    public Float lastFrameRate;
    public final ResultListener listener;
    public boolean frameRateRequested;
    public boolean switchPending;
    public Float requestedRate;
    public Headers2 controller;
    public Float pendingRate;
    public Float fallbackRate;

    public FrameRateMatcher(ResultListener listener, FallbackHandler callbacks) {
        this.listener = listener;
        this.callbacks = callbacks;
        this.matchMode = DisplayModeResult.NOT_APPLICABLE;
    }

    public final void setFrameRate(float desiredFrameRate) {
        Surface surface = null;
        this.frameRateRequested = true;
        this.requestedRate = Float.valueOf(desiredFrameRate);
        this.pendingRate = null;
        float adjustedRate = desiredFrameRate;
        // Low frame rates are matched to their doubled display rate
        if (adjustedRate == 25.0f) {
            adjustedRate = 50.0f;
        } else if (adjustedRate == 29.97f) {
            adjustedRate = 59.94f;
        } else if (adjustedRate == 30.0f) {
            adjustedRate = 60.0f;
        }
        // Skips the request when the adjusted rate equals the last applied one: after 60 was
        // applied, setFrameRate(30) maps to 60, and the listener just gets the earlier mode with
        // 30. With no controller the result stays NOT_APPLICABLE and lastFrameRate stays unset, so
        // the next call tries again.
        if (this.lastFrameRate == null || adjustedRate != this.lastFrameRate.floatValue()) {
            DisplayModeResult result = DisplayModeResult.NOT_APPLICABLE;
            Headers2 headers2 = this.controller;
            if (headers2 != null) {
                DisplayModeSwitcher displayModeSwitcher = (DisplayModeSwitcher) headers2.switcher;
                View surfaceView = ((PlayerView) headers2.playerView).getVideoSurfaceView();
                SurfaceView surfaceView2 = surfaceView instanceof SurfaceView ? (SurfaceView) surfaceView : null;
                if (surfaceView2 != null) {
                    SurfaceHolder holder = surfaceView2.getHolder();
                    if (holder != null) {
                        surface = holder.getSurface();
                    }
                }
                result = displayModeSwitcher.requestFrameRate(adjustedRate, surface, (TextSettings) headers2.textSettings);
            }
            if (result == DisplayModeResult.NOT_APPLICABLE) {
                if (headers2 != null) {
                    this.pendingRate = Float.valueOf(desiredFrameRate);
                    this.callbacks.onFallback();
                }
            } else {
                this.lastFrameRate = Float.valueOf(adjustedRate);
            }
            this.matchMode = result;
        }
        this.listener.onResult(new TextSizeKey(this.matchMode, desiredFrameRate));
    }
}
