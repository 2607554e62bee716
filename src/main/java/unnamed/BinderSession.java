/*
 * Binder interface wrapper that passes its binder and string straight to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderInterfaceBase {
    public BinderSession(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
