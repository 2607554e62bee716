package unnamed;
import app.fenvarex.player.domain.model.SortDirection;
import app.fenvarex.player.domain.model.SortOption;

import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;

/**
 * A watchlist sort option: the field sorted by and its direction. Equal when both match.
 * selected is the field, under the name the sort menu reads it by.
 */
public final class Callback4 {
    public static final Callback4 DEFAULT = new Callback4(SortOption.NAME, SortDirection.ASCENDING);

    public final SortOption field;
    public final SortDirection direction;
    public final SortOption selected;

    public Callback4(SortOption field, SortDirection direction) {
        this.field = field;
        this.direction = direction;
        this.selected = field;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callback4)) {
            return false;
        }
        Callback4 other = (Callback4) obj;
        return this.field == other.field && this.direction == other.direction;
    }

    @Override
    public int hashCode() {
        return (this.field.hashCode() * 31) + this.direction.hashCode();
    }

    @Override
    public String toString() {
        return "SortOption(field=" + this.field + ", direction=" + this.direction + ")";
    }
}
