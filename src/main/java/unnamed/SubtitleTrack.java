package unnamed;

import java.util.Objects;

/**
 * A side-loaded subtitle file: its uri, label, language and track id ("fenvarex-sub:" and the
 * file name). StreamSession adds it to the media item as SubRip.
 */
public final class SubtitleTrack {
    public final String uri;
    public final String label;
    public final String language;
    public final String id;

    public SubtitleTrack(String uri, String label, String language, String id) {
        this.uri = uri;
        this.label = label;
        this.language = language;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SubtitleTrack)) {
            return false;
        }
        SubtitleTrack o = (SubtitleTrack) other;
        return Objects.equals(uri, o.uri) && Objects.equals(label, o.label) && Objects.equals(language, o.language)
                && Objects.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, label, language, id);
    }
}
