/*
 * Builds an ExoPlayer for a playback key and handler; by default every non-null format counts as
 * supported.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;

public interface PlayerFactory {
    ExoPlayer createPlayer(PlaybackKey playbackItem, ApiResponseHandler playbackInfo);

    default boolean supportsFormat(Format format) {
        format.getClass();
        return true;
    }
}
