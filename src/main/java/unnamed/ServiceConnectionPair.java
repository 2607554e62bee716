/*
 * Immutable pair of a ComponentName and an IBinder, both set once in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionPair {
    public final ComponentName name;
    public final IBinder binder;

    public ServiceConnectionPair(ComponentName name, IBinder binder) {
        this.name = name;
        this.binder = binder;
    }
}
