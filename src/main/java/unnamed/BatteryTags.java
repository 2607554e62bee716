/*
 * Holds one log tag, prefixed through the androidx.work Logger.
 */
package unnamed;

public abstract class BatteryTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
}
