package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One season row of the player's episode panel: the season number (shown on its pill) and the
 * cards of its episodes. Equal by value, so an unchanged row state is not rebuilt.
 */
public final class RowItem {
    public final int id;
    public final List items;

    public RowItem(int id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowItem && id == ((RowItem) other).id && Objects.equals(items, ((RowItem) other).items);
    }

    @Override
    public int hashCode() {
        return id * 31 + Objects.hashCode(items);
    }
}
