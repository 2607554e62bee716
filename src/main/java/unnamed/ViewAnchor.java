package unnamed;

/** The optional anchor of ExtendedLayoutParams, written from its callers: they only hold it. */
public final class ViewAnchor {
}
