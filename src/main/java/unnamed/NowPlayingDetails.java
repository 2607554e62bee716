package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What the player overlay shows about the item playing: the logo image key, title, subtitle, a
 * note (genre line) and the extra tags. The overlay reloads the logo only when the key changes.
 */
public final class NowPlayingDetails {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String note;
    public final List extras;

    public NowPlayingDetails(String key, String title, String subtitle, String note, List extras) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NowPlayingDetails)) {
            return false;
        }
        NowPlayingDetails o = (NowPlayingDetails) other;
        return Objects.equals(key, o.key) && Objects.equals(title, o.title) && Objects.equals(subtitle, o.subtitle)
                && Objects.equals(note, o.note) && Objects.equals(extras, o.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, subtitle, note, extras);
    }
}
