package unnamed;

import android.content.ComponentName;
import androidx.work.Logger;
import java.util.HashMap;

/**
 * WorkManager's package manager helper state (IsServiceEnabledFunction reads it): the log tag and the cache of
 * whether a service component is enabled, filled on first look-up.
 */
public final class ServiceStatusHelper {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");
    public static final HashMap<ComponentName, Boolean> enabledCache = new HashMap<>();

    private ServiceStatusHelper() {
    }
}
