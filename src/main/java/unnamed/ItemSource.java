/*
 * A channel factory that reports itself skippable and, for each event, builds a content state
 * holding a single choice with its index and selected flag. Equality and hashing use those two
 * fields, but toString prints only the class name and identity hash.
 */
package unnamed;

public final class ItemSource implements ChannelFactory {
    public final int index;
    public final boolean selected;

    public ItemSource(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final boolean isSkippable() {
        return true;
    }

    @Override
    public final ContentState create(PlayerEvent playerEvent, ApiResponseHandler apiResponseHandler) {
        // These getClass calls act as null checks on both arguments.
        playerEvent.getClass();
        apiResponseHandler.getClass();
        return new ContentState(playerEvent, LeagueScheduleUtils.singletonListOf(new IndexedChoice(this.index, this.selected)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSource)) {
            return false;
        }
        ItemSource itemSource = (ItemSource) other;
        return this.index == itemSource.index && this.selected == itemSource.selected;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 and selected true gives 2 * 31 + 1231 = 1293.
        return Boolean.hashCode(this.selected) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
