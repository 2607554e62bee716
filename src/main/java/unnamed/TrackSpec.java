/*
 * Identifies a subtitle track by value, so it can key maps and sets: equals and hashCode both use
 * exactly the four fields, keeping equal specs at equal hashes.
 */
package unnamed;

import java.util.Objects;

/** The subtitle track with this language, label, forced flag and caption flag (all four must match). */
public final class TrackSpec implements DrmInfo {
    public final String language;
    public final String label;
    public final boolean forced;
    public final boolean caption;

    public TrackSpec(String language, String label, boolean forced, boolean caption) {
        this.language = language;
        this.label = label;
        this.forced = forced;
        this.caption = caption;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackSpec)) return false;
        TrackSpec that = (TrackSpec) other;
        // Objects.equals lets language or label be null, and two nulls count as a match.
        return Objects.equals(language, that.language) && Objects.equals(label, that.label) && forced == that.forced && caption == that.caption;
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, label, forced, caption);
    }
}
