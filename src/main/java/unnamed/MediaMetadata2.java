package unnamed;

import java.util.List;

/**
 * What the player's option panels show (ItemSource2.getState): whether captions are on, the
 * tracks and the selected one, the selected setting value (volume or resize mode, per
 * controller), whether the audio-track menu is disabled, and the subtitle choices.
 */
public final class MediaMetadata2 {
    public final boolean captionsOn;
    public final List tracks;
    public final TrackInfo selection;
    public final int selected;
    public final boolean disabled;
    public final Question question;

    public MediaMetadata2(boolean captionsOn, List tracks, TrackInfo selection, int selected, boolean disabled, Question question) {
        this.captionsOn = captionsOn;
        this.tracks = tracks;
        this.selection = selection;
        this.selected = selected;
        this.disabled = disabled;
        this.question = question;
    }

    /** The state with its subtitle choices; bit 32 of mask keeps the original's instead. */
    public static MediaMetadata2 combine(MediaMetadata2 state, Question question, int mask) {
        return new MediaMetadata2(state.captionsOn, state.tracks, state.selection, state.selected, state.disabled, (mask & 32) != 0 ? state.question : question);
    }

    /** The state with the audio-track menu disabled; bit 16 of mask keeps the original's flag instead. */
    public static MediaMetadata2 copy(MediaMetadata2 state, Object unused, int mask) {
        return new MediaMetadata2(state.captionsOn, state.tracks, state.selection, state.selected, (mask & 16) != 0 ? state.disabled : true, state.question);
    }
}
