/*
 * Serves two roles over the same index and owner: as x72 it turns a finished future into a
 * LibraryResult and sends it with index through the owner's remote callback, and as Consumer2 it
 * forwards index and owner to a listener's onTracksChanged. Owner must be a Buffer2 for the first
 * role and a MediaItemInfo for the second.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class LibraryResultCallback implements x72, Consumer2 {
    public final int index;
    public final Object owner;

    public LibraryResultCallback(int index, Object owner) {
        this.owner = owner;
        this.index = index;
    }

    @Override // unnamed.x72
    public void accept(Object obj) {
        LibraryResult libraryResult;
        Buffer2 buffer2 = (Buffer2) this.owner;
        Future result = (o72) obj;
        try {
            // get blocks until the future completes.
            libraryResult = (LibraryResult) result.get();
            SportsUiUtils.checkNotNullMessage("LibraryResult must not be null", libraryResult);
        } catch (CancellationException e) {
            Logger.logWarningWithThrowable("MediaSessionStub", "Library operation cancelled", e);
            // Cancellation is reported as error code 1, failure or interruption as -1, each
            // stamped with elapsedRealtime.
            SessionError sessionError = new SessionError(1, Bundle.EMPTY, "no error message provided");
            libraryResult = new LibraryResult(sessionError.code, SystemClock.elapsedRealtime(), sessionError);
        } catch (ExecutionException | InterruptedException e2) {
            Logger.logWarningWithThrowable("MediaSessionStub", "Library operation failed", e2);
            SessionError sessionError = new SessionError(-1, Bundle.EMPTY, "no error message provided");
            libraryResult = new LibraryResult(sessionError.code, SystemClock.elapsedRealtime(), sessionError);
        }
        try {
            RemoteCallbackStub remoteCallbackStub = buffer2.callback;
            remoteCallbackStub.getClass();
            remoteCallbackStub.sendResult(this.index, libraryResult);
        } catch (RemoteException e4) {
            // A failing browser call is only logged; the result is dropped.
            Logger.logWarningWithThrowable("MediaSessionStub", "Failed to send result to browser " + buffer2, e4);
        }
    }

    @Override // unnamed.Consumer2
    public void notifyListener(Object obj) {
        ((PlayerEventListener) obj).onTracksChanged(this.index, (MediaItemInfo) this.owner);
    }
}
