/*
 * Tracks the player's audio focus and the volume that goes with it. requestFocus decides from its
 * arguments, focusGain and the current focusState whether to ask the platform for focus. It builds
 * the platform focus request once and reuses it, then records the outcome in focusState through
 * setFocusState. Each state change recomputes the volume and posts message 34 to the listener's
 * handler when the volume changes. abandonFocus releases focus through the same stored request.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
    public final ThreadFactory2 audioManager;
    public final Handler handler;
    public Holder listener;
    public byte focusState;
    public AudioAttributesCompat audioAttributes;
    public int focusGain;
    public float volume = 1.0f;
    public AudioFocusParams focusRequest;

    public AudioFocusController(Context context, Looper looper, Holder listener) {
        ServiceSupplier supplier = new ServiceSupplier(context, (byte) 0);
        this.audioManager = Collector.getZoneBadge(supplier);
        this.listener = listener;
        this.handler = new Handler(looper);
        this.focusState = 0;
    }

    /**
     * Calls the platform only when a request object exists and the state is neither 0 nor 1.
     */
    public final void abandonFocus() {
        byte b = this.focusState;
        if (b != 1 && b != 0 && this.focusRequest != null) {
            PlatformCompat.abandonAudioFocus((AudioManager) this.audioManager.get(), this.focusRequest);
        }
    }

    /**
     * Only state 4 gives the ducked volume 0.2; every other state gives 1.0. For example, going
     * from 4 to 2 raises the volume from 0.2 to 1.0 and sends message 34, while setting the same
     * state again does nothing.
     */
    public final void setFocusState(int i) {
        boolean z;
        if (this.focusState != i) {
            this.focusState = (byte) i;
            if (i == 4) {
                z = true;
            } else {
                z = false;
            }
            float f = 1.0f;
            if (z) {
                f = 0.2f;
            }
            if (this.volume != f) {
                this.volume = f;
                Holder listener2 = this.listener;
                if (listener2 != null) {
                    listener2.handler.sendEmptyMessage(34);
                }
            }
        }
    }

    /**
     * Returns 1, 0 or -1. When i is 1 or focusGain is not 1, any held focus is abandoned, the
     * state resets to 0 and the result is 1. When z is false nothing is requested and the result
     * comes from the current state: 1 gives -1, 3 gives 0, and any other state gives 1.
     */
    public final int requestFocus(int i, boolean z) {
        boolean z2;
        if (i == 1 || this.focusGain != 1) {
            abandonFocus();
            setFocusState(0);
            return 1;
        }
        byte b = this.focusState;
        // If the state is already 2, no new platform request is made.
        if (z) {
            if (b == 2) {
                return 1;
            }
            AudioFocusParams request = this.focusRequest;
            // The request is built only on the first request with z true and kept for later calls.
            // z2 is true only when the attributes' a field equals 1.
            if (request == null) {
                CornerGradient builder;
                if (request == null) {
                    builder = new CornerGradient();
                    AudioAttributesCompat audioAttributesCompat = AudioAttributesCompat.i;
                    builder.focusGain = this.focusGain;
                } else {
                    builder = new CornerGradient();
                    builder.focusGain = request.focusGain;
                }
                AudioAttributesCompat attributes = this.audioAttributes;
                if (attributes == null || attributes.a != 1) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                // Throws NullPointerException when audioAttributes is still null, so the
                // attributes must be set before the first request with z true.
                attributes.getClass();
                AudioFocusListener focusListener = new AudioFocusListener(this);
                this.focusRequest = new AudioFocusParams(builder.focusGain, focusListener, this.handler, attributes, z2, true);
            }
            int requestAudioFocus = PlatformCompat.requestAudioFocus((AudioManager) this.audioManager.get(), this.focusRequest);
            // Platform results 1 and 2 both become state 2 and return 1. Any other result sets
            // state 1 and returns -1.
            if (requestAudioFocus == 1 || requestAudioFocus == 2) {
                setFocusState(2);
                return 1;
            }
            setFocusState(1);
            return -1;
        } else if (b == 1) {
            return -1;
        } else {
            if (b == 3) {
                return 0;
            }
            return 1;
        }
    }
}
