/*
 * Wraps one HallOfFamePlayer as a list item whose equality and hash come from that player alone.
 */
package unnamed;

import app.fenvarex.player.domain.model.HallOfFamePlayer;

/** HallOfFameAdapter's player row: the player its card shows. */
public final class PlayerRow extends ListItem {
    public final HallOfFamePlayer item;

    public PlayerRow(HallOfFamePlayer item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        // Needs a non-null item, and a row is never equal to any other kind of ListItem.
        return other instanceof PlayerRow && item.equals(((PlayerRow) other).item);
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }
}
