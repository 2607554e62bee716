package unnamed;

/**
 * A remembered return-focus target on the league detail screen: a section and, optionally, the
 * tag (item id) of the item inside it (the Java twin of UfcReturnFocusTarget).
 */
public final class FocusTarget {
    public final EventCategory section;
    public final String tag;

    public FocusTarget(EventCategory section, String tag) {
        this.section = section;
        this.tag = tag;
    }

    /** A target that names only a section refers to the whole section. */
    public FocusTarget(EventCategory section) {
        this(section, null);
    }
}
