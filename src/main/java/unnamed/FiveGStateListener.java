/*
 * Listens for telephony display-info changes and forwards a number to the callback's
 * dispatchVolume: 10 when the override network type is 3, 4 or 5, and 5 for any other type.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class FiveGStateListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final VolumeOverlayControllerRoles callback;

    public FiveGStateListener(VolumeOverlayControllerRoles callback) {
        this.callback = callback;
    }

    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean z = true;
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // For example, override type 4 keeps z true and dispatches 10, while type 0 dispatches 5.
        if (overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5) {
            z = false;
        }
        this.callback.dispatchVolume(z ? 10 : 5);
    }
}
