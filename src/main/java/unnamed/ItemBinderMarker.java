package unnamed;

import kotlinx.coroutines.internal.Symbol;

// The mark a closed linked list's last node holds as its next, read as no successor.
public final class ItemBinderMarker {
    public static final Symbol MARKER = new Symbol("CLOSED");

    private ItemBinderMarker() {
    }
}
