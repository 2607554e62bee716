/*
 * Abstract base for a call that runs against an ApiClient. Subclasses implement runOn to do the
 * work, and completeWithStatus or failWith to report how it ended; toStatus turns a
 * RemoteException into a Status that they can pass on.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallBase {
    public final byte flags;

    public ApiCallBase(int i) {
        // The cast keeps only the low 8 bits of i, so 256 is stored as 0 and 200 as -56.
        this.flags = (byte) i;
    }

    public VersionInfo[] getRequiredFeatures(ApiClient client) {
        Object feature = client.featureMap.get(null);
        if (feature == null) {
            return null;
        }
        ExceptionThrower.throwClassCast();
        return null;
    }

    public boolean canAutoBind(ApiClient client) {
        Object feature = client.featureMap.get(null);
        if (feature == null) {
            return false;
        }
        ExceptionThrower.throwClassCast();
        return false;
    }

    public int getMinApkVersion(ApiClient client) {
        return 0;
    }

    public static Status toStatus(RemoteException remoteException) {
        // The message joins the exception's simple class name and its localized message with ": ",
        // and the code is always 19.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public void notifyComplete(CacheOptions options, boolean success) {
    }

    public abstract void completeWithStatus(Status result);

    public abstract void failWith(Exception exception);

    public abstract void runOn(ApiClient client) throws DeadObjectException;
}
