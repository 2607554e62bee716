package unnamed;

import java.util.Objects;

/** Effect of the options panel: the track action chosen in the track list (CANCEL when it is dismissed). */
public final class ShowTrackEffect implements PlaybackResult {
    public final TrackAction track;

    public ShowTrackEffect(TrackAction track) {
        this.track = track;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowTrackEffect && Objects.equals(track, ((ShowTrackEffect) other).track);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(track);
    }
}
