/*
 * Binder interface whose DESCRIPTOR is built by replacing each '$' with '.' when the interface is
 * initialized.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverContract extends IInterface {
    static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
