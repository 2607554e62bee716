/*
 * Holds one subtitle track as immutable fields set only by the constructor, with no checks, so the
 * strings may be null.
 */
package unnamed;

/** A subtitle track of the playing stream; sideloaded: added from outside the stream. */
public final class TrackInfo {
    /**
     * TrackSpec carries the same language, label, forced and caption fields, but not id, selected
     * or sideloaded.
     */
    public final String id;
    public final String language;
    public final String label;
    public final boolean forced;
    public final boolean caption;
    public final boolean selected;
    public final boolean sideloaded;

    public TrackInfo(String id, String language, String label, boolean forced, boolean caption, boolean selected, boolean sideloaded) {
        this.id = id;
        this.language = language;
        this.label = label;
        this.forced = forced;
        this.caption = caption;
        this.selected = selected;
        this.sideloaded = sideloaded;
    }
}
