/*
 * Function2 form of ReceiverChecker.isReceiverEnabled, taking a PackageManager and a ComponentName
 * and returning a Boolean. An explicit component setting decides at once. The default setting is
 * resolved from a shared cache or, on a miss, from the receiver's manifest entry, and the result
 * is then cached.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import androidx.work.Logger;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class IsReceiverEnabledFunction extends KotlinFunctionRef implements Function2 {
    /**
     * Shared instance whose metadata names the target method and its JVM signature.
     */
    public static final IsReceiverEnabledFunction INSTANCE = new IsReceiverEnabledFunction(2, ReceiverChecker.class, "isReceiverEnabled",
            "isReceiverEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackageManager manager = (PackageManager) obj;
        ComponentName name = (ComponentName) obj2;
        manager.getClass();
        name.getClass();
        String tag = ReceiverChecker.TAG;
        int componentEnabledSetting = manager.getComponentEnabledSetting(name);
        boolean enabled = false;
        done: {
            // A non-zero setting gives true only when it equals 1; any other non-zero value gives
            // false, and neither case touches the cache.
            if (componentEnabledSetting != 0) {
                if (componentEnabledSetting == 1) {
                    enabled = true;
                }
            } else {
                // default state: use the cached manifest value, or read it from the manifest
                HashMap cache = ReceiverChecker.enabledCache;
                // The lock is held only for the lookup and released before querying
                // PackageManager, so two threads may both miss and both store the same answer.
                synchronized (cache) {
                    Boolean cached = (Boolean) cache.get(name);
                    if (cached != null) {
                        enabled = cached;
                        break done;
                    }
                }
                try {
                    // A null ReceiverInfo leaves enabled false.
                    ComponentInfo receiverInfo = manager.getReceiverInfo(name, 512);
                    if (receiverInfo != null) {
                        enabled = receiverInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // After a lookup failure, false is still cached below, so later calls return
                    // false without querying the manifest again.
                    Logger.get().error(ReceiverChecker.TAG, name.getClassName() + " could not be found in manifest", e);
                }
                HashMap cacheToUpdate = ReceiverChecker.enabledCache;
                synchronized (cacheToUpdate) {
                    cacheToUpdate.put(name, enabled);
                }
            }
        }
        return enabled;
    }

    public IsReceiverEnabledFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
