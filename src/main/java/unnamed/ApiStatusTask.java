/*
 * Runs one call against an ApiClient and reports its outcome to the completionSource given to the
 * constructor. runOn calls unregisterListener, which removes the null-keyed entry from the
 * client's listenerMap and passes Boolean.FALSE to completionSource.b when nothing was there. A
 * Status reaches completionSource.a wrapped in a StatusResult, and an exception reaches it as is.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiStatusTask extends ApiCallBase {
    public final sk4 completionSource;

    public ApiStatusTask(sk4 tcs) {
        super(4);
        this.completionSource = tcs;
    }

    @Override
    public final int getMinApkVersion(ApiClient connection) {
        if (connection.listenerMap.get(null) == null) return -1;
        ExceptionThrower.throwClassCast();
        return 0;
    }

    @Override
    public final void completeWithStatus(Status status) {
        StatusResult result = new StatusResult(status);
        this.completionSource.a(result);
    }

    @Override
    public final void failWith(Exception ex) {
        this.completionSource.a(ex);
    }

    @Override
    public final void runOn(ApiClient connection) throws DeadObjectException {
        // DeadObjectException is a subclass of RemoteException, so it must be caught first. It is
        // turned into a status and then rethrown to the caller, while other remote failures only
        // complete with a status and runtime failures go straight to completionSource.a.
        try {
            this.unregisterListener(connection);
        } catch (DeadObjectException deadObjectException) {
            this.completeWithStatus(ApiCallBase.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            this.completeWithStatus(ApiCallBase.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            this.completionSource.a(runtimeException);
        }
    }

    public final void unregisterListener(ApiClient connection) {
        Object removed = connection.listenerMap.remove(null);
        if (removed == null) {
            this.completionSource.b(Boolean.FALSE);
        } else {
            ExceptionThrower.throwClassCast();
        }
    }
}
