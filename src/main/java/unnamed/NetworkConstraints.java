/*
 * Immutable value object describing the conditions a background job needs: network type and
 * request, charging, idle, battery and storage requirements, and content URI triggers with their
 * delays. NONE is the no-requirement instance, and the copy constructor duplicates another
 * instance field by field. equals, hashCode and toString cover the fields, so instances can be
 * compared and used as keys.
 */
package unnamed;

import android.net.NetworkRequest;

import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConstraints {
    public final boolean batteryNotLowRequired;
    public final boolean chargingRequired;
    public final long contentTriggerMaxDelayMillis;
    /**
     * Compared in equals and included in hashCode, so the set handed to the constructor should not
     * change afterwards.
     */
    public final Set contentUriTriggers;
    public final boolean deviceIdleRequired;
    /**
     * Holds the platform NetworkRequest, which may be null; equals and hashCode read it through
     * getNetworkRequest.
     */
    public final NetworkRequestCompat networkRequestHolder;
    public final NetworkType requiredNetworkType;
    public final boolean storageNotLowRequired;

    public final long contentTriggerUpdateDelayMillis;
    public static final NetworkConstraints NONE = new NetworkConstraints();

    /**
     * Copies references, not contents: the new instance shares the same trigger set and request
     * holder as the source.
     */
    public NetworkConstraints(NetworkConstraints networkConstraints) {
        this.chargingRequired = networkConstraints.chargingRequired;
        this.deviceIdleRequired = networkConstraints.deviceIdleRequired;
        this.networkRequestHolder = networkConstraints.networkRequestHolder;
        this.requiredNetworkType = networkConstraints.requiredNetworkType;
        this.batteryNotLowRequired = networkConstraints.batteryNotLowRequired;
        this.storageNotLowRequired = networkConstraints.storageNotLowRequired;
        this.contentUriTriggers = networkConstraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = networkConstraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = networkConstraints.contentTriggerMaxDelayMillis;
    }

    public final NetworkRequest getNetworkRequest() {
        return this.networkRequestHolder.getNetworkRequest();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (obj != null) {
            // The classes must match exactly. Network requests are compared null-safely, so two
            // null requests count as equal, and the trigger sets are compared only once every
            // other field matches.
            if (this.getClass().equals(obj.getClass())) {
                NetworkConstraints networkConstraints = (NetworkConstraints) obj;
                if (this.chargingRequired == networkConstraints.chargingRequired && this.deviceIdleRequired == networkConstraints.deviceIdleRequired && this.batteryNotLowRequired == networkConstraints.batteryNotLowRequired && this.storageNotLowRequired == networkConstraints.storageNotLowRequired && this.contentTriggerUpdateDelayMillis == networkConstraints.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == networkConstraints.contentTriggerMaxDelayMillis && Intrinsics.areEqual(this.getNetworkRequest(), networkConstraints.getNetworkRequest()) && this.requiredNetworkType == networkConstraints.requiredNetworkType) {
                    z = this.contentUriTriggers.equals(networkConstraints.contentUriTriggers);
                }
                return z;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination; each boolean adds 1 or 0 before the next multiply.
        int n = (((((this.requiredNetworkType.hashCode() * 31) + (this.chargingRequired ? 1 : 0)) * 31 + (this.deviceIdleRequired ? 1 : 0)) * 31 + (this.batteryNotLowRequired ? 1 : 0)) * 31 + (this.storageNotLowRequired ? 1 : 0)) * 31;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Each long delay is folded to an int by xoring its high and low halves. For -1, -1 >>> 32
        // is 0xFFFFFFFF, the xor leaves 0xFFFFFFFF00000000, and the int cast gives 0, so NONE's
        // delays add nothing. A null network request also adds 0.
        int n2 = (this.contentUriTriggers.hashCode() + ((n + (int) (updateDelay ^ (updateDelay >>> 32))) * 31 + (int) (maxDelay ^ (maxDelay >>> 32))) * 31) * 31;
        NetworkRequest networkRequest = this.getNetworkRequest();
        return n2 + (networkRequest != null ? networkRequest.hashCode() : 0);
    }

    public final String toString() {
        // The network request is left out of the string, so two unequal instances can print the
        // same text.
        String string = "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.chargingRequired + ", requiresDeviceIdle=" + this.deviceIdleRequired + ", requiresBatteryNotLow=" + this.batteryNotLowRequired + ", requiresStorageNotLow=" + this.storageNotLowRequired + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", " + '}';
        return string;
    }

    public NetworkConstraints(NetworkRequestCompat positionList, NetworkType requiredNetworkType, boolean chargingRequired, boolean deviceIdleRequired, boolean batteryNotLowRequired, boolean storageNotLowRequired, long updateDelayMillis, long maxDelayMillis, LinkedHashSet linkedHashSet) {
        this.networkRequestHolder = positionList;
        this.requiredNetworkType = requiredNetworkType;
        this.chargingRequired = chargingRequired;
        this.deviceIdleRequired = deviceIdleRequired;
        this.batteryNotLowRequired = batteryNotLowRequired;
        this.storageNotLowRequired = storageNotLowRequired;
        this.contentTriggerUpdateDelayMillis = updateDelayMillis;
        this.contentTriggerMaxDelayMillis = maxDelayMillis;
        this.contentUriTriggers = linkedHashSet;
    }

    public NetworkConstraints() {
        // No network type, no device conditions, -1 for both delays and an empty trigger set: the
        // default when nothing is required.
        this.networkRequestHolder = new NetworkRequestCompat((Object) null);
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.chargingRequired = false;
        this.deviceIdleRequired = false;
        this.batteryNotLowRequired = false;
        this.storageNotLowRequired = false;
        this.contentTriggerUpdateDelayMillis = -1;
        this.contentTriggerMaxDelayMillis = -1;
        this.contentUriTriggers = EmptySet.INSTANCE;
    }
}
