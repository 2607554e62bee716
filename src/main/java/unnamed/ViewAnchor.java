package unnamed;

/** The optional anchor of ExtendedLayoutParams: its callers only hold it. */
public final class ViewAnchor {
}
