/*
 * Carries the chosen caption track string as a playback result; two effects are equal exactly when
 * their strings match.
 */
package unnamed;

import java.util.Objects;

/** Effect of the options panel: select this caption track. */
public final class ShowCaptionEffect implements PlaybackResult {
    public final String value;

    public ShowCaptionEffect(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Only a ShowCaptionEffect can match; a null value equals only another null value.
        return other instanceof ShowCaptionEffect && Objects.equals(value, ((ShowCaptionEffect) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
