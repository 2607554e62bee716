package unnamed;

import android.os.IInterface;
import android.support.v4.media.session.PlaybackStateCompat;

// MediaControllerCallback: the binder interface of a media controller's session callbacks
// ("android.support.v4.media.session.IMediaControllerCallback"), with only the calls that its one implementer,
// MediaControllerCallbackStub, receives: playback state, repeat mode and shuffle mode changes.
public interface MediaControllerCallback extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat state);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeChanged(int shuffleMode);
}
