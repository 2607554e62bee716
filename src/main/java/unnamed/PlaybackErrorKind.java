/*
 * Three multiview playback failure kinds, each tied to an Android string resource id held in
 * stringRes.
 */
package unnamed;

import app.fenvarex.player.R;

public enum PlaybackErrorKind {
    DECODER_BUSY(R.string.playback_multiview_decoder_busy),
    PROVIDER_LIMIT(R.string.playback_multiview_provider_limit),
    UNAVAILABLE(R.string.playback_multiview_unavailable);

    public final int stringRes;

    PlaybackErrorKind(int stringRes) {
        this.stringRes = stringRes;
    }
}
