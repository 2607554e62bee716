/*
 * Holds a PendingIntent mutability flag that is 0 below API 31, where OR-ing it into other flags
 * changes nothing.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int i2 = Build.VERSION.SDK_INT;
        // PendingIntent.FLAG_MUTABLE on API 31 and later.
        MUTABLE_FLAG = i2 >= 31 ? 1 << 25 : 0;
    }
}
