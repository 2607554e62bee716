/*
 * Minimal IInterface wrapper that keeps a remote IBinder and returns it from asBinder; it defines
 * no transactions of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements IServiceInterface, IInterface {

    public final IBinder binder;

    public ServiceBinderProxy(IBinder binder) {
        super();
        this.binder = binder;
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
