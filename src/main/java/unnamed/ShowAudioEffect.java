/*
 * Carries the chosen audio track string as a playback result, compared by value so effects naming
 * the same track are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** Effect of the options panel: select this audio track. */
public final class ShowAudioEffect implements PlaybackResult {
    public final String value;

    public ShowAudioEffect(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Two effects whose value is null also count as equal.
        return other instanceof ShowAudioEffect && Objects.equals(value, ((ShowAudioEffect) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
