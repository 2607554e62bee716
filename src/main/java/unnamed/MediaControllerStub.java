/*
 * Each callback packs its arguments into a Parcel in a fixed order: the interface token, then seq,
 * then the payload. It then transacts on the remote binder of the ControllerBinderProxy with its
 * own transaction code. The receiving side reads fields in that same order, so reordering or
 * adding writes changes what it decodes. Identity is the remote binder: equals and hashCode both
 * use it. Two stubs for the same remote therefore collapse to one entry in a hash set.
 * interfaceVersion selects the playlist encoding in onPlaylistChanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

/** Sends session callbacks to a remote controller as one-way binder transactions. */
public final class MediaControllerStub implements RemoteCallbackStub {
    /**
     * Cast to ControllerBinderProxy in every method, so another ControllerHandle type causes a
     * ClassCastException on first use.
     */
    public final ControllerHandle controller;
    /**
     * Must be nonzero for onPlaylistChanged; 2 and above selects the two-bundle playlist form.
     */
    public final int interfaceVersion;

    public MediaControllerStub(ControllerHandle controller, int interfaceVersion) {
        this.controller = controller;
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != MediaControllerStub.class) return false;
        MediaControllerStub other = (MediaControllerStub) obj;
        // Compares only the remote binders, so two stubs with different interfaceVersion values
        // but the same remote are equal.
        return Objects.equals(((ControllerBinderProxy) controller).remote, ((ControllerBinderProxy) other.controller).remote);
    }

    @Override
    public final void onParametersChanged(int seq, TrackSelectionParameters parameters) throws RemoteException {
        // The parameters are converted to a Bundle before the Parcel is obtained, so a failure
        // here leaves no parcel to recycle.
        Bundle source = parameters.b();
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        // Pattern used by every method: transact with a null reply and flag 1
        // (IBinder.FLAG_ONEWAY) so the call does not wait for the controller; recycle in finally
        // returns the parcel to the pool even when transact throws RemoteException.
        Parcel parcel = Parcel.obtain();
        try {
            // Written first in every transaction; the receiving stub checks this descriptor before
            // reading any field.
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(seq);
            ParcelUtils.writeBundle(parcel, source);
            proxy.remote.transact(3009, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onTimedIndex(int seq, TimedIndex timedIndex) throws RemoteException {
        Bundle x = new Bundle();
        x.putInt(TimedIndex.KEY_ZERO, timedIndex.index);
        x.putLong(TimedIndex.KEY_ONE, timedIndex.positionUs);
        SessionPlayerState metadata = timedIndex.metadata;
        x.putBundle(TimedIndex.KEY_FIVE, metadata.toBundle());
        // KEY_FOUR always carries the constant 4, whatever timedIndex holds.
        x.putInt(TimedIndex.KEY_FOUR, 4);
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(seq);
            ParcelUtils.writeBundle(parcel, x);
            proxy.remote.transact(3003, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onSessionCommand(int seq, SessionCommandCode code) throws RemoteException {
        // The empty args bundle is written after the command bundle, so the receiver still finds
        // two bundles in that order.
        Bundle args = Bundle.EMPTY;
        Bundle commandButton = code.toBundle();
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(seq);
            ParcelUtils.writeBundle(parcel, commandButton);
            ParcelUtils.writeBundle(parcel, args);
            proxy.remote.transact(3005, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void notifySequence(int seq) throws RemoteException {
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            // Only the sequence number is sent; there is no payload.
            parcel.writeInt(seq);
            proxy.remote.transact(3011, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }


    @Override
    public final void onIndexChanged(int seq, int index, int metadataComponentType) throws RemoteException {
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(seq);
            parcel.writeInt(index);
            // Two plain ints follow seq, in this order, with no Bundle wrapper.
            parcel.writeInt(metadataComponentType);
            proxy.remote.transact(3018, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPlaybackError(int seq, PlaybackError playerError) throws RemoteException {
        Bundle errorBundle = new Bundle();
        errorBundle.putInt(PlaybackError.FIELD_INDEX_KEY, playerError.errorCode);
        errorBundle.putBundle(PlaybackError.FIELD_EXTRAS_KEY, playerError.extras);
        errorBundle.putLong(PlaybackError.FIELD_TIMESTAMP_KEY, playerError.timestampMs);
        SessionPlayerState causeInfo = playerError.causeInfo;
        // Without a cause, FIELD_CAUSE_KEY is absent from the bundle rather than set to null.
        if (causeInfo != null) {
            Bundle causeBundle = causeInfo.toBundle();
            errorBundle.putBundle(PlaybackError.FIELD_CAUSE_KEY, causeBundle);
        }
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(seq);
            ParcelUtils.writeBundle(parcel, errorBundle);
            proxy.remote.transact(3002, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }


    @Override
    public final void onPlaylistChanged(int seq, PlaylistSnapshot playlistSnapshot, TrackSelectionParameters parameters, boolean playlistChanged, boolean mediaItemChanged) throws RemoteException {
        boolean canChangeMediaItem = false;
        int interfaceVersion = this.interfaceVersion;
        // checkArgumentFlag receives false when interfaceVersion is 0, before anything is built or
        // sent.
        SportsUiUtils.checkArgumentFlag(interfaceVersion != 0);
        // True unless the playlist is unchanged and parameters.a(17) is true; e.g. playlistChanged
        // false with a(17) true gives false, and any other combination gives true.
        boolean canChangePlaylist = (!playlistChanged && parameters.a(17)) ? false : true;
        // True when mediaItemChanged is set or parameters.a(30) is false.
        if (mediaItemChanged || !parameters.a(30)) canChangeMediaItem = true;
        ControllerHandle controller = this.controller;
        if (interfaceVersion >= 2) {
            Bundle first = playlistSnapshot.filter(parameters, playlistChanged, mediaItemChanged).toBundle(interfaceVersion);
            Object playlistKey = CommandKeys.KEY_PLAYLIST;
            Bundle second = new Bundle();
            // Both flags go in a second bundle written after the filtered snapshot.
            second.putBoolean(CommandKeys.KEY_PLAYLIST, canChangePlaylist);
            second.putBoolean(CommandKeys.KEY_MEDIA_ITEM, canChangeMediaItem);
            ControllerBinderProxy proxy = (ControllerBinderProxy) controller;
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
                parcel.writeInt(seq);
                ParcelUtils.writeBundle(parcel, first);
                ParcelUtils.writeBundle(parcel, second);
                proxy.remote.transact(3013, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } else {
            // Older controllers get the flag as an int instead of a bundle.
            Bundle playlistBundle = playlistSnapshot.filter(parameters, playlistChanged, true).toBundle(interfaceVersion);
            ControllerBinderProxy proxy = (ControllerBinderProxy) controller;
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
                parcel.writeInt(seq);
                ParcelUtils.writeBundle(parcel, playlistBundle);
                // This path sends only the playlist flag, as an int; canChangeMediaItem is not
                // sent, and the snapshot above was filtered with mediaItemChanged forced to true.
                parcel.writeInt(canChangePlaylist ? 1 : 0);
                proxy.remote.transact(3007, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        }
    }

    @Override
    public final void onTimelineChanged(int seq, TimelineSnapshot timeline, boolean sendWindows, boolean sendPeriods, int interfaceVersion) throws RemoteException {
        // Uses the interfaceVersion parameter here, not the field set in the constructor.
        Bundle timelineBundle = timeline.filter(sendWindows, sendPeriods).toBundle(interfaceVersion);
        ControllerBinderProxy proxy = (ControllerBinderProxy) this.controller;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaController");
            parcel.writeInt(seq);
            ParcelUtils.writeBundle(parcel, timelineBundle);
            proxy.remote.transact(3008, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void release() {
        NalUnitUtil.j(this.controller);
    }

    @Override
    public final int hashCode() {
        // Hashes the same remote binder that equals compares, so equal stubs always hash alike.
        return Objects.hash(((ControllerBinderProxy) controller).remote);
    }
}
