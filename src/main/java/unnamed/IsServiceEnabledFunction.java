/*
 * Reports whether a service component is enabled, as a two-argument function object over a
 * PackageManager and a ComponentName. An explicit runtime setting decides at once. The default
 * state is answered from a cache in ServiceStatusHelper shared by all callers, and on a miss the
 * manifest's service info is read and stored there. INSTANCE is the single shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import androidx.work.Logger;

import java.util.HashMap;

public final class IsServiceEnabledFunction extends KotlinFunctionRef implements Function2 {
    /**
     * The arity, owner, name and signature passed here describe the referenced static method to
     * KotlinFunctionRef.
     */
    public static final IsServiceEnabledFunction INSTANCE = new IsServiceEnabledFunction(2, ServiceStatusHelper.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public final Object invoke(Object managerObject, Object componentObject) {
        PackageManager packageManager = (PackageManager) managerObject;
        ComponentName componentName = (ComponentName) componentObject;
        // These getClass calls throw on a null argument before any package lookup.
        packageManager.getClass();
        componentName.getClass();
        String tag = ServiceStatusHelper.TAG;
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // Per the PackageManager constants, 0 is the default state and 1 is enabled; every other
        // setting, such as the disabled states, yields false.
        if (componentEnabledSetting != 0) {
            if (componentEnabledSetting == 1) {
                return true;
            }
            return false;
        }
        // Default state: fall back to the manifest value, cached per component.
        HashMap<ComponentName, Boolean> map = ServiceStatusHelper.enabledCache;
        // The lock is not held during the package-manager call, so concurrent misses may each look
        // the value up and store it, and the last put wins.
        synchronized (map) {
            Boolean bool = (Boolean) ((HashMap) map).get(componentName);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        boolean isEnabled = false;
        try {
            ComponentInfo serviceInfo = packageManager.getServiceInfo(componentName, 512);
            // A null service info leaves the result false.
            if (serviceInfo != null) {
                isEnabled = serviceInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A component missing from the manifest is logged at debug and cached as false, so
            // later calls do not look it up again.
            Logger.get().debug(ServiceStatusHelper.TAG, componentName.getClassName() + " could not be found in manifest", e);
        }
        Boolean boolValueOf = Boolean.valueOf(isEnabled);
        HashMap<ComponentName, Boolean> map2 = ServiceStatusHelper.enabledCache;
        synchronized (map2) {
            ((HashMap) map2).put(componentName, boolValueOf);
        }
        return boolValueOf.booleanValue();
    }

    public IsServiceEnabledFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
