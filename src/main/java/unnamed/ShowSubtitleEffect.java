package unnamed;

import java.util.Objects;

/** Effect of the options panel: select this subtitle (or retry loading them). */
public final class ShowSubtitleEffect implements PlaybackResult {
    public final String value;

    public ShowSubtitleEffect(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowSubtitleEffect && Objects.equals(value, ((ShowSubtitleEffect) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
