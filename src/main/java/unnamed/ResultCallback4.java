/*
 * Delivers an int result through a RemoteCallbackStub; implementations may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ResultCallback4 {
    void notifyResult(RemoteCallbackStub remoteCallbackStub, int i) throws RemoteException;
}
