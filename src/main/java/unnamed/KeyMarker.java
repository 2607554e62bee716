package unnamed;

/** A value that an item callback hands on (e.g. IndexedKey: which rail, which index). */
public interface KeyMarker {
}
