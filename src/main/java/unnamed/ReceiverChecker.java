package unnamed;

import androidx.work.Logger;

import java.util.HashMap;

/**
 * WorkManager's receiver state helper (PackageManagerHelper): its log tag and the cache of receivers' manifest
 * enabled states (ComponentName to Boolean) that IsReceiverEnabledFunction reads and fills.
 */
public final class ReceiverChecker {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");
    public static final HashMap enabledCache = new HashMap();

    private ReceiverChecker() {
    }
}
