/*
 * Receives media controller callbacks over Binder and turns each incoming transaction into a
 * method call. onTransact checks the interface token for each known code and reads that code's
 * arguments from the parcel. It then forwards the repeat-mode, shuffle-mode and playback-state
 * codes to the matching methods. The descriptor code writes the interface name to the reply, and
 * unknown codes go to Binder. Every callback first checks a weak listener reference and returns
 * without effect while it is empty.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {
    /**
     * Created around null and final, so get() returns null for the whole life of this object.
     */
    public final WeakReference listenerRef;

    public MediaControllerCallbackStub() {
        // Registering the descriptor lets queryLocalInterface hand this object back to callers in
        // the same process.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.listenerRef = new WeakReference(null);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // unnamed.MediaControllerCallback
    public final void onRepeatModeChanged(int repeatMode) {
        if (this.listenerRef.get() == null) {
            return;
        }
        ExceptionThrower.throwClassCast();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (this.listenerRef.get() == null) {
            return;
        }
        ExceptionThrower.throwClassCast();
    }

    @Override // unnamed.MediaControllerCallback
    public final void onShuffleModeChanged(int shuffleMode) {
        if (this.listenerRef.get() == null) {
            return;
        }
        ExceptionThrower.throwClassCast();
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 3) {
            if (code != 9) {
                // 1598968902 is the interface descriptor transaction
                if (code != 1598968902) {
                    Reference listenerRef = this.listenerRef;
                    switch (code) {
                        case 11: {
                            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                            // The int is read only to consume it from the parcel; its value is not
                            // used.
                            data.readInt();
                            if (listenerRef.get() == null) {
                                break;
                            }
                            ExceptionThrower.throwClassCast();
                            return false;
                        }
                        case 12:
                            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                            onShuffleModeChanged(data.readInt());
                            return true;
                        case 13:
                            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                            if (listenerRef.get() == null) {
                                break;
                            }
                            ExceptionThrower.throwClassCast();
                            return false;
                        default:
                            // Codes not listed here go to Binder's own handling.
                            return super.onTransact(code, data, reply, flags);
                    }
                    // Reached through break when the weak reference is empty: the transaction
                    // counts as handled although no callback runs.
                    return true;
                }
                // Fails fast if no reply parcel was supplied for the descriptor query.
                reply.getClass();
                reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            }
            data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
            onRepeatModeChanged(data.readInt());
            return true;
        }
        // The interface token is checked before the optional state is read, so a parcel written
        // for another interface is rejected first.
        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
        // A non-zero int marks a PlaybackStateCompat that follows in the parcel. Zero means null.
        onPlaybackStateChanged(data.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
