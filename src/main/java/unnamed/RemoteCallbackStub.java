package unnamed;

import android.os.RemoteException;

// A media session's callback to one connected controller (each call is sent to it with the request's sequence number; the default does nothing).
public interface RemoteCallbackStub {
    default void deliver(int seq) throws RemoteException {
    }

    default void sendIntPair(int seq, int first, int second) throws RemoteException {
    }

    default void sendResult(int seq, SessionCommandCode result) throws RemoteException {
    }

    default void onTimedIndex(int seq, TimedIndex timedIndex) throws RemoteException {
    }

    default void onSessionCommand(int seq, SessionCommandCode code) throws RemoteException {
    }

    default void notifySequence(int seq) throws RemoteException {
    }

    default void onIndexChanged(int seq, int index, int metadataComponentType) throws RemoteException {
    }

    default void onPlaybackError(int seq, PlaybackError playerError) throws RemoteException {
    }
}
