/*
 * Registers androidx ReportFragment lifecycle callbacks on an activity; activity.getClass() throws
 * on a null activity before anything is registered.
 */
package unnamed;

import android.app.Activity;

public final class LifecycleRegistrar {
    public static void registerCallbacks(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new androidx.lifecycle.ReportFragment.LifecycleCallbacks());
    }
}
