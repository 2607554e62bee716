package unnamed;

/** The channel layer on the player overlay, with focus on the channel at index (one past the last is the extra slot). */
public final class ItemFocusEvent implements PlayerEventResult {
    public final int index;

    public ItemFocusEvent(int index) {
        this.index = index;
    }

    @Override
    public String key() {
        return "channels";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemFocusEvent && index == ((ItemFocusEvent) other).index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
