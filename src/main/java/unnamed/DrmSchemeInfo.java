/*
 * Pairs a scheme UUID with its data array as given; the static flag is fixed at class load from
 * Build's manufacturer and model.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class DrmSchemeInfo {
    public static final boolean isAmazonFireStick = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));

    public final UUID uuid;
    public final byte[] schemeData;

    public DrmSchemeInfo(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.schemeData = data;
    }
}
