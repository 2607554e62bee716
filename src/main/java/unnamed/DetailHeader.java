package unnamed;

/**
 * A part of the league page's SectionModel, whose constructor and equals/hashCode are all that name it; nothing in
 * the app makes or reads one, so it has no members of its own (compared by identity).
 */
public final class DetailHeader {
}
