package unnamed;

import java.util.Objects;

/**
 * The overlay's focus entry on the player state stack: which control row item has focus.
 * Equal when the item is.
 */
public final class FocusEvent implements PlayerEventResult {
    public final ContentItem item;

    public FocusEvent(ContentItem item) {
        this.item = item;
    }

    @Override
    public final String key() {
        return "focus";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FocusEvent && Objects.equals(this.item, ((FocusEvent) obj).item));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.item);
    }
}
